/*
 * Holds the home-page data in three parts: a user part with the days since joining, a track part
 * for the day's ritual card with its text, background, audio and video links, and a list of
 * banners that each carry a cover, a jump type and a jump parameter. The types only store values
 * through getters and setters. Nothing here checks, parses or defaults them, so any part can be
 * null when it is not set.
 */
package com.pelrazo.framework.bean.today;

import java.util.List;

/**
 * 今时首页
 */
public class TodayDataBean {

    private UserDTO user;
    private TrackDTO track;
    /**
     * The getter returns this same list object, so a caller that changes the returned list changes
     * the bean; it may be null or empty.
     */
    private List<BannerDTO> banner;

    public UserDTO getUser() {
        return user;
    }

    public void setUser(UserDTO user) {
        this.user = user;
    }

    public TrackDTO getTrack() {
        return track;
    }

    public void setTrack(TrackDTO track) {
        this.track = track;
    }

    public List<BannerDTO> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerDTO> banner) {
        this.banner = banner;
    }

    public static class UserDTO {
        /**
         * Being an int, it reads 0 when never set, which cannot be told apart from a real count of
         * zero days.
         */
        private int registerDay; //加入天数

        public int getRegisterDay() {
            return registerDay;
        }

        public void setRegisterDay(int registerDay) {
            this.registerDay = registerDay;
        }
    }

    /**
     * 仪式感 (the day's ritual card).
     */
    public static class TrackDTO {
        /**
         * Kept as text; nothing here parses it or checks the format.
         */
        private String date; //yyyy-MM-dd
        /**
         * A primitive, so an unset card type reads 0 rather than null.
         */
        private int type;
        private String text;
        private String backgroundImg;
        private String audioUrl;
        /**
         * 秒; set whenever audioUrl is
         */
        private Integer audioDuration;
        private String videoUrl;
        private String videoCoverUrl;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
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

        public String getBackgroundImg() {
            return backgroundImg;
        }

        public void setBackgroundImg(String backgroundImg) {
            this.backgroundImg = backgroundImg;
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

    public static class BannerDTO {
        private String coverUrl;
        /**
         * Unlike the card's int type, this is an Integer and stays null when unset, so a reader
         * that unboxes it into an int without a null check gets a NullPointerException.
         */
        private Integer type; //跳转类型
        private String target; //跳转参数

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
}
