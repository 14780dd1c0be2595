/*
 * Binds each TagBean to one row of a rule dialog list: BaseQuickAdapter inflates
 * common_item_dialog_rule per item, and convert fills the title and content views.
 */
package com.pelrazo.framework.dialog.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelrazo.framework.R
import com.pelrazo.framework.bean.detail.TagBean

class LibDetailRuleDialogAdapter(data: MutableList<TagBean>) :
    BaseQuickAdapter<TagBean, BaseViewHolder>(R.layout.common_item_dialog_rule, data) {
    override fun convert(holder: BaseViewHolder, item: TagBean) {
        holder.setText(R.id.tv_title, item.title)
            .setText(R.id.tv_content,item.content)
    }
}
