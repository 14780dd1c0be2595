/*
 * Binds each LibLoginFiveTimeBean to a list row's text view, styling the row by the item's
 * isSelect flag.
 */
package com.pelrazo.login.adapter

import android.graphics.Typeface
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelrazo.base.util.ResUtils
import com.pelrazo.login.LibLoginFiveTimeBean
import com.pelrazo.login.R

class LibLoginGuideFiveTimeAdapter(data: ArrayList<LibLoginFiveTimeBean>) : BaseQuickAdapter<LibLoginFiveTimeBean, BaseViewHolder>(R.layout.lib_login_item_guide_five_time, data) {
    override fun convert(holder: BaseViewHolder, item: LibLoginFiveTimeBean) {
        val tvContent = holder.getView<TextView>(R.id.tv_content)
         tvContent.text = item.content
        // Both branches set typeface and background because rows are recycled, and a reused view
        // would otherwise keep the previous item's bold style or drawable; selected items use
        // their own drawable, unselected ones a shared one.
        if (item.isSelect) {
            tvContent.typeface=Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            tvContent.background = ResUtils.getDrawable(context,item.drawable)
        } else {
            tvContent.typeface=Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
            tvContent.background = ResUtils.getDrawable(context, R.drawable.lib_login_ic_time_unselect)
        }

    }

}
