/*
 * Carries the single order id returned after an exchange, which stays null until set.
 */
package com.pelrazo.framework.bean.reward;

/**
 * 兑换结果 (getShopExchange).
 */
public class RewardExchangeBean {
    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
