/*
 * Binds plan rows that each show a cover, title, join count and tag line, tint the icon shadow
 * from the item's color and open the plan detail page on click. The first bind records the row
 * root's original bottom margin. The last row can then get extra space, and recycled rows are put
 * back to the recorded value.
 */
package com.pelrazo.home.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelrazo.base.util.DensityUtils
import com.pelrazo.base.util.ViewUtils
import com.pelrazo.base.util.glide.ImageLoader
import com.pelrazo.base.widget.shadowlayout.ShadowLayout
import com.pelrazo.framework.arouter.path.DetailPath
import com.pelrazo.framework.bean.home.MiddleBannerBean
import com.pelrazo.home.R

class LibHomeMiddleBannerDetailAdapter :
    BaseQuickAdapter<MiddleBannerBean.ListDTO, BaseViewHolder>(R.layout.lib_home_item_middle_banner_detail) {

    /**
     * Bottom margin read from the layout on the first bind; it stays null if the root's params
     * carry no margins, and then non-last rows are never reset.
     */
    private var defaultBottomMargin: Int? = null


    override fun convert(holder: BaseViewHolder, item: MiddleBannerBean.ListDTO) {
        val ll_root = holder.getView<LinearLayout>(R.id.ll_root)
        val sl_icon = holder.getView<ShadowLayout>(R.id.sl_icon)
        if (defaultBottomMargin == null) {
            defaultBottomMargin = (ll_root.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin
        }
        sl_icon.setShadowColor(Color.parseColor(item.color))

        holder.setText(R.id.tv_join_num, item.joinNum.toString() + "人加入")
            .setText(R.id.tv_title, item.name)
            .setGone(R.id.view_line, getItemPosition(item) == data.size - 1)
        ImageLoader.getInstance()
            .showImage(context, item.coverUrl, holder.getView<ImageView>(R.id.iv_pic))

        // The tag line prefers subname; otherwise tags are joined with a full-width bar, e.g.
        // ["A","B","C"] becomes "A｜B｜C". With no tags the line is cleared so a recycled row drops
        // its old text.
        if (item.subname != null && !TextUtils.isEmpty(item.subname)) {
            holder.setText(R.id.tv_tag, item.subname)
        } else if (item.tag.size > 0) {
            val sb = StringBuilder()
            if (item.tag.size == 1) sb.append(item.tag[0])
            else {
                var i = 0
                for (tag in item.tag) {
                    if (i != item.tag.size - 1) {
                        tag.apply {
                            sb.append("$tag｜")
                        }
                    } else sb.append(tag)
                    i++
                }
            }
            holder.setText(R.id.tv_tag, sb.toString())
        } else {
            holder.setText(R.id.tv_tag, "")
        }

        ViewUtils.setOnClick(holder.itemView) {
            DetailPath.openPlanDetail(context, item.id)
        }

        // Views are recycled, so a row that was once last keeps its 50dp margin until the else
        // branch restores the recorded default.
        if (getItemPosition(item) == data.size - 1) {
            val params = ll_root.layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = DensityUtils.dp2px(context, 50)
            ll_root.layoutParams = params
        } else {
            val margin = defaultBottomMargin
            val params = ll_root.layoutParams as? ViewGroup.MarginLayoutParams
            if (margin != null && params != null && params.bottomMargin != margin) {
                params.bottomMargin = margin
                ll_root.layoutParams = params
            }
        }
    }

}
