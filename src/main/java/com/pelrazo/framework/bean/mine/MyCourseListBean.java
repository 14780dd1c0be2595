/*
 * Carries the three tab lists of the 我的习惯 response. Every tab uses the same item type, so one row
 * layout can render any tab. The three lists are independent references, and a missing tab stays
 * null rather than empty.
 */
package com.pelrazo.framework.bean.mine;

import java.util.List;

/**
 * 我的习惯 (getMyCourseList): all, joined and finished lists, one per tab.
 */
public class MyCourseListBean {
    /**
     * all, join and finish may each be null when the key is absent. A null list should be treated
     * like an empty tab before any loop over it.
     */
    private List<MyCourseListItemBean> all;
    private List<MyCourseListItemBean> join;
    private List<MyCourseListItemBean> finish;

    public List<MyCourseListItemBean> getAll() {
        return all;
    }

    public void setAll(List<MyCourseListItemBean> all) {
        this.all = all;
    }

    public List<MyCourseListItemBean> getJoin() {
        return join;
    }

    public void setJoin(List<MyCourseListItemBean> join) {
        this.join = join;
    }

    public List<MyCourseListItemBean> getFinish() {
        return finish;
    }

    public void setFinish(List<MyCourseListItemBean> finish) {
        this.finish = finish;
    }

    public static class MyCourseListItemBean {
        private int id;
        private String name;
        private String coverUrl;
        private String backgroundColor;
        /**
         * tag is a list of plain label strings in the order received. It is null when absent.
         */
        private List<String> tag;
        /**
         * joinNum is an int count and reads 0 when absent.
         */
        private int joinNum;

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

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public String getBackgroundColor() {
            return backgroundColor;
        }

        public void setBackgroundColor(String backgroundColor) {
            this.backgroundColor = backgroundColor;
        }

        public List<String> getTag() {
            return tag;
        }

        public void setTag(List<String> tag) {
            this.tag = tag;
        }

        public int getJoinNum() {
            return joinNum;
        }

        public void setJoinNum(int joinNum) {
            this.joinNum = joinNum;
        }
    }
}
