/*
 * Binds life plan summaries showing cover, year, title and update time. Tapping the delete icon
 * reports the row's position to deleteListener. Tapping the cover, title or update time opens the
 * life plan screen for the item's id with false passed as the third argument.
 */
package com.pelrazo.mine.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelrazo.base.util.ViewUtils
import com.pelrazo.base.util.glide.ImageLoader
import com.pelrazo.framework.arouter.path.MinePath
import com.pelrazo.framework.bean.mine.LifePlanListBean
import com.pelrazo.mine.R

class LibMineLifePlanListAdapter :
    BaseQuickAdapter<LifePlanListBean.ListDTO, BaseViewHolder>(R.layout.lib_mine_item_life_plan_list) {

    /**
     * When this is null, delete taps are ignored.
     */
    var deleteListener: OnDeleteListener? = null

    override fun convert(holder: BaseViewHolder, item: LifePlanListBean.ListDTO) {
        ImageLoader.getInstance().showImage(context, item.coverUrl, holder.getView(R.id.iv_icon))
        holder.setText(R.id.tv_year, item.year.toString())
            .setText(R.id.tv_title, item.title)
            .setText(R.id.tv_update_time, "更新时间：" + item.updatedTime)
        holder.getView<ImageView>(R.id.iv_delete).setOnClickListener {
            // The position is looked up at tap time, so it follows the item's current index after
            // earlier rows are added or removed.
            deleteListener?.delete(getItemPosition(item))
        }

        ViewUtils.setOnClick(holder.getView<ImageView>(R.id.iv_icon)) {
            // item.id is force-unwrapped, so a null id throws on tap rather than at bind time.
            MinePath.openLifePlanActivity(context,item.id!!,false)
        }
        ViewUtils.setOnClick(holder.getView<TextView>(R.id.tv_title)) {
            MinePath.openLifePlanActivity(context,item.id!!,false)
        }
        ViewUtils.setOnClick(holder.getView<TextView>(R.id.tv_update_time)) {
            MinePath.openLifePlanActivity(context,item.id!!,false)
        }
    }


    /**
     * Implemented by the host to remove the entry at the reported adapter position.
     */
    interface OnDeleteListener {
        fun delete(position: Int)
    }
}
