/*
 * Holds one option's content text, an int drawable value and a selected flag. All three are set by
 * the constructor, and each has a plain getter and setter.
 */
package com.pelrazo.login;

public class LibLoginFiveTimeBean {
    private String content;
    /**
     * Stored as the int it is given; the bean itself never resolves it.
     */
    private int drawable;
    private boolean isSelect;

    public LibLoginFiveTimeBean(String content, int drawable, boolean isSelect) {
        this.content = content;
        this.drawable = drawable;
        this.isSelect = isSelect;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getDrawable() {
        return drawable;
    }

    public void setDrawable(int drawable) {
        this.drawable = drawable;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
