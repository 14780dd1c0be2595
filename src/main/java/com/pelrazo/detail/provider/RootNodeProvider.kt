/*
 * Binds section header rows of the directory list, view type 0: a two-digit number, the section
 * text, and an arrow that points down when collapsed and up when expanded. A click asks the owning
 * adapter to expand or collapse that section.
 */
package com.pelrazo.detail.provider

import android.view.View

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelrazo.detail.R
import com.pelrazo.framework.bean.detail.TaskListBean

class RootNodeProvider : BaseNodeProvider(){

    override val layoutId: Int
        get() = R.layout.lib_detail_fragment_directory_root_node

    override val itemViewType: Int
        get() = 0

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val entity = item as TaskListBean.ListBean
        val position = entity.position
        // Pads single digits, so position 7 shows "07" and 12 shows "12".
        val pos = if (position < 10) "0${position}" else position.toString()
        helper.setText(R.id.tv_num, pos).setText(R.id.tv_content, entity.section)

        if (!entity.isExpanded) {
            helper.setImageResource(R.id.iv_arrow, R.drawable.common_ic_bottom_gray_arrow)
        } else {
            if (entity.isExpanded)
                helper.setImageResource(R.id.iv_arrow, R.drawable.common_ic_top_gray_arrow)
        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        super.onClick(helper, view, data, position)
        // Throws if the provider is not attached to an adapter; toggles the children under the
        // clicked position.
        getAdapter()!!.expandOrCollapse(position)
    }

}
