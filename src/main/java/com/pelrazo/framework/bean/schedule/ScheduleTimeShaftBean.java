/*
 * Holds the entries on one day's time line. Each ListBean is one plan, course or habit, told apart
 * by type, with display colors, progress counts and a notice time kept as strings and ints exactly
 * as received. timeType is the only field filled on the client, so it reads 0, the past-day value,
 * until set, even for today's items.
 */
package com.pelrazo.framework.bean.schedule;

import java.util.List;

/**
 * 今时时间轴: the day's plans, courses and habits.
 */
public class ScheduleTimeShaftBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private int id; //计划 id
        private int taskId;
        private int type; //1 计划, 2 课程, 3 习惯
        private String name;
        /**
         * Kept as text, so comparing two times as strings orders them correctly only while both
         * use two-digit hours, e.g. "09:30" before "10:00".
         */
        private String noticeTime; //HH:mm
        private String coverUrl;
        /**
         * Colors are strings that are not parsed here; a malformed value only fails where it is
         * parsed.
         */
        private String color;
        private String newBgColor;
        private int showStatus;
        /**
         * finishNum and lackNum are separate ints, and nothing here keeps them consistent with
         * percent.
         */
        private int finishNum;
        private int lackNum;
        private int showPercent; //0 不显示进度
        /**
         * Set independently of showPercent, so check showPercent before drawing progress.
         */
        private int percent;
        private String percentColor;
        /**
         * Set on the client: 0 past day, 1 today, 2 future day.
         */
        private int timeType;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getTaskId() {
            return taskId;
        }

        public void setTaskId(int taskId) {
            this.taskId = taskId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNoticeTime() {
            return noticeTime;
        }

        public void setNoticeTime(String noticeTime) {
            this.noticeTime = noticeTime;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getNewBgColor() {
            return newBgColor;
        }

        public void setNewBgColor(String newBgColor) {
            this.newBgColor = newBgColor;
        }

        public int getShowStatus() {
            return showStatus;
        }

        public void setShowStatus(int showStatus) {
            this.showStatus = showStatus;
        }

        public int getFinishNum() {
            return finishNum;
        }

        public void setFinishNum(int finishNum) {
            this.finishNum = finishNum;
        }

        public int getLackNum() {
            return lackNum;
        }

        public void setLackNum(int lackNum) {
            this.lackNum = lackNum;
        }

        public int getShowPercent() {
            return showPercent;
        }

        public void setShowPercent(int showPercent) {
            this.showPercent = showPercent;
        }

        public int getPercent() {
            return percent;
        }

        public void setPercent(int percent) {
            this.percent = percent;
        }

        public String getPercentColor() {
            return percentColor;
        }

        public void setPercentColor(String percentColor) {
            this.percentColor = percentColor;
        }

        public int getTimeType() {
            return timeType;
        }

        /**
         * Call this after the list is received, since the default 0 would mark every item as a
         * past day.
         */
        public void setTimeType(int timeType) {
            this.timeType = timeType;
        }
    }
}
