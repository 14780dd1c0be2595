/*
 * Holds a time text and a selected flag. The constructor sets both, and each has a plain getter
 * and setter.
 */
package com.pelrazo.habit.bean;

public class LibHabitTimeBean {
    private String time;
    private boolean isSelect;

    public LibHabitTimeBean(String time, boolean isSelect) {
        this.time = time;
        this.isSelect = isSelect;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
