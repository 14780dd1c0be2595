package com.pelrazo.framework.bean.detail;

/**
 * One entry of a note's media list. It travels to the image browser as JSON through ARouter's
 * withObject and SerializationService.
 */
public class DynamicPicBean {

    private String type; //"video" or "pic"
    private String url;
    /**
     * Title shown over a video; null for pictures.
     */
    private String name;

    public DynamicPicBean(String type, String url) {
        this.type = type;
        this.url = url;
    }

    public DynamicPicBean(String type, String url, String name) {
        this.type = type;
        this.url = url;
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
