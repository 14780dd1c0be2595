/*
 * Carries the result code of a share; the constructor requires one, so every instance starts with
 * a code.
 */
package com.pelrazo.framework.bean.message;

/**
 * 分享结果事件
 */
public class ShareMessageBean {
    private int code; // 0 分享成功

    public ShareMessageBean(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
