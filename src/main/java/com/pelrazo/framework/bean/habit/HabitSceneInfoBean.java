/*
 * Holds one habit scene: its names and cover, whether the user has joined or paused it, the weekly
 * schedule with a reminder time, and three counters. Everything sits in the single InfoBean under
 * info, which is null until set. The schedule is split across isEveryday and week. The flags and
 * counters are plain ints, so any of them left unset reads as 0 rather than null, and the strings
 * and week list read null.
 */
package com.pelrazo.framework.bean.habit;

import java.util.List;

/**
 * 习惯场景信息
 */
public class HabitSceneInfoBean {
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public static class InfoBean {
        private int id;
        private String name;
        private String subName;
        private String customName;
        private String coverUrl;
        private int status;
        private int isJoin; // 0 未加入 1 已加入
        private int isPause; // 0 进行中 1 已暂停
        private int isEveryday; // 1 每天
        /**
         * Days run from Monday = 1 to Sunday = 7, so Monday, Wednesday and Friday read [1, 3, 5].
         * The getter returns this same list, not a copy.
         */
        private List<Integer> week; // 1 周一 … 7 周日
        /**
         * Nothing here parses or checks this string, so a caller that needs a time of day must
         * parse it itself.
         */
        private String noticeTime; // HH:mm:ss
        /**
         * userTaskNum, consecutiveNum and joinNum are counts kept as ints, so each reads 0 when
         * unset.
         */
        private int userTaskNum;
        private int consecutiveNum;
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

        public String getSubName() {
            return subName;
        }

        public void setSubName(String subName) {
            this.subName = subName;
        }

        public String getCustomName() {
            return customName;
        }

        public void setCustomName(String customName) {
            this.customName = customName;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getIsJoin() {
            return isJoin;
        }

        public void setIsJoin(int isJoin) {
            this.isJoin = isJoin;
        }

        public int getIsPause() {
            return isPause;
        }

        public void setIsPause(int isPause) {
            this.isPause = isPause;
        }

        public int getIsEveryday() {
            return isEveryday;
        }

        public void setIsEveryday(int isEveryday) {
            this.isEveryday = isEveryday;
        }

        public List<Integer> getWeek() {
            return week;
        }

        public void setWeek(List<Integer> week) {
            this.week = week;
        }

        public String getNoticeTime() {
            return noticeTime;
        }

        public void setNoticeTime(String noticeTime) {
            this.noticeTime = noticeTime;
        }

        public int getUserTaskNum() {
            return userTaskNum;
        }

        public void setUserTaskNum(int userTaskNum) {
            this.userTaskNum = userTaskNum;
        }

        public int getConsecutiveNum() {
            return consecutiveNum;
        }

        public void setConsecutiveNum(int consecutiveNum) {
            this.consecutiveNum = consecutiveNum;
        }

        public int getJoinNum() {
            return joinNum;
        }

        public void setJoinNum(int joinNum) {
            this.joinNum = joinNum;
        }
    }
}
