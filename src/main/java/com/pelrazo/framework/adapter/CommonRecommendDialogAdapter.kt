/*
 * Lists the items of a home subject in a dialog, each row showing the item's name and its cover
 * image loaded with rounded corners; the list passed to the constructor becomes the adapter's
 * data.
 */
package com.pelrazo.framework.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelrazo.base.util.glide.ImageLoader
import com.pelrazo.framework.R
import com.pelrazo.framework.bean.home.HomeBean

class CommonRecommendDialogAdapter(list: MutableList<HomeBean.SubjectBean.ListBean>) : BaseQuickAdapter<HomeBean.SubjectBean.ListBean, BaseViewHolder>(
    R.layout.common_dialog_item_recommend, list){

    override fun convert(holder: BaseViewHolder, item: HomeBean.SubjectBean.ListBean) {
        holder.setText(R.id.tv_name, item.name)
        ImageLoader.getInstance().showCornerImage(context, item.coverUrl, holder.getView(R.id.iv_pic), 9)

    }

}
