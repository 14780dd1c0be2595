/*
 * Binds each CityBean to an item_area row, showing its region name; a selected item gets
 * accent-colored text and a visible marker, and any other item gets black text and a hidden
 * marker.
 */
package com.pelrazo.base.widget.pickerviewnew

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelrazo.framework.bean.mine.CityBean
import com.pelrazo.mine.R

class LiBaseAddressAdapter :
    BaseQuickAdapter<CityBean,
            BaseViewHolder>(R.layout.item_area){
    /**
     * Runs for each bound row and reads isSelected directly, so a highlight changes only after the
     * flag is updated and the adapter is notified.
     */
    override fun convert(holder: BaseViewHolder, item: CityBean) {
        val nameTextView = holder.getView<TextView>(R.id.addr_area_name)
        val ivSelected = holder.getView<ImageView>(R.id.addr_area_selected)
        nameTextView.text = item.regionName
        // Both branches set color and marker, because recycled holders keep the previous item's
        // state.
        if(item.isSelected){
            nameTextView.setTextColor(Color.parseColor("#D70050"))
            ivSelected.visibility = View.VISIBLE
        } else{
            nameTextView.setTextColor(Color.BLACK)
            ivSelected.visibility = View.GONE
        }
    }
}
