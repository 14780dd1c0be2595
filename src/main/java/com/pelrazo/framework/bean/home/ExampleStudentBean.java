/*
 * Holds a list of featured entries, each with a name, description, cover image URL, link and a
 * nested UserBean for the person behind it. ListBean and UserBean are sibling static nested
 * classes. A ListBean reaches its user only through getUser, which stays null until setUser is
 * called.
 */
package com.pelrazo.framework.bean.home;

import java.util.List;

/**
 * 榜样同学
 */
public class ExampleStudentBean {
    /**
     * Null until setList is called, and returned by reference without a copy.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String name;
        private String desc;
        private String coverUrl;
        private String link;
        private UserBean user;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }
    }

    public static class UserBean {
        /**
         * Boxed Integer, so it can be null. Assigning getUserId() to an int unboxes it and throws
         * NullPointerException when no id was set.
         */
        private Integer userId;
        private String nickname;
        private String avatarUrl;
        /**
         * Both counts are primitive ints that default to 0, so a count that was never set cannot
         * be told apart from a real zero.
         */
        private int fansNum;
        private int followedNum;

        public Integer getUserId() {
            return userId;
        }

        public void setUserId(Integer userId) {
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
    }
}
