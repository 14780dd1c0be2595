/*
 * Carries a single int field, show, which reads 0 until set.
 */
package com.pelrazo.framework.bean.search;

public class SearchShowRecommendBean {

    private int show;

    public int getShow() {
        return show;
    }

    public void setShow(int show) {
        this.show = show;
    }
}
