/*
 * Holds one user's profile, account binding, counters and session token as received. followStatus
 * relates this user to the logged-in user. No method checks or derives a value.
 */
package com.pelrazo.framework.bean.mine;

/**
 * The user profile: getUserInfo returns it in LoginUserInfoBean.info, and UserManagerService
 * stores it as the logged-in user, with the token of the login.
 */
public class UserInfoBean {
    /**
     * userId is a boxed Long, so it is null when absent. Unboxing a null, say into a long
     * parameter, throws NullPointerException.
     */
    private Long userId;
    /**
     * token sits beside the profile fields, so serializing the whole object, for example to store
     * it, writes the token too unless that field is excluded.
     */
    private String token;
    private String nickname;
    private String avatarUrl;
    /**
     * mobile is a string kept as received, with no format check.
     */
    private String mobile;
    /**
     * 1 when a WeChat account is bound.
     */
    private int bindWechat;
    /**
     * coinNum, pillNum, noteNum, fansNum and followedNum are int counts that read 0 when absent.
     * Nothing here keeps them in step with other beans that carry the same counts, such as the
     * pill count in the price response.
     */
    private int coinNum;
    private int pillNum;
    private int noteNum;
    private int fansNum;
    private int followedNum;
    /**
     * 1 when the logged-in user follows this user.
     */
    private int followStatus;
    /**
     * Which life-plan page the mine screen opens: 1, 2 or 3.
     */
    private int bannerType;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getBindWechat() {
        return bindWechat;
    }

    public void setBindWechat(int bindWechat) {
        this.bindWechat = bindWechat;
    }

    public int getCoinNum() {
        return coinNum;
    }

    public void setCoinNum(int coinNum) {
        this.coinNum = coinNum;
    }

    public int getPillNum() {
        return pillNum;
    }

    public void setPillNum(int pillNum) {
        this.pillNum = pillNum;
    }

    public int getNoteNum() {
        return noteNum;
    }

    public void setNoteNum(int noteNum) {
        this.noteNum = noteNum;
    }

    public int getFansNum() {
        return fansNum;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    public int getFollowedNum() {
        return followedNum;
    }

    public void setFollowedNum(int followedNum) {
        this.followedNum = followedNum;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    public int getBannerType() {
        return bannerType;
    }

    public void setBannerType(int bannerType) {
        this.bannerType = bannerType;
    }
}
