/*
 * Binds each habit-course entry to one list row: the row background is tinted with the entry's
 * colour string, the cover, title and joined-count text are filled in, one tag chip is inflated
 * per tag, and tapping the row opens the habit calendar for that entry's id.
 */
package com.pelrazo.mine.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelrazo.base.util.ColorManager
import com.pelrazo.base.util.ViewUtils
import com.pelrazo.base.util.glide.ImageLoader
import com.pelrazo.framework.arouter.path.HabitPath
import com.pelrazo.framework.bean.mine.MyCourseListBean
import com.pelrazo.mine.R

class LibMinePlanHabitCourseAdapter : BaseQuickAdapter<MyCourseListBean.MyCourseListItemBean, BaseViewHolder>(R.layout.lib_mine_item_habit) {

    /**
     * Color.parseColor throws IllegalArgumentException for a backgroundColor string it cannot
     * read, so the colour must be in a form such as #RRGGBB.
     */
    override fun convert(holder: BaseViewHolder, item: MyCourseListBean.MyCourseListItemBean) {
        //背景
        ColorManager.tintDrawable(holder.getView<LinearLayout>(R.id.ll_root).background, Color.parseColor(item.backgroundColor))
        //图片
        ImageLoader.getInstance().showImage(context, item.coverUrl, holder.getView(R.id.iv_pic), R.color.mainBgColor)
        //标题
        holder.setText(R.id.tv_title, item.name)
        //标签
        val ll_tag = holder.getView<LinearLayout>(R.id.ll_tag)
        // Rows are recycled, so chips from the previous binding are cleared before inflating one
        // per tag; an empty tag list leaves the row with no chips.
        ll_tag.removeAllViews()
        item.tag.forEach {
            var inflate = LayoutInflater.from(context).inflate(R.layout.common_item_tag, ll_tag, false)
            var tv = inflate.findViewById<TextView>(R.id.tv_tag)
            tv.text = it
            ll_tag.addView(inflate)
        }
        //xxx人正在坚持
        holder.setText(R.id.tv_join_num, "${item.joinNum}人正在坚持")

        //点击
        ViewUtils.setOnClick(holder.itemView) {
            HabitPath.openHabitCalendarActivity(context, item.id)
        }

    }

}
