/*
 * Binds each praise-or-comment message row: avatar, name, time, text and an optional note
 * thumbnail, then picks which of the praise strip, the plain content and the reply line is shown
 * from the item's type. Type 1 rows show either the plain content or a coloured reply line,
 * depending on replyUserId, and type 2 rows show only the praise strip. Tapping the avatar opens
 * the sender's personal page, and tapping anywhere else on the row opens the note's detail.
 */
package com.pelrazo.message.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelrazo.base.util.ResUtils
import com.pelrazo.base.util.ViewUtils
import com.pelrazo.base.util.glide.ImageLoader
import com.pelrazo.base.widget.RoundImageView
import com.pelrazo.framework.arouter.path.DetailPath
import com.pelrazo.framework.arouter.path.MinePath
import com.pelrazo.framework.bean.message.PraiseMessageBean
import com.pelrazo.message.R

/**
 * 点赞消息那里的适配内部
 */
class LibMessagePraiseAndCommentListAdapter :
    BaseQuickAdapter<PraiseMessageBean.ListBean, BaseViewHolder>
        (R.layout.lib_message_item_comment_message_list, null) {
    override fun convert(holder: BaseViewHolder, item: PraiseMessageBean.ListBean) {
        val llPraise = holder.getView<LinearLayout>(R.id.ll_praise)
        val tvContent = holder.getView<TextView>(R.id.tv_content)
        val tvReplyContent = holder.getView<TextView>(R.id.tv_reply_content)
        ImageLoader.getInstance().showCircleImage(context, item.avatarUrl, holder.getView(R.id.iv_avatar), R.drawable.user_default_photo)
        holder.setText(R.id.tv_name, item.nickName)
            .setText(R.id.tv_time, item.createdTime)
            .setText(R.id.tv_content, item.content)
        val ivPic = holder.getView<RoundImageView>(R.id.iv_pic)
        // TextUtils.isEmpty treats null and an empty URL alike, so either one hides the thumbnail;
        // otherwise the thumbnail is made visible again, which matters because row views are
        // reused.
        if (TextUtils.isEmpty(item.noteImageUrl)) {
            ivPic.visibility = View.GONE
        } else {
            ivPic.visibility = View.VISIBLE
            ImageLoader.getInstance().showImage(context, item.noteImageUrl, ivPic)
        }
        when (item.type) {
            //代表评论消息
            1 -> {
                // A non-zero replyUserId means the comment answers another user, so the reply line
                // replaces the plain content set above; zero keeps tv_content visible.
                if (item.replyUserId != 0) {
                    llPraise.visibility = View.GONE
                    tvContent.visibility = View.GONE
                    tvReplyContent.visibility = View.VISIBLE
                    val builder =
                        SpannableStringBuilder()
                    // With replyNickname "Tom" and content "hi" the text is "回复了Tom：hi"; the span
                    // below covers indices 0 to 3, which colours only the three-character "回复了"
                    // prefix.
                    builder.append("回复了${item.replyNickname}：${item.content}")
                    builder.setSpan(
                        ForegroundColorSpan(ResUtils.getColor(context, R.color.color_577B9A)),
                        0,
                        3,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                    tvReplyContent.text = builder
                } else {
                    tvReplyContent.visibility = View.GONE
                    llPraise.visibility = View.GONE
                    tvContent.visibility = View.VISIBLE
                }
            }
            //代表点赞
            2 -> {
                llPraise.visibility = View.VISIBLE
                tvContent.visibility = View.GONE
                tvReplyContent.visibility = View.GONE
            }
        }
        ViewUtils.setOnClick(holder.getView<View>(R.id.iv_avatar)){
            MinePath.openPersonalPageActivity(context,item.userId)
        }
        ViewUtils.setOnClick(holder.itemView){
            // The row opens the note by noteId with the fixed source tag "sourceDynamic", whatever
            // the message type.
            DetailPath.openDynamicDetail(context,item.noteId,"sourceDynamic")
        }
    }
}
