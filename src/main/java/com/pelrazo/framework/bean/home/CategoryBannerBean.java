/*
 * Holds the header images for a category page as a list of BannerDTO entries. Each entry pairs a
 * cover image URL with an int type and a String target, and the class only stores and returns
 * these values without checking them.
 */
package com.pelrazo.framework.bean.home;

import java.util.List;

/**
 * 分类页头图
 */
public class CategoryBannerBean {
    /**
     * Null until setBanner is called. getBanner returns this same list reference, so any change
     * made through it is seen by every holder of the bean.
     */
    private List<BannerDTO> banner;

    public List<BannerDTO> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerDTO> banner) {
        this.banner = banner;
    }

    public static class BannerDTO {
        private String coverUrl;
        private int type;
        private String target;

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTarget() {
            return target;
        }

        public void setTarget(String target) {
            this.target = target;
        }
    }
}
