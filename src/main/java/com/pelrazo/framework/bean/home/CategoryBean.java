/*
 * Carries a category list whose items implement MultiItemEntity, so a multi-type adapter from
 * BaseRecyclerViewAdapterHelper can read each item's itemType to pick its layout. The outer class
 * only wraps the list. ListBean holds the display data for one entry: an id, names, a cover URL, a
 * join count, a price kept as text and three colour strings.
 */
package com.pelrazo.framework.bean.home;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 分类列表
 */
public class CategoryBean {
    /**
     * Null until setList is called. The getter returns the stored reference and does not copy it.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements MultiItemEntity {
        private int id;
        private String name;
        private String subname;
        private String coverUrl;
        private int joinNum;
        /**
         * Kept as a String, so any arithmetic, comparison or sorting by price needs the caller to
         * parse it first; nothing here does.
         */
        private String price;
        /**
         * The three colour values are plain strings that are stored as given and never parsed or
         * checked here.
         */
        private String backgroundColor;
        private String subnameColor;
        private String subnamebackgroundColor;
        /**
         * Public so that Kotlin callers can assign it (bean.itemType = 1): MultiItemEntity declares
         * itemType as a Kotlin val, so Kotlin does not pair getItemType() with setItemType().
         */
        public int itemType; // 1、2 计划 3 习惯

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

        public String getSubname() {
            return subname;
        }

        public void setSubname(String subname) {
            this.subname = subname;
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

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getBackgroundColor() {
            return backgroundColor;
        }

        public void setBackgroundColor(String backgroundColor) {
            this.backgroundColor = backgroundColor;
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

        /**
         * Returns the public itemType field directly, so setItemType and a direct write to the
         * field make the same change. An item whose type is never set reports 0, which is none of
         * the values listed beside the field.
         */
        @Override
        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }
    }
}
