/*
 * Holds the user's leave (请假) records as a list, where each ListBean describes one leave: its
 * plan, date range, day count, creation time and status. The list item itself is handed to the
 * detail page, so a field added here reaches that page with no further request.
 */
package com.pelrazo.framework.bean.detail;

import java.util.List;

/**
 * 请假列表. A ListBean travels to the leave detail page as JSON through ARouter's withObject and
 * SerializationService.
 */
public class LeaveRecordBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private int leaveId;
        private String planName;
        /**
         * 1 请假成功, anything else 已撤销. Integer, so it is null when absent.
         */
        private Integer status;
        /**
         * Both dates are kept as text; nothing here parses them or checks that start comes before
         * end.
         */
        private String startDate;
        private String endDate;
        /**
         * Taken as sent, not worked out from startDate and endDate here, so nothing keeps the
         * three in step.
         */
        private int day;
        private String createTime;

        public int getLeaveId() {
            return leaveId;
        }

        public void setLeaveId(int leaveId) {
            this.leaveId = leaveId;
        }

        public String getPlanName() {
            return planName;
        }

        public void setPlanName(String planName) {
            this.planName = planName;
        }

        /**
         * Writing getStatus() == 1 unboxes the value and throws NullPointerException when status
         * is absent, so check for null first or compare with equals.
         */
        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
