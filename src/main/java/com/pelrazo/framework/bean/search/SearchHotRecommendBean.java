/*
 * A plain holder for the recommended keywords: a list whose entries carry only a name, filled
 * through setters, with no checks on a null or empty list.
 */
package com.pelrazo.framework.bean.search;

import java.util.List;

/**
 * 热门推荐: keywords shown before a search.
 */
public class SearchHotRecommendBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
