/*
 * Holds the habit list, where each ListBean carries an id, a name, a sub-name and a cover URL. The
 * outer list is handed back exactly as stored.
 */
package com.pelrazo.framework.bean.habit;

import java.util.List;

/**
 * 习惯列表
 */
public class HabitListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * A boxed Integer, unlike the int ids of the scene beans, so it can be null. Passing it
         * where an int is expected unboxes it and throws NullPointerException when it is null.
         */
        private Integer id;
        private String name;
        private String subName;
        private String coverUrl;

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
    }
}
