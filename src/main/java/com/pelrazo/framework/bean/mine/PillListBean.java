/*
 * Holds the pill history as a flat list of records, each with a label, a time string, a type and a
 * count.
 */
package com.pelrazo.framework.bean.mine;

import java.util.List;

/**
 * 后悔药明细 (getPillList).
 */
public class PillListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * type 1 is a gain, any other type a use.
     */
    public static class ListBean {
        private String name;
        /**
         * time is a display string, and nothing here parses it.
         */
        private String time;
        /**
         * Because every type other than 1 counts as a use, a default 0 from a missing key is read
         * as a use, not a gain.
         */
        private int type;
        private int num;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}
