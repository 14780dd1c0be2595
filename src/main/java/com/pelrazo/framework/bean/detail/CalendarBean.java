/*
 * Carries a month of plan calendar days as a flat list, where each ListBean pairs a date string
 * with the task set for that day. Nothing here sorts or indexes the entries, so callers find a day
 * by comparing date strings.
 */
package com.pelrazo.framework.bean.detail;

import java.util.List;

/**
 * 计划日历：one entry per day of the requested month.
 */
public class CalendarBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * date is matched against LocalDate.toString(), so it must be yyyy-MM-dd.
         */
        private String date;
        /**
         * An int code, so it reads as 0 when absent.
         */
        private int showStatus;
        /**
         * 0 means the day has no task
         */
        private int taskId;
        /**
         * taskIndex, taskName, taskDuration and taskCalorie describe a task only when taskId is
         * not 0, so check taskId before reading them.
         */
        private int taskIndex;
        private String taskName;
        /**
         * Divide by 60 for minutes: a value of 1800 gives 30.
         */
        private int taskDuration; //秒
        private int taskCalorie;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public int getShowStatus() {
            return showStatus;
        }

        public void setShowStatus(int showStatus) {
            this.showStatus = showStatus;
        }

        public int getTaskId() {
            return taskId;
        }

        public void setTaskId(int taskId) {
            this.taskId = taskId;
        }

        public int getTaskIndex() {
            return taskIndex;
        }

        public void setTaskIndex(int taskIndex) {
            this.taskIndex = taskIndex;
        }

        public String getTaskName() {
            return taskName;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        public int getTaskDuration() {
            return taskDuration;
        }

        public void setTaskDuration(int taskDuration) {
            this.taskDuration = taskDuration;
        }

        public int getTaskCalorie() {
            return taskCalorie;
        }

        public void setTaskCalorie(int taskCalorie) {
            this.taskCalorie = taskCalorie;
        }
    }
}
