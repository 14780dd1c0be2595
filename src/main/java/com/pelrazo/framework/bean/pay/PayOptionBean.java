/*
 * Holds the recharge choices as a list of options. Each option pairs a coin amount with a price
 * string and carries a selection flag.
 */
package com.pelrazo.framework.bean.pay;

import java.util.List;

/**
 * 充值选项 (getPayOption).
 */
public class PayOptionBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * amount is the coin count, price the money to pay. selected is the wallet screen's own single
     * choice.
     */
    public static class ListBean {
        private int id;
        private int amount;
        /**
         * price is not derived from amount. Each option carries its own price, and the string must
         * be parsed before any arithmetic.
         */
        private String price;
        /**
         * selected starts false for every parsed option. Keeping exactly one option selected is up
         * to the code that calls setSelected; this class does not enforce it.
         */
        private boolean selected;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
