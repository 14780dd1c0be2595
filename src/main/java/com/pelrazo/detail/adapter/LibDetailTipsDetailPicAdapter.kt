/*
 * Binds one note entry as a before/after photo pair and opens the image browser from either half.
 * The left half always takes the first URL with the before weight and waistline. The right half
 * shows the second URL with the after figures only when two or more URLs exist. Both click
 * handlers turn every URL into a "pic" DynamicPicBean list, so the browser receives all of the
 * entry's images.
 */
package com.pelrazo.detail.adapter

import android.view.View
import android.widget.RelativeLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelrazo.base.util.ViewUtils
import com.pelrazo.base.util.glide.ImageLoader
import com.pelrazo.base.widget.SquareImageView
import com.pelrazo.detail.R
import com.pelrazo.framework.arouter.path.DetailPath
import com.pelrazo.framework.bean.detail.DynamicPicBean
import com.pelrazo.framework.bean.detail.NoteListBean

class LibDetailTipsDetailPicAdapter(
    resId: Int,
    data: MutableList<NoteListBean.ListBean>
) : BaseQuickAdapter<NoteListBean.ListBean, BaseViewHolder>(resId, data) {


    override fun convert(holder: BaseViewHolder, item: NoteListBean.ListBean) {
        val ivLeft = holder.getView<SquareImageView>(R.id.iv_left)
        val rlLeft = holder.getView<RelativeLayout>(R.id.rl_left)
        val rlRight = holder.getView<RelativeLayout>(R.id.rl_right)
        val ivRight = holder.getView<SquareImageView>(R.id.iv_right)

        // With no URLs, the images and texts are not rebound in this call and keep whatever they
        // showed before.
        if (item.imageUrls.isNotEmpty()) {
            if (item.imageUrls.size == 1) {
                // INVISIBLE rather than GONE keeps the right half's space in the layout.
                rlRight.visibility = View.INVISIBLE
                ImageLoader.getInstance().showImage(context, item.imageUrls[0], ivLeft)
                holder.setText(
                    R.id.tv_left_weight,
                    item.beforeWeight.toString()
                ).setText(R.id.tv_left_yao_wei, item.beforeWaistline.toString())

            } else {
                rlRight.visibility = View.VISIBLE
                ImageLoader.getInstance().showImage(context, item.imageUrls[0], ivLeft)
                ImageLoader.getInstance().showImage(context, item.imageUrls[1], ivRight)
                holder.setText(R.id.tv_left_weight, item.beforeWeight.toString())
                    .setText(R.id.tv_left_yao_wei, item.beforeWaistline.toString())
                    .setText(R.id.tv_right_weight, item.afterWeight.toString())
                    .setText(R.id.tv_right_yao_wei, item.afterWaistline.toString())
            }
        }
        // The start index is 0 here and 1 for the right half, matching the URL each half shows.
        ViewUtils.setOnClick(rlLeft) {
            val list = ArrayList<DynamicPicBean>()
            item.imageUrls.forEach {
                list.add(DynamicPicBean("pic", it))
            }
            DetailPath.openContentImageBrowserActivity(context, list, 0)
        }
        ViewUtils.setOnClick(rlRight) {
            val list = ArrayList<DynamicPicBean>()
            item.imageUrls.forEach {
                list.add(DynamicPicBean("pic", it))
            }
            DetailPath.openContentImageBrowserActivity(context, list, 1)
        }
    }
}
