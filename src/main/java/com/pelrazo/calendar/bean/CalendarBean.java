package com.pelrazo.calendar.bean;

/**
 * One day cell of the calendar strips on the today and calendar pages. Built on the client.
 */
public class CalendarBean {

    /**
     * The day as epoch milliseconds.
     */
    private long time;
    private int dayOfMonth;
    private String dayOfWeek; //一 to 日
    private String timeLine;
    private int percent; //当日完成度 0-100
    private boolean isSelected;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getDayOfMonth() {
        return dayOfMonth;
    }

    public void setDayOfMonth(int dayOfMonth) {
        this.dayOfMonth = dayOfMonth;
    }

    public String getDayOfWeek() {
        return dayOfWeek;
    }

    public void setDayOfWeek(String dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public String getTimeLine() {
        return timeLine;
    }

    public void setTimeLine(String timeLine) {
        this.timeLine = timeLine;
    }

    public int getPercent() {
        return percent;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }
}
