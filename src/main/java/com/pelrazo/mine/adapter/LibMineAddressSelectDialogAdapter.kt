/*
 * Binds a list of hot cities to text chips, styles each chip by its isBeSelected flag, and
 * forwards taps to the callback passed in at construction.
 */
package com.pelrazo.mine.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelrazo.base.util.ResUtils
import com.pelrazo.mine.R
import com.pelrazo.mine.bean.HotCityBean
import com.pelrazo.mine.callback.LibMineHotCityItemCallBack

class LibMineAddressSelectDialogAdapter(private val libMineHotCityItemCallBack: LibMineHotCityItemCallBack) :
    BaseQuickAdapter<HotCityBean, BaseViewHolder>(R.layout.lib_mine_item_dialog_address_select) {
    override fun convert(holder: BaseViewHolder, item: HotCityBean) {
        holder.getView<TextView>(R.id.city_item).run {
            text = item.cityName
            // Both branches set background and text color, so a recycled view never keeps the
            // previous row's selected look.
            if (item.isBeSelected) {
                background = ResUtils.getDrawable(context, R.drawable.common_red_4_corner_stroke)
                setTextColor(ResUtils.getColor(context, R.color.color_D70050))
            } else {
                background = ResUtils.getDrawable(context, R.drawable.common_black45_4_storke)
                setTextColor(ResUtils.getColor(context, R.color.black45))
            }
            // The adapter only reports the tapped item; it does not change isBeSelected or refresh
            // any rows itself.
            setOnClickListener { libMineHotCityItemCallBack.onClick(item) }
        }
    }
}
