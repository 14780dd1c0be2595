/*
 * Holds what a share needs: title, description, picture address, link, a separate Weibo text, the
 * content's id and name, a mini-program target, a QR code and a poster address. It only stores
 * values through getters and setters and checks none of them, so every field is null until it is
 * set.
 */
package com.pelrazo.framework.bean;

/**
 * 分享信息
 */
public class ShareInfoBean {
    private String title;
    private String desc;
    private String imgUrl;
    private String link;
    private String weiboContent;
    /**
     * These two fields, unlike the rest, keep underscores both in their names and in their
     * accessors, such as getContent_id.
     */
    private String content_id;
    private String content_name;
    /**
     * Nested target for sharing as a mini program; null when none was set.
     */
    private MiniProgramBean miniProgram;
    private String qrcode;
    private String posterUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getWeiboContent() {
        return weiboContent;
    }

    public void setWeiboContent(String weiboContent) {
        this.weiboContent = weiboContent;
    }

    public String getContent_id() {
        return content_id;
    }

    public void setContent_id(String content_id) {
        this.content_id = content_id;
    }

    public String getContent_name() {
        return content_name;
    }

    public void setContent_name(String content_name) {
        this.content_name = content_name;
    }

    public MiniProgramBean getMiniProgram() {
        return miniProgram;
    }

    public void setMiniProgram(MiniProgramBean miniProgram) {
        this.miniProgram = miniProgram;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public void setPosterUrl(String posterUrl) {
        this.posterUrl = posterUrl;
    }

    public static class MiniProgramBean {
        /**
         * userName and path are stored as given, with no check on either.
         */
        private String userName;
        private String path;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }
}
