/*
 * Holds an update prompt: how often it may appear, its title and the download address.
 */
package com.pelrazo.framework.bean;

/**
 * 版本更新信息
 */
public class UpdateAppBean {
    private int type; // 1 一天最多提示一次 2 每次提示
    private String title;
    /**
     * Stored as given; nothing here checks that it is a valid address.
     */
    private String downloadUrl;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }
}
