/*
 * Compares flat task-list rows for DiffUtil. Rows with equal task ids are the same item, and an
 * unchanged show status means the row needs no rebinding.
 */
package com.pelrazo.detail.callback;

import androidx.recyclerview.widget.DiffUtil;

import com.pelrazo.framework.bean.detail.TaskListBean;

public class LibDetailTaskNoChildDiffCallBack extends DiffUtil.ItemCallback<TaskListBean.ListBean> {

    @Override
    public boolean areItemsTheSame(TaskListBean.ListBean oldItem, TaskListBean.ListBean newItem) {
        // The old row's task id must be non-null, or equals throws.
        return oldItem.getTaskId().equals(newItem.getTaskId());
    }

    @Override
    public boolean areContentsTheSame(TaskListBean.ListBean oldItem, TaskListBean.ListBean newItem) {
        return oldItem.getShowStatus().equals(newItem.getShowStatus());
    }
}
