package com.pelrazo.detail.bean;

/**
 * One cell of the clock-in media grid, and an upload result. type 0 添加图片, 1 添加录音,
 * 2 添加视频; 3 and up are picked media, whose path is a local file before upload and the uploaded
 * address after it. A failed upload travels as this bean in JSON (the exception message).
 */
public class LibDetailClockListBean {

    private int type;
    private String path;

    public LibDetailClockListBean(int type, String path) {
        this.type = type;
        this.path = path;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
