/*
 * Shows a plan's equipment in a dialog as a list that mixes section titles with purchasable items,
 * choosing each row's layout from the item's type. Type 0 rows show only a title. Type 1 rows show
 * a title, description, price and picture, and a tap opens the item's link in a web page.
 */
package com.pelrazo.detail.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelrazo.base.util.ViewUtils
import com.pelrazo.base.util.glide.ImageLoader
import com.pelrazo.detail.R
import com.pelrazo.framework.arouter.path.WebPath
import com.pelrazo.framework.bean.detail.EquipmentInfoBean

class LibDetailEquipmentDialogAdapter(data: MutableList<EquipmentInfoBean>) : BaseMultiItemQuickAdapter<EquipmentInfoBean, BaseViewHolder>(data) {
    init {
        // Each item's type must be 0 or 1 to match one of the layouts registered here.
        addItemType(0, R.layout.lib_detail_item_dialog_plan_equip_title)
        addItemType(1, R.layout.lib_detail_item_dialog_plan_equip_element)
    }

    private var planId = 0
    private var planName = ""
    private var planType = 0
    private var currentActivity = ""

    /**
     * This constructor calls the primary constructor first, so the layouts are registered before
     * the plan fields are stored.
     */
    constructor(planId: Int, planName: String, planType: Int, currentActivity: String, data: MutableList<EquipmentInfoBean>) : this(data) {
        this.planId = planId
        this.planName = planName
        this.planType = planType
        this.currentActivity = currentActivity
    }

    override fun convert(holder: BaseViewHolder, item: EquipmentInfoBean) {
        // The branch follows the holder's view type, which the base adapter takes from each item's
        // type, so it always matches the layout inflated for this holder.
        when (holder.itemViewType) {
            0 -> {
                holder.setText(R.id.tv_title, item.title)
            }
            1 -> {
                holder.setText(R.id.tv_title, item.title)
                        .setText(R.id.tv_content, item.desc)
                        .setText(R.id.tv_price, "￥${item.price}")

                ImageLoader.getInstance().showImage(context, item.picUrl, holder.getView<ImageView>(R.id.iv_pic))

                ViewUtils.setOnClick(holder.itemView) {
                    WebPath.openYouZanWebActivity(context, item.link)
                }
            }
        }
    }
}
