/*
 * One list type serves both the fans-and-follows response and the follow-message response, so a
 * change to any field here affects the parsing of both. Each entry pairs a user's public profile
 * with two counts and the relationship status.
 */
package com.pelrazo.framework.bean.mine;

import java.util.List;

/**
 * 粉丝和关注 (getMyFansAndFollows, getFollowMessage).
 */
public class MyFansAndFollowsBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * status is the relationship: 0, 1 or 2 as CzConstant.userRelationShipMap names them.
     */
    public static class ListBean {
        /**
         * userId and status are boxed Integer, so an absent key leaves them null. Unboxing a null,
         * for example passing it to an int parameter, throws NullPointerException. fansNum and
         * followedNum are primitives, so they default to 0 instead.
         */
        private Integer userId;
        private String avatarUrl;
        private String nickName;
        private int fansNum;
        private int followedNum;
        private Integer status;

        public Integer getUserId() {
            return userId;
        }

        public void setUserId(Integer userId) {
            this.userId = userId;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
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

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }
    }
}
