/*
 * Holds a week of completion entries, each a date string and a percent, in the order given. The
 * types only store values; nothing checks how many days there are or that each percent stays in
 * its range.
 */
package com.pelrazo.framework.bean.today;

import java.util.List;

/**
 * 今时周课表: the completion of each day of the week.
 */
public class TodayWeekScheduleBean {

    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public static class ListDTO {
        private String date; //yyyy-MM-dd
        private Integer percent; //0-100

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public Integer getPercent() {
            return percent;
        }

        public void setPercent(Integer percent) {
            this.percent = percent;
        }
    }
}
