/*
 * Supplies rows from the item_list layout for a list of Int values, using the quick-adapter base
 * class.
 */
package com.pelrazo.calendar.activity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelrazo.calendar.R

class TestAdapter : BaseQuickAdapter<Int, BaseViewHolder>( R.layout.item_list) {
    override fun convert(holder: BaseViewHolder, item: Int) {

    }
}
