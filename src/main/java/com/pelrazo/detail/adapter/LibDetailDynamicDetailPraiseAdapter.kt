/*
 * Lists the users who liked a post, each shown as an avatar and nickname. The default user photo
 * is passed to the image loader for the avatar. Tapping an avatar opens that user's personal page.
 */
package com.pelrazo.detail.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelrazo.base.util.ViewUtils
import com.pelrazo.base.util.glide.ImageLoader
import com.pelrazo.detail.R
import com.pelrazo.framework.arouter.path.MinePath
import com.pelrazo.framework.bean.detail.PraiseListBean

class LibDetailDynamicDetailPraiseAdapter : BaseQuickAdapter<PraiseListBean.ListBean, BaseViewHolder>(R.layout.lib_detail_item_dynamic_detail_praise) {
    override fun convert(holder: BaseViewHolder, item: PraiseListBean.ListBean) {
        holder.setText(R.id.tv_name, item.nickname)

        ImageLoader.getInstance().showImage(context, item.avatarUrl,
                holder.getView(R.id.iv_avatar), R.drawable.user_default_photo)

        ViewUtils.setOnClick(holder.getView<ImageView>(R.id.iv_avatar)) {
            // userId is converted to Long for the personal page route.
            MinePath.openPersonalPageActivity(context, item.userId.toLong())
        }
    }
}
