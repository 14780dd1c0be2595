/*
 * Holds the year-end summary as received: int counters, image and label strings, and the
 * evaluation lines. Nothing is computed here. Every value, including the keyword and the role
 * image, comes from the response, and absent counters read 0.
 */
package com.pelrazo.framework.bean.mine;

import java.util.List;

/**
 * 年终总结 (getSummarizeData). duration is in seconds; desc holds the evaluation lines.
 */
public class SummaryDataBean {
    private int loginDay;
    private int breatheNum;
    private int heartbeatNum;
    private int finishNum;
    private int finishTaskNum;
    /**
     * For display, 3725 seconds splits as 3725 / 3600 = 1 hour, then (3725 % 3600) / 60 = 2
     * minutes, with 5 seconds left over. As an int, this field can hold up to 2147483647 seconds.
     */
    private int duration;
    /**
     * morningNum, eveningNum and meanwhileNum are independent counts. The bean does not require
     * them to add up to any other field.
     */
    private int morningNum;
    private int eveningNum;
    private int meanwhileNum;
    /**
     * comrade, bgImg, roleImg, timeType and keyword are plain strings with no format check, and
     * each is null when absent.
     */
    private String comrade;
    private String bgImg;
    private String roleImg;
    private String timeType;
    private String keyword;
    /**
     * The desc lines keep the order received. The list may be null or empty, so a display loop
     * must handle both cases.
     */
    private List<String> desc;

    public int getLoginDay() {
        return loginDay;
    }

    public void setLoginDay(int loginDay) {
        this.loginDay = loginDay;
    }

    public int getBreatheNum() {
        return breatheNum;
    }

    public void setBreatheNum(int breatheNum) {
        this.breatheNum = breatheNum;
    }

    public int getHeartbeatNum() {
        return heartbeatNum;
    }

    public void setHeartbeatNum(int heartbeatNum) {
        this.heartbeatNum = heartbeatNum;
    }

    public int getFinishNum() {
        return finishNum;
    }

    public void setFinishNum(int finishNum) {
        this.finishNum = finishNum;
    }

    public int getFinishTaskNum() {
        return finishTaskNum;
    }

    public void setFinishTaskNum(int finishTaskNum) {
        this.finishTaskNum = finishTaskNum;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getMorningNum() {
        return morningNum;
    }

    public void setMorningNum(int morningNum) {
        this.morningNum = morningNum;
    }

    public int getEveningNum() {
        return eveningNum;
    }

    public void setEveningNum(int eveningNum) {
        this.eveningNum = eveningNum;
    }

    public int getMeanwhileNum() {
        return meanwhileNum;
    }

    public void setMeanwhileNum(int meanwhileNum) {
        this.meanwhileNum = meanwhileNum;
    }

    public String getComrade() {
        return comrade;
    }

    public void setComrade(String comrade) {
        this.comrade = comrade;
    }

    public String getBgImg() {
        return bgImg;
    }

    public void setBgImg(String bgImg) {
        this.bgImg = bgImg;
    }

    public String getRoleImg() {
        return roleImg;
    }

    public void setRoleImg(String roleImg) {
        this.roleImg = roleImg;
    }

    public String getTimeType() {
        return timeType;
    }

    public void setTimeType(String timeType) {
        this.timeType = timeType;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public List<String> getDesc() {
        return desc;
    }

    public void setDesc(List<String> desc) {
        this.desc = desc;
    }
}
