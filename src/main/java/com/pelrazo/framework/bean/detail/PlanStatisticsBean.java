/*
 * Holds one plan's summary as plain data: a wrapper with a single info field, and a nested record
 * of plan name, cover, color, several Integer counts and a time-type object. Each method only
 * reads or writes one field. The nested record is the same type that PlanCalendarBean carries next
 * to its calendar list.
 */
package com.pelrazo.framework.bean.detail;

public class PlanStatisticsBean {

    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    /**
     * Every numeric field here is an Integer, unlike the mix of int and Integer in
     * PlanInfoBean.InfoBean, so an absent count reads null rather than 0 and must be checked
     * before unboxing.
     */
    public static class InfoBean {
        private String color;
        private Integer needLeave;
        private Integer totalFinishNum;
        private Integer planId;
        private String planName;
        private String planCoverUrl;
        private Integer taskNum;
        /**
         * No method relates the counts, so finishNum, lackNum and taskNum need not add up. A rate
         * such as finishNum 4 over taskNum 8, giving 0.5, is computed by the caller after guarding
         * against null and a zero taskNum.
         */
        private Integer finishNum;
        private Integer lackNum;
        private Integer vacationNum;
        private Integer repairNum;

        /**
         * This is the same TimeTypeBean type that PlanInfoBean.InfoBean holds; the setter keeps
         * the reference, so a shared object changes in both places.
         */
        private TimeTypeBean timeType;

        public TimeTypeBean getTimeType() {
            return timeType;
        }

        public void setTimeType(TimeTypeBean timeType) {
            this.timeType = timeType;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public Integer getNeedLeave() {
            return needLeave;
        }

        public void setNeedLeave(Integer needLeave) {
            this.needLeave = needLeave;
        }

        public Integer getTotalFinishNum() {
            return totalFinishNum;
        }

        public void setTotalFinishNum(Integer totalFinishNum) {
            this.totalFinishNum = totalFinishNum;
        }

        public Integer getFinishNum() {
            return finishNum;
        }

        public void setFinishNum(Integer finishNum) {
            this.finishNum = finishNum;
        }

        public Integer getLackNum() {
            return lackNum;
        }

        public void setLackNum(Integer lackNum) {
            this.lackNum = lackNum;
        }

        public Integer getRepairNum() {
            return repairNum;
        }

        public void setRepairNum(Integer repairNum) {
            this.repairNum = repairNum;
        }

        public Integer getPlanId() {
            return planId;
        }

        public void setPlanId(Integer planId) {
            this.planId = planId;
        }

        public String getPlanName() {
            return planName;
        }

        public void setPlanName(String planName) {
            this.planName = planName;
        }

        public String getPlanCoverUrl() {
            return planCoverUrl;
        }

        public void setPlanCoverUrl(String planCoverUrl) {
            this.planCoverUrl = planCoverUrl;
        }

        public Integer getTaskNum() {
            return taskNum;
        }

        public void setTaskNum(Integer taskNum) {
            this.taskNum = taskNum;
        }

        public Integer getVacationNum() {
            return vacationNum;
        }

        public void setVacationNum(Integer vacationNum) {
            this.vacationNum = vacationNum;
        }
    }

}
