package com.pelrazo.calendar.bean;

import com.pelrazo.framework.bean.schedule.ScheduleTimeShaftBean;

import java.util.List;

/**
 * One row of the calendar's left time line: the plans that share one notice time. Built on the
 * client.
 */
public class TimeBean {

    private String time; //HH:mm
    private List<ScheduleTimeShaftBean.ListBean> lists;
    private int type; //0 已过去, 1 第一个未到, 2 其余未到
    private int status; //1 深色, 2 浅色
    /**
     * 0 past day, 1 today, 2 future day
     */
    private int timeType;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<ScheduleTimeShaftBean.ListBean> getLists() {
        return lists;
    }

    public void setLists(List<ScheduleTimeShaftBean.ListBean> lists) {
        this.lists = lists;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTimeType() {
        return timeType;
    }

    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }
}
