/*
 * Lists life plans as summaries. Each ListDTO entry holds an id, a year, a title, a cover image
 * URL and an update time.
 */
package com.pelrazo.framework.bean.mine;

import java.util.List;

/**
 * 一生的计划列表 (getLifePlanListData).
 */
public class LifePlanListBean {
    /**
     * list is null until it is set; getList returns that same list.
     */
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public static class ListDTO {
        /**
         * id and year are Integers, so they stay null when absent and must be checked before
         * unboxing.
         */
        private Integer id;
        private Integer year;
        private String title;
        /**
         * coverUrl is stored as given; nothing here loads or checks it.
         */
        private String coverUrl;
        /**
         * updatedTime stays a string in the sender's format.
         */
        private String updatedTime;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public Integer getYear() {
            return year;
        }

        public void setYear(Integer year) {
            this.year = year;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public String getUpdatedTime() {
            return updatedTime;
        }

        public void setUpdatedTime(String updatedTime) {
            this.updatedTime = updatedTime;
        }
    }
}
