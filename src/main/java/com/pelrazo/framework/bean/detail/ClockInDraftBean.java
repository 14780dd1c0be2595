package com.pelrazo.framework.bean.detail;

import java.util.List;

/**
 * 打卡草稿
 * <p>
 * greenDAO entity of ClockInDraftBeanDao (table CLOCK_IN_DRAFT_BEAN). id is the row key, and
 * draftKey has a unique index, so saving a draft under the same key replaces the old one.
 */
public class ClockInDraftBean {

    private Long id;
    /**
     * task uniqueKey + taskId + userId
     */
    private String draftKey;
    private String contentText;
    private String audioFilePath;
    private String videoFilePath;
    private String tvWhoCanSee;
    /**
     * Stored in one TEXT column through ClockInDraftConverter.
     */
    private List<String> picList;

    public ClockInDraftBean(Long id, String draftKey, String contentText, String audioFilePath,
            String videoFilePath, String tvWhoCanSee, List<String> picList) {
        this.id = id;
        this.draftKey = draftKey;
        this.contentText = contentText;
        this.audioFilePath = audioFilePath;
        this.videoFilePath = videoFilePath;
        this.tvWhoCanSee = tvWhoCanSee;
        this.picList = picList;
    }

    public ClockInDraftBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDraftKey() {
        return draftKey;
    }

    public void setDraftKey(String draftKey) {
        this.draftKey = draftKey;
    }

    public String getContentText() {
        return contentText;
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
    }

    public String getAudioFilePath() {
        return audioFilePath;
    }

    public void setAudioFilePath(String audioFilePath) {
        this.audioFilePath = audioFilePath;
    }

    public String getVideoFilePath() {
        return videoFilePath;
    }

    public void setVideoFilePath(String videoFilePath) {
        this.videoFilePath = videoFilePath;
    }

    public String getTvWhoCanSee() {
        return tvWhoCanSee;
    }

    public void setTvWhoCanSee(String tvWhoCanSee) {
        this.tvWhoCanSee = tvWhoCanSee;
    }

    public List<String> getPicList() {
        return picList;
    }

    public void setPicList(List<String> picList) {
        this.picList = picList;
    }
}
