/*
 * Binds home category entries of three item types: 1 and 2 share the plan layout and 3 uses the
 * habit layout. Every row first gets its cover, title and join count, then branches on
 * holder.itemViewType. Plan rows tint the root and subtitle bubble from item colors and clear or
 * restore those colors when fields are empty, since recycled holders keep earlier tints. The
 * layout's own subtitle text color is kept in a view tag for that. A tap routes by the same type
 * to plan detail or habit scene detail with item.id.
 */
package com.pelrazo.home.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.graphics.drawable.DrawableCompat
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelrazo.base.util.ColorManager
import com.pelrazo.base.util.ResUtils
import com.pelrazo.base.util.ViewUtils
import com.pelrazo.base.util.glide.ImageLoader
import com.pelrazo.framework.arouter.path.DetailPath
import com.pelrazo.framework.arouter.path.HabitPath
import com.pelrazo.framework.bean.home.CategoryBean
import com.pelrazo.home.R

/**
 * @desc: 首页分组adapter
 */
class LibHomeClassificationAdapter : BaseMultiItemQuickAdapter<CategoryBean.ListBean, BaseViewHolder>(null) {


    init {
        // Types 1 and 2 use the same layout and the same branches in convert and in the click
        // handler.
        this.addItemType(1, R.layout.lib_home_item_plan)
        this.addItemType(2, R.layout.lib_home_item_plan)
        this.addItemType(3, R.layout.lib_home_item_habit)
    }

    override fun convert(holder: BaseViewHolder, item: CategoryBean.ListBean) {

        val llRoot = holder.getView<LinearLayout>(R.id.ll_root)
        ImageLoader.getInstance().showImage(context, item.coverUrl, holder.getView<ImageView>(R.id.iv_pic), R.color.mainBgColor)

        holder.setText(R.id.tv_title, item.name)
                .setText(R.id.tv_join_num, "${item.joinNum}人已加入")

        when (holder.itemViewType) {
            1, 2 -> {

                val subNameLayout = holder.getView<LinearLayout>(R.id.subname_layout)
                val triangle = holder.getView<ImageView>(R.id.up_triangle)
                val subNameTitle = holder.getView<TextView>(R.id.subname_title)

                // Unlike the subtitle colors, backgroundColor is parsed without an emptiness
                // check, so it must hold a valid color.
                ColorManager.tintDrawable(llRoot.background, Color.parseColor(item.backgroundColor))
                // An empty subnamebackgroundColor skips the parse and clears any existing tint.
                if (!TextUtils.isEmpty(item.subnamebackgroundColor)) {
                    ColorManager.tintDrawable(triangle.drawable, Color.parseColor(item.subnamebackgroundColor))
                    ColorManager.tintDrawable(subNameTitle.background, Color.parseColor(item.subnamebackgroundColor))
                } else {
                    triangle.drawable?.let { it.clearColorFilter(); DrawableCompat.setTintList(it, null) }
                    subNameTitle.background?.let { it.clearColorFilter(); DrawableCompat.setTintList(it, null) }
                }

                // An empty price shows 免费; for example "19" shows "￥19".
                holder.setText(R.id.tv_price, if (TextUtils.isEmpty(item.price)) "免费" else "￥" + item.price)

                subNameTitle.text = item.subname

                // On the first bind of this view, the layout's default text colors are stored
                // under the subname_title id as tag key. Later binds with an empty subnameColor
                // restore them, so a color from an earlier item does not stay.
                if (subNameTitle.getTag(R.id.subname_title) == null) {
                    subNameTitle.setTag(R.id.subname_title, subNameTitle.textColors)
                }
                if (!TextUtils.isEmpty(item.subnameColor)) {
                    subNameTitle.setTextColor(Color.parseColor(item.subnameColor))
                } else {
                    subNameTitle.setTextColor(subNameTitle.getTag(R.id.subname_title) as ColorStateList)
                }

                // The subtitle text is set either way, but the bubble with its triangle is hidden
                // when subname is empty.
                subNameLayout.visibility = if (!TextUtils.isEmpty(item.subname)) View.VISIBLE else View.GONE

            }

            3 -> {

                val habitSubNameTitle = holder.getView<TextView>(R.id.habit_subname_title)
                // Habit rows replace the root background with a fixed stroked drawable instead of
                // tinting it.
                llRoot.background = ResUtils.getDrawable(context, R.drawable.common_black6_half_1dp_8_corner_storke)
                habitSubNameTitle.text = item.subname
            }


        }

        // The type is read from the holder when the tap happens; types other than 1, 2 and 3 do
        // nothing.
        ViewUtils.setOnClick(holder.itemView) {
            when (holder.itemViewType) {
                1, 2 -> {
                    DetailPath.openPlanDetail(context, item.id)
                }
                3 -> {
                    HabitPath.openSceneDetailActivity(context, item.id)
                }
            }
        }


    }


}
