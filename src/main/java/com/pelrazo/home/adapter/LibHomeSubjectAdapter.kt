/*
 * Binds subject plan cards with a title, description, join count, rounded cover and tag line, and
 * tints the icon's shadow from the item's color string. Only the cover image and the title block
 * respond to taps, and both open the plan detail page for the item's id.
 */
package com.pelrazo.home.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelrazo.base.base.BaseApplication
import com.pelrazo.base.util.glide.ImageLoader
import com.pelrazo.base.widget.shadowlayout.ShadowLayout
import com.pelrazo.framework.arouter.path.DetailPath
import com.pelrazo.framework.bean.home.NewHomeBean
import com.pelrazo.home.R

class LibHomeSubjectAdapter :
    BaseQuickAdapter<NewHomeBean.SubjectDTO.ListDTO, BaseViewHolder>(R.layout.lib_home_item_subject) {


    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: NewHomeBean.SubjectDTO.ListDTO) {
        val sl_icon = holder.getView<ShadowLayout>(R.id.sl_icon)
        holder.setText(R.id.tv_title, item.name)
            .setText(R.id.tv_content, item.desc)
            .setText(R.id.tv_join_num, item.joinNum.toString() + "人加入")
        ImageLoader.getInstance().showCornerImage(
            BaseApplication.appContext,
            item.coverUrl,
            holder.getView<ImageView>(R.id.iv_icon),
            9
        )
        val rl_root = holder.getView<RelativeLayout>(R.id.rl_root)
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
        // item.color must be a valid color such as #RRGGBB.
        sl_icon.setShadowColor(Color.parseColor(item.color))
        val tag = item.tag
        // A single tag is shown as is, and several are joined with a spaced bar, e.g. ["A","B"]
        // gives "A | B". A null or empty list clears the field so recycled rows drop their old
        // text.
        if(tag != null && tag.size > 0){
            if(tag.size == 1) holder.setText(R.id.tv_tag, tag[0])
            else {
                var i = 0
                var sb = StringBuilder()
                for(ta : String in tag){
                    if(i != tag!!.size - 1) sb.append("$ta | ")
                    else sb.append(ta)
                    i++
                }
                holder.setText(R.id.tv_tag, sb.toString())
            }
        } else holder.setText(R.id.tv_tag, "")
        holder.getView<ImageView>(R.id.iv_icon).setOnClickListener {
            DetailPath.openPlanDetail(context, item.id)
        }
        holder.getView<LinearLayout>(R.id.ll_title).setOnClickListener { DetailPath.openPlanDetail(context, item.id) }
    }
}
