package com.pelrazo.framework.bean.detail;

/**
 * A titled text entry: a plan tag or a rule, shown as title above content.
 */
public class TagBean {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
