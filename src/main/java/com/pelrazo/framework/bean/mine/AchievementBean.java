/*
 * Groups the achievement figures shown to the user: a QR code string, counters for plans, courses
 * and custom items, and a chart made of percentage slices. Each nested bean only stores values.
 * The counters are Integer, so a missing figure stays null instead of reading 0. The chart pairs a
 * minute total with a list of typed, coloured entries.
 */
package com.pelrazo.framework.bean.mine;

import java.util.List;

/**
 * 我的成就 (getAchievement). plan and custom may be null; the chart list is expected to hold five
 * entries, one per type time1 to time5.
 */
public class AchievementBean {
    /**
     * qrcode is kept as a plain String; nothing here decodes or checks it.
     */
    private String qrcode;
    /**
     * Callers must test plan and custom for null before calling their getters, or a
     * NullPointerException follows.
     */
    private PlanBean plan;
    private CourseBean course;
    private CustomBean custom;
    private ChartBean chart;

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public PlanBean getPlan() {
        return plan;
    }

    public void setPlan(PlanBean plan) {
        this.plan = plan;
    }

    public CourseBean getCourse() {
        return course;
    }

    public void setCourse(CourseBean course) {
        this.course = course;
    }

    public CustomBean getCustom() {
        return custom;
    }

    public void setCustom(CustomBean custom) {
        this.custom = custom;
    }

    public ChartBean getChart() {
        return chart;
    }

    public void setChart(ChartBean chart) {
        this.chart = chart;
    }

    public static class PlanBean {
        /**
         * All four counters are boxed Integers; unboxing a null one into an int throws
         * NullPointerException.
         */
        private Integer taskNum;
        private Integer consecutiveNum;
        private Integer joinNum;
        private Integer successNum;

        public Integer getTaskNum() {
            return taskNum;
        }

        public void setTaskNum(Integer taskNum) {
            this.taskNum = taskNum;
        }

        public Integer getConsecutiveNum() {
            return consecutiveNum;
        }

        public void setConsecutiveNum(Integer consecutiveNum) {
            this.consecutiveNum = consecutiveNum;
        }

        public Integer getJoinNum() {
            return joinNum;
        }

        public void setJoinNum(Integer joinNum) {
            this.joinNum = joinNum;
        }

        public Integer getSuccessNum() {
            return successNum;
        }

        public void setSuccessNum(Integer successNum) {
            this.successNum = successNum;
        }
    }

    /**
     * duration is the total study time as the server gives it.
     */
    public static class CourseBean {
        private Integer duration;
        /**
         * These three counters have the same names and types as those in PlanBean but live in the
         * course block, so the two are read separately.
         */
        private Integer consecutiveNum;
        private Integer joinNum;
        private Integer successNum;

        public Integer getDuration() {
            return duration;
        }

        public void setDuration(Integer duration) {
            this.duration = duration;
        }

        public Integer getConsecutiveNum() {
            return consecutiveNum;
        }

        public void setConsecutiveNum(Integer consecutiveNum) {
            this.consecutiveNum = consecutiveNum;
        }

        public Integer getJoinNum() {
            return joinNum;
        }

        public void setJoinNum(Integer joinNum) {
            this.joinNum = joinNum;
        }

        public Integer getSuccessNum() {
            return successNum;
        }

        public void setSuccessNum(Integer successNum) {
            this.successNum = successNum;
        }
    }

    /**
     * CustomBean carries only a consecutive count and a join count, with no task, duration or
     * success figure.
     */
    public static class CustomBean {
        private Integer consecutiveNum;
        private Integer joinNum;

        public Integer getConsecutiveNum() {
            return consecutiveNum;
        }

        public void setConsecutiveNum(Integer consecutiveNum) {
            this.consecutiveNum = consecutiveNum;
        }

        public Integer getJoinNum() {
            return joinNum;
        }

        public void setJoinNum(Integer joinNum) {
            this.joinNum = joinNum;
        }
    }

    public static class ChartBean {
        /**
         * minute is a separate Integer total; nothing here ties it to the values in list.
         */
        private Integer minute;
        /**
         * Nothing here enforces the five entries the class comment expects, so code that reads
         * entries by position should check the list size first.
         */
        private List<ListBean> list;

        public Integer getMinute() {
            return minute;
        }

        public void setMinute(Integer minute) {
            this.minute = minute;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * type is time1 to time5, value a percentage, color a colour string for Color.parseColor.
         */
        public static class ListBean {
            private String type;
            /**
             * value is a boxed percentage, for example 25 for a quarter of the chart, and is null
             * when absent.
             */
            private Integer value;
            /**
             * A string that Color.parseColor cannot read makes it throw IllegalArgumentException.
             */
            private String color;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public Integer getValue() {
                return value;
            }

            public void setValue(Integer value) {
                this.value = value;
            }

            public String getColor() {
                return color;
            }

            public void setColor(String color) {
                this.color = color;
            }
        }
    }
}
