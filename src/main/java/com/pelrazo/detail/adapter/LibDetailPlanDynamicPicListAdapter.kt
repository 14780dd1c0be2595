/*
 * Shows at most three thumbnails of a picture list while keeping the full list for the image
 * browser. setPicData must be called to fill both lists. convert then binds each shown item: it
 * marks videos, puts a '+N' count on the third cell, and opens the browser on the full list at the
 * tapped position.
 */
package com.pelrazo.detail.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelrazo.base.util.ViewUtils
import com.pelrazo.base.util.glide.ImageLoader
import com.pelrazo.detail.R
import com.pelrazo.framework.arouter.path.DetailPath
import com.pelrazo.framework.bean.detail.DynamicPicBean

class LibDetailPlanDynamicPicListAdapter :
    BaseQuickAdapter<DynamicPicBean, BaseViewHolder>(R.layout.lib_detail_item_dynamic_pic_list, null) {

    private val picList: ArrayList<DynamicPicBean> by lazy { ArrayList<DynamicPicBean>() }

    fun setPicData(listData: ArrayList<DynamicPicBean>) {
        picList.clear()
        picList.addAll(listData)
        // With five pictures minSize is 3, so only indexes 0 to 2 are shown.
        val minSize = if (listData.size > 3) 3 else listData.size
        setList(listData.subList(0, minSize))
    }

    override fun convert(holder: BaseViewHolder, item: DynamicPicBean) {
        val itemPosition = getItemPosition(item)
        ImageLoader.getInstance()
            .showImage(context, item.url, holder.getView<ImageView>(R.id.iv_right))
        // The video mark is hidden only for type "pic". The count is visible only on the third
        // cell when more than three pictures exist, e.g. seven pictures give '+4'.
        holder.setGone(R.id.iv_video, item.type == "pic")
            .setVisible(R.id.tv_pic_num, getItemPosition(item) == 2 && picList.size > 3)
            .setText(R.id.tv_pic_num, if (picList.size > 3) "+${picList.size - 3}" else "0")
        ViewUtils.setOnClick(holder.itemView) {
            DetailPath.openContentImageBrowserActivity(
                context,
                picList,
                itemPosition
            )
        }
    }
}
