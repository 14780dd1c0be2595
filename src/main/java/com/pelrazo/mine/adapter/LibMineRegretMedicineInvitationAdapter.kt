/*
 * Binds invitation records to rows showing the invitee's circular avatar, nickname and creation
 * time. The status text is chosen by the numeric status, and tapping a row opens that user's
 * personal page.
 */
package com.pelrazo.mine.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelrazo.base.util.ResUtils
import com.pelrazo.base.util.ViewUtils
import com.pelrazo.base.util.glide.ImageLoader
import com.pelrazo.framework.arouter.path.MinePath
import com.pelrazo.framework.bean.mine.MyInviteBean
import com.pelrazo.mine.R

class LibMineRegretMedicineInvitationAdapter : BaseQuickAdapter<MyInviteBean.ListBean, BaseViewHolder>(R.layout.lib_mine_item_my_invitation) {


    //    0待加入 1邀请成功
    override fun convert(holder: BaseViewHolder, item: MyInviteBean.ListBean) {
        //头像
        ImageLoader.getInstance().showCircleImage(context, item.avatarUrl, holder.getView(R.id.iv_avatar), R.drawable.user_default_photo)
        //用户名称/时间
        holder.setText(R.id.tv_name, item.nickName)
                .setText(R.id.tv_time, item.createdTime)
        var tv_status = holder.getView<TextView>(R.id.tv_status)
        var tv_prompt = holder.getView<TextView>(R.id.tv_prompt)
        // Status 0 puts the waiting text in tv_prompt and hides tv_status; status 1 shows the
        // success label in tv_status with the accent colour; any other value changes neither view.
        when (item.status) {
            0 -> {
                tv_prompt.text = "等待加入"
                tv_status.visibility = View.GONE
            }
            1 -> {
                tv_status.text = "邀请成功"
                tv_status.setTextColor(ResUtils.getColor(context, R.color.color_D70050))
                tv_status.visibility = View.VISIBLE
            }
        }
        //点击
        ViewUtils.setOnClick(holder.itemView) {
            // The tap passes the invitee's userId, not the record, to the personal page.
            MinePath.openPersonalPageActivity(context, item.userId)
        }

    }

}
