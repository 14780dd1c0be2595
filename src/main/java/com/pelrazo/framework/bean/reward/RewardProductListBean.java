package com.pelrazo.framework.bean.reward;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
import java.util.List;

/**
 * 奖励中心商品列表 (getShopProductList, getShopSearch).
 */
public class RewardProductListBean {
    private int totalPage;
    private List<ProductBean> list;

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<ProductBean> getList() {
        return list;
    }

    public void setList(List<ProductBean> list) {
        this.list = list;
    }

    /**
     * One product. Serializable because the tab fragment reads a list of them with
     * getSerializable("courseData").
     */
    public static class ProductBean implements MultiItemEntity, Serializable {
        /**
         * itemType picks the adapter row. It is also a public field because the Kotlin callers assign
         * item.itemType, and a setter cannot serve that: Kotlin resolves the name to the read-only
         * itemType of MultiItemEntity. 0 is the empty placeholder, 1 a product, 2 the end-of-list footer.
         */
        public int itemType;
        private int id;
        private String title;
        private String coverUrl;
        private int integral;
        private int exchangeNum;

        @Override
        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public int getExchangeNum() {
            return exchangeNum;
        }

        public void setExchangeNum(int exchangeNum) {
            this.exchangeNum = exchangeNum;
        }
    }
}
