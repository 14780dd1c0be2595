/*
 * Drives a two-level plan directory. Task groups are root nodes laid out full span, and their task
 * items are child nodes, each drawn by its own provider.
 */
package com.pelrazo.detail.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.pelrazo.detail.provider.ItemNodeProvider
import com.pelrazo.detail.provider.RootNodeProvider
import com.pelrazo.framework.bean.detail.PlanInfoBean
import com.pelrazo.framework.bean.detail.TaskListBean

// 根节点
const val ROOT = 0
// 子节点
const val ITEM = 1

class LibDetailPlanDirectoryListAdapter(private val planInfoBean: PlanInfoBean.InfoBean) :
    BaseNodeAdapter() {

    init {
        addFullSpanNodeProvider(RootNodeProvider())
        addItemProvider(ItemNodeProvider(planInfoBean))
    }

    /**
     * ListBean maps to ROOT and ItemListBean to ITEM; any other node type falls back to ROOT.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val node = data[position]
        return when (node) {
            is TaskListBean.ListBean -> ROOT
            is TaskListBean.ListBean.ItemListBean -> ITEM
            else -> ROOT
        }
    }

}
