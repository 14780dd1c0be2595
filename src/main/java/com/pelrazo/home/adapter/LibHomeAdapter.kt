/*
 * A multi-item adapter over ItemBean that registers no item types, and whose convert binds nothing
 * to the holder.
 */
package com.pelrazo.home.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelrazo.framework.bean.ItemBean

class LibHomeAdapter : BaseMultiItemQuickAdapter<ItemBean, BaseViewHolder>(null) {
    override fun convert(holder: BaseViewHolder, item: ItemBean) {
    }


}
