/*
 * Multi-item quick adapter for ItemBean rows; its convert override leaves each holder's views
 * unchanged.
 */
package com.pelrazo.mine.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelrazo.framework.bean.ItemBean

class LibMineAdapter : BaseMultiItemQuickAdapter<ItemBean, BaseViewHolder>() {
    override fun convert(holder: BaseViewHolder, item: ItemBean) {

    }



}
