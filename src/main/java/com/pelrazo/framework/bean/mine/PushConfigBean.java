/*
 * Holds three notification switches as ints. A switch missing from the response stays 0 and so
 * reads as off. A setter changes only this object.
 */
package com.pelrazo.framework.bean.mine;

/**
 * 消息设置 (myPushConfig): 1 on, 0 off.
 */
public class PushConfigBean {
    private int systemNotice;
    private int planNotice;
    private int courseNotice;

    public int getSystemNotice() {
        return systemNotice;
    }

    public void setSystemNotice(int systemNotice) {
        this.systemNotice = systemNotice;
    }

    public int getPlanNotice() {
        return planNotice;
    }

    public void setPlanNotice(int planNotice) {
        this.planNotice = planNotice;
    }

    public int getCourseNotice() {
        return courseNotice;
    }

    public void setCourseNotice(int courseNotice) {
        this.courseNotice = courseNotice;
    }
}
