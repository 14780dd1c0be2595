package com.pelrazo.framework.bean.reward;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
import java.util.List;

/**
 * 兑换记录 (getOrderList).
 */
public class RewardOrderList {
    private List<RewardOrder> list;

    public List<RewardOrder> getList() {
        return list;
    }

    public void setList(List<RewardOrder> list) {
        this.list = list;
    }

    /**
     * One exchange order. Serializable because the status fragment reads a list of them with
     * getSerializable("courseData").
     */
    public static class RewardOrder implements MultiItemEntity, Serializable {
        /**
         * itemType picks the adapter row. It is also a public field because the Kotlin callers assign
         * item.itemType, and a setter cannot serve that: Kotlin resolves the name to the read-only
         * itemType of MultiItemEntity. 0 is an order, 1 the empty placeholder.
         */
        public int itemType;
        private int id;
        private int integral;
        /**
         * 0 未发货, 1 已发货, 2 已完成.
         */
        private int status;
        private String createTime;
        private String logisticsLink;
        private Product product;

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

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getLogisticsLink() {
            return logisticsLink;
        }

        public void setLogisticsLink(String logisticsLink) {
            this.logisticsLink = logisticsLink;
        }

        public Product getProduct() {
            return product;
        }

        public void setProduct(Product product) {
            this.product = product;
        }
    }

    public static class Product implements Serializable {
        private String coverUrl;
        private String title;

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
    }
}
