/*
 * Plain holder for a splash-screen link: a type code, a target and the page it came from. It has
 * no behaviour, and the fields stay 0 or null until they are set.
 */
package com.pelrazo.framework.audio.bean;

/**
 * 开屏页的跳转
 */
public class SplashLinkEvent {
    private int linkType;
    private String linkTarget;
    private String prevPage;

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public String getLinkTarget() {
        return linkTarget;
    }

    public void setLinkTarget(String linkTarget) {
        this.linkTarget = linkTarget;
    }

    public String getPrevPage() {
        return prevPage;
    }

    public void setPrevPage(String prevPage) {
        this.prevPage = prevPage;
    }
}
