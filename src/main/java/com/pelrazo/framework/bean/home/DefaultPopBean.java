/*
 * Describes a home page pop-up: a show flag, an int type and String target, a cover image URL, and
 * how and after how long it closes.
 */
package com.pelrazo.framework.bean.home;

/**
 * 首页推荐弹窗
 */
public class DefaultPopBean {
    /**
     * An int left unset stays 0 rather than the 1 that means show, so a bean built without calling
     * setShow reads as not shown.
     */
    private int show; // 1 显示
    private int type;
    private String target;
    private String coverUrl;
    /**
     * When closeType is never set it is 0, which is the manual close case. closeSecond is a long,
     * and this class does not enforce a unit or range for it.
     */
    private int closeType; // 0 手动关闭 1 倒计时关闭
    private long closeSecond;

    public int getShow() {
        return show;
    }

    public void setShow(int show) {
        this.show = show;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public int getCloseType() {
        return closeType;
    }

    public void setCloseType(int closeType) {
        this.closeType = closeType;
    }

    public long getCloseSecond() {
        return closeSecond;
    }

    public void setCloseSecond(long closeSecond) {
        this.closeSecond = closeSecond;
    }
}
