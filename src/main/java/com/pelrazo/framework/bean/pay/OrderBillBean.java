/*
 * Holds the bill as a flat list of entries. Each entry has a label, an amount, an order number, a
 * creation time and an income-or-spending type.
 */
package com.pelrazo.framework.bean.pay;

import java.util.List;

/**
 * 账单明细 (getOrderBill).
 */
public class OrderBillBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * type 1 is income, any other type spending.
     */
    public static class ListBean {
        private String name;
        /**
         * amount is text, not a number. Summing entries needs parsing, for example with
         * BigDecimal, so that 0.10 plus 0.20 gives exactly 0.30.
         */
        private String amount;
        private String orderNo;
        /**
         * createTime stays a string. The list keeps the order received and is not sorted by this
         * field.
         */
        private String createTime;
        /**
         * A missing type reads 0, which falls under spending.
         */
        private int type;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
