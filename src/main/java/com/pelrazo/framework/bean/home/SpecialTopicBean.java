/*
 * Describes a topic detail page. DetailData holds the title, cover, optional video and audio with
 * its duration, and an ordered list of TypeData blocks that make up the body. Each TypeData
 * carries every field a block might use: text with font weight, size and line height, an image, a
 * link type and target, and a nested PlanData card. Its int type tags the block kind, but nothing
 * here ties the other fields to that tag, so fields a block does not fill stay null or 0.
 * DetailData, TypeData and PlanData are sibling nested classes of SpecialTopicBean.
 */
package com.pelrazo.framework.bean.home;

import java.util.List;

/**
 * 专题详情
 */
public class SpecialTopicBean {
    /**
     * Null until setDetail is called, so getDetail().getList() throws NullPointerException on a
     * bean with no detail.
     */
    private DetailData detail;

    public DetailData getDetail() {
        return detail;
    }

    public void setDetail(DetailData detail) {
        this.detail = detail;
    }

    public static class DetailData {
        private String title;
        private String coverUrl;
        /**
         * The video and audio fields are independent; setting videoUrl does not set videoCoverUrl,
         * and either can stay null while the other is present.
         */
        private String videoUrl;
        private String videoCoverUrl;
        private String audioUrl;
        private String audioName;
        /**
         * To show minutes and seconds, use division and remainder by 60; for example, 125 gives
         * 125 / 60 = 2 and 125 % 60 = 5, so 2:05.
         */
        private int audioDuration; // 秒
        /**
         * Blocks stay in the order the list holds them, since nothing here sorts or regroups them.
         */
        private List<TypeData> list;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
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

        public String getAudioUrl() {
            return audioUrl;
        }

        public void setAudioUrl(String audioUrl) {
            this.audioUrl = audioUrl;
        }

        public String getAudioName() {
            return audioName;
        }

        public void setAudioName(String audioName) {
            this.audioName = audioName;
        }

        public int getAudioDuration() {
            return audioDuration;
        }

        public void setAudioDuration(int audioDuration) {
            this.audioDuration = audioDuration;
        }

        public List<TypeData> getList() {
            return list;
        }

        public void setList(List<TypeData> list) {
            this.list = list;
        }
    }

    public static class TypeData {
        /**
         * An unset type stays 0, which is none of the four values listed beside this field.
         */
        private int type; // 1 标题 2 文本 3 图片 4 计划卡片
        private String content;
        /**
         * fontWeight is text, fontSize an int and lineHeight a double, so a line height such as
         * 1.5 is kept exactly while a fractional font size cannot be stored.
         */
        private String fontWeight;
        private int fontSize;
        private double lineHeight;
        private String image;
        /**
         * A link kind as an int plus a String target, stored together but never checked against
         * each other.
         */
        private int linkType;
        private String target;
        /**
         * Null unless set, so code reading a card block must check it before use.
         */
        private PlanData planData;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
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

        public double getLineHeight() {
            return lineHeight;
        }

        public void setLineHeight(double lineHeight) {
            this.lineHeight = lineHeight;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getLinkType() {
            return linkType;
        }

        public void setLinkType(int linkType) {
            this.linkType = linkType;
        }

        public String getTarget() {
            return target;
        }

        public void setTarget(String target) {
            this.target = target;
        }

        public PlanData getPlanData() {
            return planData;
        }

        public void setPlanData(PlanData planData) {
            this.planData = planData;
        }
    }

    public static class PlanData {
        private int id;
        /**
         * When this is never set it stays 0, which under the rule beside it counts as a course
         * rather than a plan.
         */
        private int type; // 1 计划，其他为课程
        private String name;
        private String subname;
        private String classification;
        private String coverUrl;
        private int joinNum;
        /**
         * The four colour values are stored as given and not parsed, so an invalid colour string
         * only fails where it is used.
         */
        private String shadowColor;
        private String textColor;
        private String backgroundColor;
        private String textBackgroundColor;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSubname() {
            return subname;
        }

        public void setSubname(String subname) {
            this.subname = subname;
        }

        public String getClassification() {
            return classification;
        }

        public void setClassification(String classification) {
            this.classification = classification;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public int getJoinNum() {
            return joinNum;
        }

        public void setJoinNum(int joinNum) {
            this.joinNum = joinNum;
        }

        public String getShadowColor() {
            return shadowColor;
        }

        public void setShadowColor(String shadowColor) {
            this.shadowColor = shadowColor;
        }

        public String getTextColor() {
            return textColor;
        }

        public void setTextColor(String textColor) {
            this.textColor = textColor;
        }

        public String getBackgroundColor() {
            return backgroundColor;
        }

        public void setBackgroundColor(String backgroundColor) {
            this.backgroundColor = backgroundColor;
        }

        public String getTextBackgroundColor() {
            return textBackgroundColor;
        }

        public void setTextBackgroundColor(String textBackgroundColor) {
            this.textBackgroundColor = textBackgroundColor;
        }
    }
}
