/*
 * Binds example-student cards with title, description, cover, and the author's nickname, avatar
 * and follower counts. The check-home button opens the author's personal page, and a tap anywhere
 * else on the card opens the item's link in a web page.
 */
package com.pelrazo.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelrazo.base.util.ViewUtils
import com.pelrazo.base.util.glide.ImageLoader
import com.pelrazo.framework.arouter.path.MinePath
import com.pelrazo.framework.arouter.path.WebPath
import com.pelrazo.framework.bean.home.ExampleStudentBean
import com.pelrazo.home.R

class LibHomeModelStudentAdapter(resId: Int) :
    BaseQuickAdapter<ExampleStudentBean.ListBean, BaseViewHolder>(resId) {
    override fun convert(holder: BaseViewHolder, item: ExampleStudentBean.ListBean) {
        holder.setText(R.id.tv_title, item.name)
            .setText(R.id.tv_content, item.desc)
            .setText(R.id.tv_name, item.user.nickname)
            .setGone(R.id.ll_user_info, item.user.userId != null && item.user.userId == 0)
            .setText(
                R.id.tv_focus_num,
                "粉丝 %d  关注 %d".format(item.user.fansNum, item.user.followedNum)
            )
        ImageLoader.getInstance().showImage(context, item.coverUrl, holder.getView(R.id.iv_cover_pic))
        ImageLoader.getInstance().showCircleImage(
            context,
            item.user.avatarUrl,
            holder.getView(R.id.iv_avatar),
            R.drawable.user_default_photo
        )

        ViewUtils.setOnClick(holder.getView(R.id.btn_check_home)) {
            // userId is unwrapped with !!, so this button expects a non-null id, which is widened
            // to Long for the page call.
            MinePath.openPersonalPageActivity(context, item.user.userId!!.toLong())
        }
        ViewUtils.setOnClick(holder.itemView) {
            WebPath.openWebActivity(context, item.link)
        }
    }
}
