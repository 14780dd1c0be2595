package com.pelrazo.framework.bean.search;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 搜索结果: plans, courses and users, each list with a flag telling whether a "look all" entry
 * is offered.
 */
public class SearchBean {

    private List<SearchItemBean> plan;
    private List<SearchItemBean> course;
    private List<SearchItemBean> user;
    private int planShowButton; //1 显示查看全部
    private int courseShowButton;
    private int userShowButton;

    public List<SearchItemBean> getPlan() {
        return plan;
    }

    public void setPlan(List<SearchItemBean> plan) {
        this.plan = plan;
    }

    public List<SearchItemBean> getCourse() {
        return course;
    }

    public void setCourse(List<SearchItemBean> course) {
        this.course = course;
    }

    public List<SearchItemBean> getUser() {
        return user;
    }

    public void setUser(List<SearchItemBean> user) {
        this.user = user;
    }

    public int getPlanShowButton() {
        return planShowButton;
    }

    public void setPlanShowButton(int planShowButton) {
        this.planShowButton = planShowButton;
    }

    public int getCourseShowButton() {
        return courseShowButton;
    }

    public void setCourseShowButton(int courseShowButton) {
        this.courseShowButton = courseShowButton;
    }

    public int getUserShowButton() {
        return userShowButton;
    }

    public void setUserShowButton(int userShowButton) {
        this.userShowButton = userShowButton;
    }

    /**
     * One search result row. Plan and course rows use the plan fields, user rows the user fields.
     * itemType and isShowAll are set on the client: 0 空数据, 1 标题, 2 计划/课程, 4 用户.
     */
    public static class SearchItemBean implements MultiItemEntity {
        private Integer id;
        private String name;
        private String coverUrl;
        private String price; //"0" or empty means free
        private int joinNum;
        private String subname;
        private String subnameColor;
        private String subnamebackgroundColor;
        private int userId;
        private String nickName;
        private String avatarUrl;
        private int fansNum;
        private int followedNum;
        /**
         * 关注状态: 0 未关注, 1 已关注, 2 互相关注
         */
        private Integer status;

        /**
         * Public so that Kotlin callers can assign it (bean.itemType = 1): MultiItemEntity declares
         * itemType as a Kotlin val, so Kotlin does not pair getItemType() with setItemType().
         */
        public int itemType;
        private boolean isShowAll;

        @Override
        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public boolean isShowAll() {
            return isShowAll;
        }

        /**
         * Same value as isShowAll(). Kotlin reads the flag as isShowAll but writes it as showAll,
         * and the showAll property needs a get-form getter next to setShowAll.
         */
        public boolean getShowAll() {
            return isShowAll;
        }

        public void setShowAll(boolean showAll) {
            this.isShowAll = showAll;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getJoinNum() {
            return joinNum;
        }

        public void setJoinNum(int joinNum) {
            this.joinNum = joinNum;
        }

        public String getSubname() {
            return subname;
        }

        public void setSubname(String subname) {
            this.subname = subname;
        }

        public String getSubnameColor() {
            return subnameColor;
        }

        public void setSubnameColor(String subnameColor) {
            this.subnameColor = subnameColor;
        }

        public String getSubnamebackgroundColor() {
            return subnamebackgroundColor;
        }

        public void setSubnamebackgroundColor(String subnamebackgroundColor) {
            this.subnamebackgroundColor = subnamebackgroundColor;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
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

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }
    }
}
