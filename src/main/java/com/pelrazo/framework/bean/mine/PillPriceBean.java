/*
 * Pairs the user's pill count, an int, with the unit price, kept as a string. Computing a total
 * such as 3 times the price needs the string parsed first, for example with BigDecimal.
 */
package com.pelrazo.framework.bean.mine;

/**
 * 后悔药数量和单价 (getPillPrice).
 */
public class PillPriceBean {
    private int pillNum;
    private String pillPrice;

    public int getPillNum() {
        return pillNum;
    }

    public void setPillNum(int pillNum) {
        this.pillNum = pillNum;
    }

    public String getPillPrice() {
        return pillPrice;
    }

    public void setPillPrice(String pillPrice) {
        this.pillPrice = pillPrice;
    }
}
