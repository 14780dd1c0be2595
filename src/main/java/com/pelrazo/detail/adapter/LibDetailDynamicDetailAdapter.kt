/*
 * Renders a comment list. Each top-level comment shows its author, time, text and avatar, followed
 * by its replies, which are built as TextViews at bind time. A tap on the comment text reports the
 * comment's position through listener. A tap on a reply reports the comment's position and the
 * reply's index in son. A tap on the avatar opens that user's personal page.
 */
package com.pelrazo.detail.adapter

import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelrazo.base.util.DensityUtils
import com.pelrazo.base.util.ResUtils
import com.pelrazo.base.util.StringUtils
import com.pelrazo.base.util.ViewUtils
import com.pelrazo.base.util.glide.ImageLoader
import com.pelrazo.detail.R
import com.pelrazo.framework.arouter.path.MinePath
import com.pelrazo.framework.bean.detail.CommentListBean

class LibDetailDynamicDetailAdapter : BaseQuickAdapter<CommentListBean.CommentBean, BaseViewHolder>(R.layout.lib_detail_item_dynamic_comment) {
    override fun convert(holder: BaseViewHolder, item: CommentListBean.CommentBean) {
        val llCommentList = holder.getView<LinearLayout>(R.id.ll_comment_list)

        holder.setText(R.id.tv_name, item.nickname)
                .setText(R.id.tv_time, item.createdTime)
                .setText(R.id.tv_content, item.content)
                .setGone(R.id.tv_content, item.content.isEmpty())
                .setGone(R.id.ll_comment_list, item.son.isEmpty())


        ViewUtils.setOnClick(holder.getView<View>(R.id.tv_content)) {
            listener?.onItemClick(getItemPosition(item))
        }

        ViewUtils.setOnClick(holder.getView<View>(R.id.iv_avatar)) {
            MinePath.openPersonalPageActivity(context, item.userId.toLong())
        }

        ImageLoader.getInstance().showCircleImage(context, item.avatarUrl,
                holder.getView<ImageView>(R.id.iv_avatar),
                R.drawable.user_default_photo)

        if (item.son.isNotEmpty()) {
            // Rows are recycled, so the children added for a previous item are removed before this
            // item's replies are built. When son is empty, the container is only hidden.
            llCommentList.removeAllViews()
            for ((index, son) in item.son.withIndex()) {
                val tvComment = TextView(context)
                // The dimension is already in pixels, so the size is set with COMPLEX_UNIT_PX to
                // avoid scaling it twice.
                tvComment.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtils.getDimensionPixelSize(context, R.dimen.font_size_12).toFloat())

                // A reply with no reply target uses the one-name template, giving "nick：text".
                // Otherwise the two-name template is used, with the full-width colon after the
                // target's nickname.
                if (son.replyNickname.isEmpty()) {
                    tvComment.text = StringUtils.fromHtml(context, R.string.lib_detail_comment_one, son.nickname + "：", son.content)
                } else {
                    tvComment.text = StringUtils.fromHtml(context, R.string.lib_detail_comment_two, son.nickname.toString(), son.replyNickname + "：", son.content)
                }

                val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                // Only the first reply sits flush; each later reply gets a 4dp gap above it.
                params.topMargin = if (index == 0) 0 else DensityUtils.dp2px(context, 4)

                ViewUtils.setOnClick(tvComment) {
                    // index is captured per iteration, so each reply reports its own position in
                    // son.
                    listener?.onItemChildClick(getItemPosition(item), index)
                }

                llCommentList.addView(tvComment, params)
            }
        }

    }

    interface OnCommentItemClick {
        fun onItemChildClick(itemPosition: Int, childPosition: Int)
        fun onItemClick(itemPosition: Int)
    }

    var listener: OnCommentItemClick? = null

}
