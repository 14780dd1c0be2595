/*
 * Pairs a task's info with an int type in public, mutable fields set by the constructor.
 */
package com.pelrazo.framework.bean;

import com.pelrazo.framework.bean.detail.TaskInfoBean;

/**
 * 查询任务时间到列表
 *
 */
public class TaskInfoEvent {

    public TaskInfoBean.InfoBean taskInfo;
    public int type;

    public TaskInfoEvent(TaskInfoBean.InfoBean taskInfo, int type) {
        this.taskInfo = taskInfo;
        this.type = type;
    }
}
