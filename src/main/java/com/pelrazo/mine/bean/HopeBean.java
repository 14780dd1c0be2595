package com.pelrazo.mine.bean;

/**
 * One row of the life plan's hope list: a title and icon, the text the user wrote, and whether the
 * row is editable.
 */
public class HopeBean {
    private String title;
    /**
     * A drawable resource id.
     */
    private int icon;
    private String content;
    /**
     * Whether the row shows its edit box. Both getCanEdit and isCanEdit read it: the Kotlin callers
     * read it as isCanEdit and write it as canEdit.
     */
    private boolean canEdit;

    public HopeBean(String title, int icon, boolean canEdit) {
        this.title = title;
        this.icon = icon;
        this.canEdit = canEdit;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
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
