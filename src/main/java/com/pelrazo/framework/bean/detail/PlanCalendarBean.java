/*
 * Pairs one statistics record with a list of calendar entries so both travel as one object; the
 * statistics record is the same nested type that PlanStatisticsBean carries.
 */
package com.pelrazo.framework.bean.detail;

import java.util.List;

public class PlanCalendarBean {
    private PlanStatisticsBean.InfoBean statisticsInfo;
    private List<CalendarBean.ListBean> calendarList;

    public PlanStatisticsBean.InfoBean getStatisticsInfo() {
        return statisticsInfo;
    }

    public void setStatisticsInfo(PlanStatisticsBean.InfoBean statisticsInfo) {
        this.statisticsInfo = statisticsInfo;
    }

    public List<CalendarBean.ListBean> getCalendarList() {
        return calendarList;
    }

    public void setCalendarList(List<CalendarBean.ListBean> calendarList) {
        this.calendarList = calendarList;
    }

    /**
     * The only constructor takes both parts, so the class has no no-argument constructor; it
     * stores the given references as they are.
     */
    public PlanCalendarBean(PlanStatisticsBean.InfoBean statisticsInfo, List<CalendarBean.ListBean> calendarList) {
        this.statisticsInfo = statisticsInfo;
        this.calendarList = calendarList;
    }
}
