/*
 * Wraps one int type code, set by the constructor and changeable through its setter.
 */
package com.pelrazo.habit.bean;

public class LibHabitMessageBean {
    private int type; // 0 刷新场景列表

    public LibHabitMessageBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
