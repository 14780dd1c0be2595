/*
 * Holds the user's orders (报名管理) as a list of ListBean rows. Each row mirrors one order's number,
 * payment time, title, SKU, order and refund status and payment, plus two fields set on the
 * client: iconUrl and the isSelected flag. Selection lives on the row objects themselves, so it is
 * not stored anywhere else.
 */
package com.pelrazo.framework.bean.detail;

import java.util.List;

/**
 * 报名管理：the user's orders for a plan.
 */
public class OrderListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String orderNo;
        private String payTime;
        private String title;
        private String sku;
        /**
         * Both statuses are Strings, so compare them with equals rather than ==.
         */
        private String orderStatus;
        private String refundStatus;
        /**
         * Kept as text, as the response sends it; parse it before any sum.
         */
        private String payment;
        /**
         * Filled on the client with the plan cover.
         */
        private String iconUrl;
        /**
         * Starts false on each new ListBean, so a selection made on old rows is lost when the list
         * is replaced with newly parsed objects.
         */
        private boolean isSelected; //选中状态

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSku() {
            return sku;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getRefundStatus() {
            return refundStatus;
        }

        public void setRefundStatus(String refundStatus) {
            this.refundStatus = refundStatus;
        }

        public String getPayment() {
            return payment;
        }

        public void setPayment(String payment) {
            this.payment = payment;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            this.isSelected = selected;
        }
    }
}
