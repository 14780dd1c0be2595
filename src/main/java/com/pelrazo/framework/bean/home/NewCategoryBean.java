/*
 * Models a category screen in two levels: the outer list holds one ListDTO per page, and each page
 * has a title and its own list of ItemListDTO entries. Both levels expose getList, which returns
 * pages on a NewCategoryBean and items on a ListDTO. A caller walks pages and then items; for
 * example, bean.getList().get(0).getList().get(2) is the third item on the first page.
 */
package com.pelrazo.framework.bean.home;

import java.util.List;

/**
 * 分类页：每个分类一页
 */
public class NewCategoryBean {
    /**
     * Null until set. A null here and a null inner list on one page are separate cases, and each
     * must be checked before indexing.
     */
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public static class ListDTO {
        private String title;
        private List<ItemListDTO> list;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<ItemListDTO> getList() {
            return list;
        }

        public void setList(List<ItemListDTO> list) {
            this.list = list;
        }

        /**
         * Nested inside ListDTO, so code outside this file names it
         * NewCategoryBean.ListDTO.ItemListDTO.
         */
        public static class ItemListDTO {
            private int id;
            private String name;
            private String subname;
            private String coverUrl;
            /**
             * Kept as text, like the price in CategoryBean.ListBean, and never parsed here.
             */
            private String price;
            private int joinNum;
            /**
             * The four colour strings use different names from those in CategoryBean.ListBean
             * (textColor and textBackgroundColor here, subnameColor and subnamebackgroundColor
             * there), so copying between the two types means mapping each name by hand.
             */
            private String color;
            private String textColor;
            private String backgroundColor;
            private String textBackgroundColor;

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

            public String getColor() {
                return color;
            }

            public void setColor(String color) {
                this.color = color;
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
}
