package com.pelrazo.mine.bean;

/**
 * One row of the life plan's plan list: a title, the text the user wrote, and whether the row is
 * editable.
 */
public class LifePlanBean {
    private String title;
    private String content;
    /**
     * Whether the row shows its edit box. Both getCanEdit and isCanEdit read it: the Kotlin callers
     * read it as isCanEdit and write it as canEdit.
     */
    private boolean canEdit;

    public LifePlanBean(String title, String content, boolean canEdit) {
        this.title = title;
        this.content = content;
        this.canEdit = canEdit;
    }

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

    public boolean isCanEdit() {
        return canEdit;
    }

    public boolean getCanEdit() {
        return canEdit;
    }

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }
}
