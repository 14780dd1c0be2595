package com.pelrazo.mine.bean;

/**
 * One entry of the feedback photo grid: a picked picture's path, or the add-photo entry when
 * isPhoto is true.
 */
public class LibMinePhotoBean {
    private String path;
    private boolean isPhoto;

    public LibMinePhotoBean(String path, boolean isPhoto) {
        this.path = path;
        this.isPhoto = isPhoto;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isPhoto() {
        return isPhoto;
    }

    public void setPhoto(boolean photo) {
        this.isPhoto = photo;
    }
}
