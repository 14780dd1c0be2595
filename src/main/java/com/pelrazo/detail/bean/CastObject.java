package com.pelrazo.detail.bean;

/**
 * What is sent to a cast (DLNA) device.
 */
public class CastObject {

    /**
     * A video to play on the device: its address, the title to show and a cover picture.
     */
    public static class CastVideo {
        private String url;
        private String title;
        private String cover;

        private CastVideo(String url, String title, String cover) {
            this.url = url;
            this.title = title;
            this.cover = cover;
        }

        public static CastVideo newInstance(String url, String title, String cover) {
            return new CastVideo(url, title, cover);
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }
    }
}
