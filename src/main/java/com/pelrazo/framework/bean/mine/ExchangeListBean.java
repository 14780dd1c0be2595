/*
 * Lists the user's redemption records. Each ListBean entry gives a title, an order number, a
 * payment time string, a type and a plan id.
 */
package com.pelrazo.framework.bean.mine;

import java.util.List;

/**
 * 兑换记录 (myConversionList).
 */
public class ExchangeListBean {
    /**
     * list is null until it is set; the getter returns that same list.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * type 0 has no plan to open; any other type links to the plan planId.
     */
    public static class ListBean {
        private String title;
        private String orderNo;
        private String payTime;
        /**
         * An unset type reads 0, which by the class rule means there is no plan to open; planId
         * also reads 0 by default.
         */
        private int type;
        private int planId;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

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

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getPlanId() {
            return planId;
        }

        public void setPlanId(int planId) {
            this.planId = planId;
        }
    }
}
