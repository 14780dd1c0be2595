/*
 * Holds the scene list of one habit category plus one custom entry. The same CustomBean shape
 * serves both the top-level custom entry and every entry of each scene's plans list, so code
 * written for one also reads the other. Lists come back exactly as stored and stay null until set.
 */
package com.pelrazo.framework.bean.habit;

import java.util.List;

/**
 * 习惯分类下的场景列表
 */
public class HabitSceneListBean {
    private CustomBean custom;
    private List<ListBean> list;

    public CustomBean getCustom() {
        return custom;
    }

    public void setCustom(CustomBean custom) {
        this.custom = custom;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class CustomBean {
        /**
         * The id is an int here, so an absent id reads 0 and cannot be told apart from a real 0.
         */
        private int id;
        private String name;
        private String subName;
        private String desc;
        /**
         * The price is a string kept as the data gives it, so any sum or comparison needs the
         * caller to parse it first.
         */
        private String price;
        private String coverUrl;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSubName() {
            return subName;
        }

        public void setSubName(String subName) {
            this.subName = subName;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }
    }

    public static class ListBean {
        private int id;
        private String name;
        private String subName;
        private String coverUrl;
        /**
         * An int flag, so a scene whose join state is missing reads as 0, the not-joined value.
         */
        private int isJoin; // 0 未加入 1 已加入
        /**
         * Each plan reuses CustomBean, so a plan has an id, names, desc, price and cover but no
         * join flag of its own.
         */
        private List<CustomBean> plans;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSubName() {
            return subName;
        }

        public void setSubName(String subName) {
            this.subName = subName;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public int getIsJoin() {
            return isJoin;
        }

        public void setIsJoin(int isJoin) {
            this.isJoin = isJoin;
        }

        public List<CustomBean> getPlans() {
            return plans;
        }

        public void setPlans(List<CustomBean> plans) {
            this.plans = plans;
        }
    }
}
