/*
 * Holds the count of unread messages; num is 0 until it is set.
 */
package com.pelrazo.framework.bean.message;

/**
 * 未读消息数
 */
public class UnReadMessageBean {
    private int num;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
