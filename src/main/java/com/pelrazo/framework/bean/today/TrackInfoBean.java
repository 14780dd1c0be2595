/*
 * Holds the data for one day's ritual page in a single info part: the day and the earliest day
 * that can be shown, the text with its alignment, weight, size and line height, a background
 * image, a QR code, and audio and video links. Every value is stored as given through getters and
 * setters, with no checks or defaults. A reader must interpret the style strings and numbers
 * itself.
 */
package com.pelrazo.framework.bean.today;

/**
 * 今时轨迹信息: the ritual page of one day.
 */
public class TrackInfoBean {

    /**
     * The whole page sits in this one field; when it is null the bean carries no page at all.
     */
    private InfoDTO info;

    public InfoDTO getInfo() {
        return info;
    }

    public void setInfo(InfoDTO info) {
        this.info = info;
    }

    public static class InfoDTO {
        /**
         * Both date and minDate are plain strings; nothing here parses them or checks that date is
         * not earlier than minDate.
         */
        private String date; //yyyy-MM-dd
        /**
         * The earliest day that can be shown.
         */
        private String minDate;
        /**
         * A primitive, so an unset type reads 0.
         */
        private int type;
        private String text;
        /**
         * left, center, right or justify
         */
        private String textAlign;
        /**
         * lighter, normal or bolder
         */
        private String fontWeight;
        /**
         * An int, so a size that never arrived reads 0 rather than null.
         */
        private int fontSize;
        /**
         * Multiple of fontSize; below 1 leaves the spacing as it is.
         */
        private float lineHeight;
        private String backgroundImg;
        /**
         * Kept as an unparsed string, like the image and media links around it.
         */
        private String qrcode;
        private String audioUrl;
        /**
         * An Integer, so it stays null when unset; unboxing it without a null check throws.
         */
        private Integer audioDuration; //秒
        private String videoUrl;
        private String videoCoverUrl;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getMinDate() {
            return minDate;
        }

        public void setMinDate(String minDate) {
            this.minDate = minDate;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getTextAlign() {
            return textAlign;
        }

        public void setTextAlign(String textAlign) {
            this.textAlign = textAlign;
        }

        public String getFontWeight() {
            return fontWeight;
        }

        public void setFontWeight(String fontWeight) {
            this.fontWeight = fontWeight;
        }

        public int getFontSize() {
            return fontSize;
        }

        public void setFontSize(int fontSize) {
            this.fontSize = fontSize;
        }

        /**
         * An unset lineHeight reads 0f, which is below 1 and so falls into the case that leaves
         * the spacing as it is.
         */
        public float getLineHeight() {
            return lineHeight;
        }

        public void setLineHeight(float lineHeight) {
            this.lineHeight = lineHeight;
        }

        public String getBackgroundImg() {
            return backgroundImg;
        }

        public void setBackgroundImg(String backgroundImg) {
            this.backgroundImg = backgroundImg;
        }

        public String getQrcode() {
            return qrcode;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }

        public String getAudioUrl() {
            return audioUrl;
        }

        public void setAudioUrl(String audioUrl) {
            this.audioUrl = audioUrl;
        }

        public Integer getAudioDuration() {
            return audioDuration;
        }

        public void setAudioDuration(Integer audioDuration) {
            this.audioDuration = audioDuration;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getVideoCoverUrl() {
            return videoCoverUrl;
        }

        public void setVideoCoverUrl(String videoCoverUrl) {
            this.videoCoverUrl = videoCoverUrl;
        }
    }
}
