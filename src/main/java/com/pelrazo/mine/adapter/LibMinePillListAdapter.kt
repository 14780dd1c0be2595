/*
 * Binds one pill record row with its name, time and a signed amount.
 */
package com.pelrazo.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelrazo.framework.bean.mine.PillListBean
import com.pelrazo.mine.R

class LibMinePillListAdapter :
    BaseQuickAdapter<PillListBean.ListBean, BaseViewHolder>(R.layout.lib_mine_item_pill) {
    override fun convert(holder: BaseViewHolder, item: PillListBean.ListBean) {
        holder.setText(R.id.tv_title, item.name)
            .setText(R.id.tv_time, item.time)
        // Type 1 gets a "+" prefix and any other type gets "-"; for example, num 5 with type 2
        // shows "-5".
        val prefix = if(item.type==1) "+" else "-"
        holder.setText(R.id.tv_num,prefix+item.num)
    }

}
