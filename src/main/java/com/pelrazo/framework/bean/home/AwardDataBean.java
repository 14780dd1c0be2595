/*
 * Holds a reward page: an info header with prices, a rule with a time interval and text, detail
 * lines, the SKU choices, and the user's default address. SkuListBean rows implement
 * MultiItemEntity, so a multi-type adapter asks each row for getItemType and picks a layout from
 * it: 0 for a reward row and 1 for the select-button row. A row's selected state lives in its
 * isBeSelect flag, which the bean never changes by itself.
 */
package com.pelrazo.framework.bean.home;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.pelrazo.framework.bean.mine.MyAddressListBean;

import java.util.List;

/**
 * 奖励列表
 */
public class AwardDataBean {
    private InfoBean info;
    private RuleBean rule;
    private List<String> detail;
    private List<SkuListBean> skuList;
    /**
     * Typed as the address list's own entry class, so an address taken from that list can be set
     * here without conversion. It stays null until set.
     */
    private MyAddressListBean.MyAddressBean defaultAddress;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public RuleBean getRule() {
        return rule;
    }

    public void setRule(RuleBean rule) {
        this.rule = rule;
    }

    public List<String> getDetail() {
        return detail;
    }

    public void setDetail(List<String> detail) {
        this.detail = detail;
    }

    public List<SkuListBean> getSkuList() {
        return skuList;
    }

    public void setSkuList(List<SkuListBean> skuList) {
        this.skuList = skuList;
    }

    public MyAddressListBean.MyAddressBean getDefaultAddress() {
        return defaultAddress;
    }

    public void setDefaultAddress(MyAddressListBean.MyAddressBean defaultAddress) {
        this.defaultAddress = defaultAddress;
    }

    public static class InfoBean {
        private String coverUrl;
        private String title;
        private String subTitle;
        /**
         * Both prices are strings, kept as the data sends them; nothing here parses or compares
         * them.
         */
        private String price;
        private String originalPrice;

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }
    }

    public static class RuleBean {
        /**
         * A plain string; this class neither parses nor checks its format.
         */
        private String timeInterval;
        private String content;

        public String getTimeInterval() {
            return timeInterval;
        }

        public void setTimeInterval(String timeInterval) {
            this.timeInterval = timeInterval;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    public static class SkuListBean implements MultiItemEntity {
        private int id;
        /**
         * type is separate from itemType: type describes the reward (1 is 奖励金), while itemType
         * only tells the adapter which row layout to use.
         */
        private int type; // 1 奖励金
        private String title;
        private String subTitle;
        private String coverUrl;
        private String originalPrice;
        /**
         * An int, so a SKU with no stock value reads 0.
         */
        private int stock;
        private String detailLink;
        /**
         * False until setBeSelect is called. The bean property is named beSelect because the
         * getter carries the is prefix.
         */
        private boolean isBeSelect;
        /**
         * Public so that Kotlin callers can assign it (bean.itemType = 1): MultiItemEntity declares
         * itemType as a Kotlin val, so Kotlin does not pair getItemType() with setItemType().
         */
        public int itemType; // 0 奖励 1 选择按钮

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public String getDetailLink() {
            return detailLink;
        }

        public void setDetailLink(String detailLink) {
            this.detailLink = detailLink;
        }

        public boolean isBeSelect() {
            return isBeSelect;
        }

        public void setBeSelect(boolean isBeSelect) {
            this.isBeSelect = isBeSelect;
        }

        /**
         * The adapter reads this to choose the row type. An unset itemType returns 0, the reward
         * row, so a select-button row needs itemType set to 1 first.
         */
        @Override
        public int getItemType() {
            return itemType;
        }

        /**
         * Writes the same public field that Kotlin code assigns directly.
         */
        public void setItemType(int itemType) {
            this.itemType = itemType;
        }
    }
}
