/*
 * Binds the selectable time chips from the list passed to the constructor. A title of "全部" marks
 * the all chip, which hides the color swatch and uses wider padding. isSelect picks the look:
 * selected chips use the item's color and bgColor, and unselected chips get fixed gray text, a
 * #F5F5F5 background, no swatch stroke and a hidden check icon. Nothing here changes isSelect;
 * callers update items and rebind.
 */
package com.pelrazo.home.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelrazo.base.util.ColorManager
import com.pelrazo.base.util.DensityUtils
import com.pelrazo.base.widget.shadowlayout.ShadowLayout
import com.pelrazo.home.CategoryTitleBean
import com.pelrazo.home.R

class LibHomeCategoryTimeAdapter(timeList: ArrayList<CategoryTitleBean>) : BaseQuickAdapter<CategoryTitleBean, BaseViewHolder>(R.layout.lib_home_item_category_time, timeList) {
    override fun convert(holder: BaseViewHolder, item: CategoryTitleBean) {

        holder.setText(R.id.tv_time, item.title)
        val llRoot = holder.getView<LinearLayout>(R.id.ll_root)
        val viewColor = holder.getView<ShadowLayout>(R.id.view_color)
        val title = holder.getView<TextView>(R.id.tv_time)
        val selectIcon = holder.getView<ImageView>(R.id.iv_select)

        // The all chip gets 12 dp on both sides. Other chips get 3 dp left and 9 dp right next to
        // the visible swatch.
        if (item.title == "全部") {
            viewColor.visibility = View.GONE
            llRoot.setPadding(DensityUtils.dp2px(context, 12), DensityUtils.dp2px(context, 0), DensityUtils.dp2px(context, 12), DensityUtils.dp2px(context, 0))
        } else {
            viewColor.visibility = View.VISIBLE
            viewColor.setLayoutBackground(Color.parseColor(item.color))
            llRoot.setPadding(DensityUtils.dp2px(context, 3), DensityUtils.dp2px(context, 0), DensityUtils.dp2px(context, 9), DensityUtils.dp2px(context, 0))
        }

        if (item.isSelect) {
            // A selected "全部" chip skips the stroke and check icon and gets only the text color
            // and background tint below.
            if (item.title == "全部") {

            } else {
                viewColor.setStrokeColor(Color.parseColor(item.borderColor))
                selectIcon.visibility = View.VISIBLE
                title.setTextColor(Color.parseColor(item.color))
            }
            // Text color and background tint come from the item for every selected chip, so color
            // and bgColor must parse even for "全部".
            title.setTextColor(Color.parseColor(item.color))
            ColorManager.tintDrawable(llRoot.background, Color.parseColor(item.bgColor))
        } else {
            // Stroke color 0 is fully transparent and removes the swatch border.
            viewColor.setStrokeColor(0)
            selectIcon.visibility = View.GONE
            title.setTextColor(Color.parseColor("#CCCCCC"))
            ColorManager.tintDrawable(llRoot.background, Color.parseColor("#F5F5F5"))
        }


    }


}
