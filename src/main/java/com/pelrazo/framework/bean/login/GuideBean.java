/*
 * Holds the text of the new-user guide pages: a title for page 1 and one text string for each page
 * that has one. Each getter and setter only returns or stores its field.
 */
package com.pelrazo.framework.bean.login;

/**
 * 新用户引导页文案
 */
public class GuideBean {
    /**
     * Every field starts null until its setter runs, so any page text that was never set reads
     * back as null.
     */
    private String page1Title;
    private String page1Text;
    private String page2Text;
    private String page4Text;
    private String page5Text;
    private String page6Text;

    public String getPage1Title() {
        return page1Title;
    }

    public void setPage1Title(String page1Title) {
        this.page1Title = page1Title;
    }

    public String getPage1Text() {
        return page1Text;
    }

    public void setPage1Text(String page1Text) {
        this.page1Text = page1Text;
    }

    public String getPage2Text() {
        return page2Text;
    }

    public void setPage2Text(String page2Text) {
        this.page2Text = page2Text;
    }

    public String getPage4Text() {
        return page4Text;
    }

    public void setPage4Text(String page4Text) {
        this.page4Text = page4Text;
    }

    public String getPage5Text() {
        return page5Text;
    }

    public void setPage5Text(String page5Text) {
        this.page5Text = page5Text;
    }

    public String getPage6Text() {
        return page6Text;
    }

    public void setPage6Text(String page6Text) {
        this.page6Text = page6Text;
    }
}
