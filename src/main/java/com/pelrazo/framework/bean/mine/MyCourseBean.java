/*
 * Holds the parsed 我的日课 response as two nested list levels: the outer list holds groups, each
 * group holds course cards, and each card carries ids, dates, colours, counters and integer
 * switches as they arrive. No method checks or converts a value. Every getter returns the stored
 * field itself, so a list obtained from a getter is the bean's own list, and edits to it show
 * through the bean. Fields that the response omits keep Java defaults: null for the lists and
 * strings, and 0 for the numbers, which reads the same as a switch that is off.
 */
package com.pelrazo.framework.bean.mine;

import java.util.List;

/**
 * 我的日课 (getMyCourseData). Each ListDTO is handed to one LibMinePlanFragment as JSON under
 * "courseData".
 */
public class MyCourseBean {
    /**
     * Outer groups. This is null until set, so a caller that loops over it or reads its size must
     * check for null first.
     */
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    /**
     * A group holds only its card list and has no title or id of its own, so groups can be told
     * apart only by their position in the outer list.
     */
    public static class ListDTO {
        /**
         * Cards of this group in the order received. The bean never sorts them.
         */
        private List<ItemList> list;

        public List<ItemList> getList() {
            return list;
        }

        public void setList(List<ItemList> list) {
            this.list = list;
        }

        /**
         * One course card. The show*Button, exchange and shop flags are 1 when set; color and
         * backgroundColor are colour strings for Color.parseColor.
         */
        public static class ItemList {
            /**
             * id, taskId and recordId are three separate ints, and nothing here ties one to
             * another.
             */
            private int id;
            private String name;
            /**
             * firstDate and endDate stay plain strings. Nothing here parses or compares them, so
             * any date arithmetic must first parse them in a format the caller knows.
             */
            private String firstDate;
            private String endDate;
            /**
             * Color.parseColor throws IllegalArgumentException on a string it cannot read, so code
             * that passes color or backgroundColor straight to it needs a fallback for missing or
             * malformed values.
             */
            private String color;
            private String backgroundColor;
            private String coverUrl;
            /**
             * timeType is text while type is an int, and the two are stored independently of each
             * other.
             */
            private String timeType;
            private int type;
            /**
             * certId is the only long id on the card, so it can hold values above 2147483647 that
             * the int ids cannot.
             */
            private long certId;
            private int taskId;
            private int recordId;
            /**
             * taskNum, userTaskNum and lackNum are separate counters stored as received. No getter
             * derives one from another, so each value comes only from the response.
             */
            private int taskNum;
            private int userTaskNum;
            private int lackNum;
            /**
             * Each show flag is an int. Any value other than 1, including the default 0 left by a
             * missing key, does not count as set.
             */
            private int showClockButton;
            private int showRepairButton;
            private int showCertIdButton;
            private int showFinishButton;
            /**
             * exchange is the flag and exchangeType is a separate int kept beside it. The bean
             * does not check one against the other.
             */
            private int exchange;
            private int exchangeType;
            /**
             * shop follows the same rule: it is an int flag, and it is 0 when the key is absent.
             */
            private int shop;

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

            public String getFirstDate() {
                return firstDate;
            }

            public void setFirstDate(String firstDate) {
                this.firstDate = firstDate;
            }

            public String getEndDate() {
                return endDate;
            }

            public void setEndDate(String endDate) {
                this.endDate = endDate;
            }

            public String getColor() {
                return color;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public String getBackgroundColor() {
                return backgroundColor;
            }

            public void setBackgroundColor(String backgroundColor) {
                this.backgroundColor = backgroundColor;
            }

            public String getCoverUrl() {
                return coverUrl;
            }

            public void setCoverUrl(String coverUrl) {
                this.coverUrl = coverUrl;
            }

            public String getTimeType() {
                return timeType;
            }

            public void setTimeType(String timeType) {
                this.timeType = timeType;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public long getCertId() {
                return certId;
            }

            public void setCertId(long certId) {
                this.certId = certId;
            }

            public int getTaskId() {
                return taskId;
            }

            public void setTaskId(int taskId) {
                this.taskId = taskId;
            }

            public int getRecordId() {
                return recordId;
            }

            public void setRecordId(int recordId) {
                this.recordId = recordId;
            }

            public int getTaskNum() {
                return taskNum;
            }

            public void setTaskNum(int taskNum) {
                this.taskNum = taskNum;
            }

            public int getUserTaskNum() {
                return userTaskNum;
            }

            public void setUserTaskNum(int userTaskNum) {
                this.userTaskNum = userTaskNum;
            }

            public int getLackNum() {
                return lackNum;
            }

            public void setLackNum(int lackNum) {
                this.lackNum = lackNum;
            }

            public int getShowClockButton() {
                return showClockButton;
            }

            public void setShowClockButton(int showClockButton) {
                this.showClockButton = showClockButton;
            }

            public int getShowRepairButton() {
                return showRepairButton;
            }

            public void setShowRepairButton(int showRepairButton) {
                this.showRepairButton = showRepairButton;
            }

            public int getShowCertIdButton() {
                return showCertIdButton;
            }

            public void setShowCertIdButton(int showCertIdButton) {
                this.showCertIdButton = showCertIdButton;
            }

            public int getShowFinishButton() {
                return showFinishButton;
            }

            public void setShowFinishButton(int showFinishButton) {
                this.showFinishButton = showFinishButton;
            }

            public int getExchange() {
                return exchange;
            }

            public void setExchange(int exchange) {
                this.exchange = exchange;
            }

            public int getExchangeType() {
                return exchangeType;
            }

            public void setExchangeType(int exchangeType) {
                this.exchangeType = exchangeType;
            }

            public int getShop() {
                return shop;
            }

            public void setShop(int shop) {
                this.shop = shop;
            }
        }
    }
}
