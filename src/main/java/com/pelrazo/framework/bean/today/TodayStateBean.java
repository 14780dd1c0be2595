/*
 * Plain holder for three Integer counts, read and written through getters and setters.
 */
package com.pelrazo.framework.bean.today;

public class TodayStateBean {
    /**
     * These are boxed Integer fields, so they stay null until set, and code that unboxes them must
     * check for null first.
     */
    private Integer todayTotal; //		今日任务总数量
    private Integer todayFinish;	//		今日已完成任务数量
    private Integer weekFinish;	//		当周已完成任务数量

    public Integer getTodayTotal() {
        return todayTotal;
    }

    public void setTodayTotal(Integer todayTotal) {
        this.todayTotal = todayTotal;
    }

    public Integer getTodayFinish() {
        return todayFinish;
    }

    public void setTodayFinish(Integer todayFinish) {
        this.todayFinish = todayFinish;
    }

    public Integer getWeekFinish() {
        return weekFinish;
    }

    public void setWeekFinish(Integer weekFinish) {
        this.weekFinish = weekFinish;
    }
}
