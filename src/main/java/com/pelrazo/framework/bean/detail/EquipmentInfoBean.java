package com.pelrazo.framework.bean.detail;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 装备信息
 * <p>
 * itemType is set on the client before the list reaches the adapter: 0 is a section title row,
 * 1 an equipment row.
 */
public class EquipmentInfoBean implements MultiItemEntity {

    private String title;
    private String desc;
    private String price;
    private String picUrl;
    private String link;
    /**
     * Set on the client; not part of the response.
     */
    private String itemCategory;
    /**
     * Public so that Kotlin callers can assign it (bean.itemType = 1): MultiItemEntity declares
     * itemType as a Kotlin val, so Kotlin does not pair getItemType() with setItemType().
     */
    public int itemType;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getItemCategory() {
        return itemCategory;
    }

    public void setItemCategory(String itemCategory) {
        this.itemCategory = itemCategory;
    }
}
