/*
 * Configuration holder for a start URL, a guide-page show count, a jump URL and two link fields.
 */
package com.pelrazo.framework.bean.config;

public class DefaultConfigBean {

    /**
     * initUrl : xxxx
     * guidePageShowNum : 1
     * jumpUrl : https://www.baidu.com
     * linkType : 暂留
     * linkTarget : 暂留
     */

    private String initUrl;
    /**
     * Boxed, so an absent count stays null, and unboxing it without a check throws a
     * NullPointerException.
     */
    private Integer guidePageShowNum;
    /**
     * Starts as an empty string rather than null, so getJumpUrl returns "" until something sets
     * another value, including an explicit null.
     */
    private String jumpUrl = "";
    private Integer linkType;
    private String linkTarget;

    public String getInitUrl() {
        return initUrl;
    }

    public void setInitUrl(String initUrl) {
        this.initUrl = initUrl;
    }

    public Integer getGuidePageShowNum() {
        return guidePageShowNum;
    }

    public void setGuidePageShowNum(Integer guidePageShowNum) {
        this.guidePageShowNum = guidePageShowNum;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public Integer getLinkType() {
        return linkType;
    }

    public void setLinkType(Integer linkType) {
        this.linkType = linkType;
    }

    public String getLinkTarget() {
        return linkTarget;
    }

    public void setLinkTarget(String linkTarget) {
        this.linkTarget = linkTarget;
    }
}
