package com.pelrazo.base.constant;

import java.io.Serializable;

/**
 * One banner as the backend sends it: its picture, and the link type and target that a tap opens.
 */
public class BannerDTO implements Serializable {

    private String coverUrl;
    private Integer type;
    private String target;

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}
