/*
 * Holds one month of habit clock-in days as a list of date and status pairs. The list is returned
 * as stored and is null until set.
 */
package com.pelrazo.framework.bean.habit;

import java.util.List;

/**
 * 习惯打卡日历，一个月
 */
public class HabitCalendarBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String date; // yyyy-MM-dd
        /**
         * An int, so a day without a status reads as 0.
         */
        private int status; // 1 已打卡 3 红点

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
