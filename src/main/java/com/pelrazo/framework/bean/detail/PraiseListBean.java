/*
 * Holds a list of users who praised something, each with a user id, nickname and avatar URL.
 * getList returns the stored list itself, not a copy, and the list stays null until set.
 */
package com.pelrazo.framework.bean.detail;

import java.util.List;

/**
 * 点赞列表
 */
public class PraiseListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * A primitive int, so a missing id reads as 0, not null.
         */
        private int userId;
        private String nickname;
        private String avatarUrl;

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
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
    }
}
