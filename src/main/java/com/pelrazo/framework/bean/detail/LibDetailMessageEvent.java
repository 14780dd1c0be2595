/*
 * Carries one event code plus an optional payload of any type, with the codes defined as int
 * constants on this class. A reader gets the code from getType(), and since getContent() returns
 * Object it has to cast the payload to whatever type the sender used for that code.
 */
package com.pelrazo.framework.bean.detail;

public class LibDetailMessageEvent {
    //免费打卡
    public static final int FREE_CLASSES = 0;
    //加入计划
    public static final int PLAN_JOIN = 1;
    //退出计划
    public static final int PLAN_EXIT = 2;
    //开放后退出计划
    public static final int PLAN_OPEN_EXIT = 3;
    //班长查看无缺勤列表
    public static final int NO_LACK_TASK = 4;
    //成功打卡
    public static final int TASK_CLOCK_SUCCESS = 5;
    //请假
    public static final int TASK_LEAVE = 6;
    //班长审核完成
    public static final int TASK_CHECK_COMPLETE_SUCCESS = 7;
    //支付成功
    public static final int PAY_SUCCESS = 21;

    public static final int SCROLL_TOP = 31;
    public static final int SHOW_RECOMMEND = 32;
    public static final int ENTER_TASK_INFO_ACTIVITY = 33;
    public static final int SCREEN_OFF = 34;

    private int type;
    private Object content;

    /**
     * Leaves content null, so a reader of an event built this way must check getContent() before
     * using it.
     */
    public LibDetailMessageEvent(int type) {
        this.type = type;
    }

    public LibDetailMessageEvent(int type, Object content) {
        this.type = type;
        this.content = content;
    }

    public Object getContent() {
        return content;
    }

    public void setContent(Object content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
