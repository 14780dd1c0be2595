/*
 * Binds one plan search result into the shared plan card: cover image, title, join count, price
 * and an optional coloured subtitle tag. A tap on the card opens the plan's detail page. All state
 * comes from the item on each bind. Rows are recycled, so each styling branch sets or clears its
 * view state in both cases, and no colour or visibility carries over from an earlier item.
 */
package com.pelrazo.detail.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.graphics.drawable.DrawableCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelrazo.base.util.ColorManager
import com.pelrazo.base.util.ResUtils
import com.pelrazo.base.util.ViewUtils
import com.pelrazo.base.util.glide.ImageLoader
import com.pelrazo.detail.R
import com.pelrazo.framework.arouter.path.DetailPath
import com.pelrazo.framework.bean.search.SearchBean

class LibDetailCampClockSuccessAdapter : BaseQuickAdapter<SearchBean.SearchItemBean, BaseViewHolder>
    (R.layout.common_item_plan) {

    override fun convert(holder: BaseViewHolder, item: SearchBean.SearchItemBean) {
        val rlSubNameLayout = holder.getView<LinearLayout>(R.id.subname_layout)
        val upTriangle = holder.getView<ImageView>(R.id.up_triangle)
        val tvSubNameTitle = holder.getView<TextView>(R.id.subname_title)


        // An empty cover URL skips the image load.
        if (item.coverUrl.isNotEmpty()) {
            ImageLoader.getInstance().showImage(context, item.coverUrl,
                    holder.getView(R.id.iv_pic))
        }

        holder.setText(R.id.tv_title, item.name)
                .setText(R.id.tv_join_num, "${item.joinNum}已加入")

        val tvPrice = holder.getView<TextView>(R.id.tv_price)


        // A null or empty price shows the free label; otherwise a price of "29.9" shows "￥29.9".
        tvPrice.text = if (item.price?.isNotEmpty() == true) "￥${item.price}" else "免费"


        //tint drawable
        if (!TextUtils.isEmpty(item.subnamebackgroundColor)) {
            // The tag background colour tints both the triangle pointer and the title background
            // so they match. The string goes through Color.parseColor, so it must be in a form
            // that method accepts, such as "#FF8800".
            ColorManager.tintDrawable(upTriangle.drawable, Color.parseColor(item.subnamebackgroundColor))
            ColorManager.tintDrawable(tvSubNameTitle.background, Color.parseColor(item.subnamebackgroundColor))
        } else {
            // Clearing the tint list removes any tint applied to these drawables when the recycled
            // row showed an earlier item.
            upTriangle.drawable?.let { DrawableCompat.setTintList(it, null) }
            tvSubNameTitle.background?.let { DrawableCompat.setTintList(it, null) }
        }

        holder.setText(R.id.tv_price, if (!TextUtils.isEmpty(item.price)) "￥${item.price}" else "免费")

        tvSubNameTitle.text = item.subname
        //设置字体颜色
        if (!TextUtils.isEmpty(item.subnameColor)) {
            tvSubNameTitle.setTextColor(Color.parseColor(item.subnameColor))
        } else {
            tvSubNameTitle.setTextColor(ResUtils.getColor(context, R.color.black65))
        }

        // GONE is used so an item with no subtitle takes no space for the tag.
        rlSubNameLayout.visibility = if (TextUtils.isEmpty(item.subname)) View.GONE else View.VISIBLE

        ViewUtils.setOnClick(holder.itemView) {
            // The item id is converted to Int for the detail route.
            DetailPath.openPlanDetail(context, item.id.toInt())
        }
    }
}
