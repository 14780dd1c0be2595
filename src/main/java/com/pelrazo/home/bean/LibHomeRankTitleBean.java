/*
 * Holds a title text and a selected flag. Both are set by the constructor and can be changed
 * afterwards through plain setters.
 */
package com.pelrazo.home.bean;

public class LibHomeRankTitleBean {
    private String title;
    private boolean isSelect;

    public LibHomeRankTitleBean(String title, boolean isSelect) {
        this.title = title;
        this.isSelect = isSelect;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
