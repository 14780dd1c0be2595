/*
 * Binds system message rows into a UserInfoView header, content text and an optional picture, and
 * hands a tap on the row to MessageManager.goActivity together with the whole message.
 */
package com.pelrazo.message.adapter

import android.text.TextUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelrazo.base.util.ViewUtils
import com.pelrazo.base.util.glide.ImageLoader
import com.pelrazo.framework.push.MessageBean
import com.pelrazo.framework.push.MessageManager
import com.pelrazo.framework.widget.UserInfoView
import com.pelrazo.message.R

class LibMessageSystemListAdapter : BaseQuickAdapter<MessageBean, BaseViewHolder>
    (R.layout.lib_message_item_system_message_list, null) {
    override fun convert(helper: BaseViewHolder, item: MessageBean) {
        val userView = helper.getView<UserInfoView>(R.id.user_info)
        userView.setTime(item.createdTime)
        userView.setAvatarUrl(item.avatarUrl)
        userView.setNickname(item.nickName)

        helper.setText(R.id.tv_content, item.content)
            .setGone(R.id.iv_pic,TextUtils.isEmpty(item.imgUrl))
        ImageLoader.getInstance().showImage(
            context,
            item.imgUrl,
            helper.getView(R.id.iv_pic)
        )

        ViewUtils.setOnClick(helper.itemView) {
            MessageManager.goActivity(item)
        }
    }
}
