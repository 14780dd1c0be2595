/*
 * Tells DiffUtil how to compare nodes of a two-level task tree, in which TaskListBean.ListBean
 * nodes are groups and ItemListBean nodes are tasks.
 */
package com.pelrazo.detail.callback;

import androidx.recyclerview.widget.DiffUtil;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.pelrazo.framework.bean.detail.TaskListBean;

public class LibDetailTaskDiffCallBack extends DiffUtil.ItemCallback<BaseNode> {

    @Override
    public boolean areItemsTheSame(BaseNode oldItem, BaseNode newItem) {
        // Any two group nodes count as the same item, whatever their data.
        if (oldItem instanceof TaskListBean.ListBean &&
                newItem instanceof TaskListBean.ListBean) {
            return true;
        } else if (oldItem instanceof TaskListBean.ListBean.ItemListBean &&
                newItem instanceof TaskListBean.ListBean.ItemListBean) {
            // Tasks match by task id, and the old item's id must be non-null or equals throws.
            return ((TaskListBean.ListBean.ItemListBean) oldItem).getTaskId().equals(((TaskListBean.ListBean.ItemListBean) newItem).getTaskId());
        } else {
            // A group paired with a task, or any other node type, is always a different item.
            return false;
        }
    }

    @Override
    public boolean areContentsTheSame(BaseNode oldItem, BaseNode newItem) {
        if (oldItem instanceof TaskListBean.ListBean &&
                newItem instanceof TaskListBean.ListBean) {
            // Group nodes always compare as unchanged, so a diff never rebinds a group row.
            return true;
        } else if (oldItem instanceof TaskListBean.ListBean.ItemListBean &&
                newItem instanceof TaskListBean.ListBean.ItemListBean) {
            // A task counts as changed only when its show status differs, so changes to other
            // fields alone do not rebind it.
            return ((TaskListBean.ListBean.ItemListBean) oldItem).getShowStatus().equals(((TaskListBean.ListBean.ItemListBean) newItem).getShowStatus());
        } else {
            return false;
        }
    }
}
