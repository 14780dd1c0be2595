/*
 * Shows up to nine thumbnails of a post and keeps the full picture list for the image browser.
 */
package com.pelrazo.detail.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelrazo.base.util.ViewUtils
import com.pelrazo.base.util.glide.ImageLoader
import com.pelrazo.detail.R
import com.pelrazo.framework.arouter.path.DetailPath
import com.pelrazo.framework.bean.detail.DynamicPicBean

class LibDetailDynamicDetailPicAdapter(data: List<DynamicPicBean>)
    : BaseQuickAdapter<DynamicPicBean, BaseViewHolder>(R.layout.lib_detail_item_dynamic_pic_list) {


    /**
     * Holds every picture passed in, including those after the ninth, so the browser can page
     * through all of them.
     */
    private val picList by lazy {
        arrayListOf<DynamicPicBean>()
    }

    init {
        picList.clear()
        picList.addAll(data)
        // Only the first nine pictures go into the adapter data; for example, 12 pictures show 9
        // tiles.
        setList(data.subList(0, if (data.size <= 9) data.size else 9))
    }

    override fun convert(holder: BaseViewHolder, item: DynamicPicBean) {
        val itemPosition = getItemPosition(item)

        ImageLoader.getInstance().showImage(context, item.url,
                holder.getView(R.id.iv_right))

        // Items whose type is "pic" hide the video icon. The ninth tile (position 8) shows the
        // overflow count when there are more than nine pictures: with 12 pictures it reads "+3".
        holder.setGone(R.id.iv_video, item.type == "pic")
                .setVisible(R.id.tv_pic_num, getItemPosition(item) == 8
                        && picList.size > 9)
                .setText(R.id.tv_pic_num, "${if (picList.size > 9)
                    "+${picList.size - 9}" else 0}")

        ViewUtils.setOnClick(holder.itemView) {
            // Opens the browser on the full list at this tile's position.
            DetailPath.openContentImageBrowserActivity(context, picList, itemPosition)
        }
    }
}
