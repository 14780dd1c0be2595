/*
 * Binds award SKU rows in two layouts: item type 0 is an award card and item type 1 is a separate
 * row holding a select button. For each card, binding first sets the image, texts, and default
 * price and stock colors. One of three states then sets the foreground, background and radio
 * state, chosen by stock and then by isBeSelect. Radio taps pass the item to the callback's
 * onClick, select-button taps call onSelectButtonClick, and card taps open the item's detail link.
 * Nothing here changes isBeSelect; the cards only reflect it, so a new selection shows only after
 * the caller updates the items and rebinds.
 */
package com.pelrazo.home.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelrazo.base.util.ColorManager
import com.pelrazo.base.util.ResUtils
import com.pelrazo.base.util.ViewUtils
import com.pelrazo.base.util.glide.ImageLoader
import com.pelrazo.framework.arouter.path.WebPath
import com.pelrazo.framework.bean.home.AwardDataBean
import com.pelrazo.home.R
import com.pelrazo.home.callback.LibHomeAwardItemCallBack

class LibHomeAwardAdapter(private val libHomeAwardItemCallBack: LibHomeAwardItemCallBack) : BaseMultiItemQuickAdapter<AwardDataBean.SkuListBean, BaseViewHolder>(null) {

    init {
        // The itemType of each SkuListBean picks both the layout and the branch of convert, so 0
        // and 1 must match the cases handled there.
        this.addItemType(0, R.layout.lib_home_item_award)
        this.addItemType(1, R.layout.lib_home_item_award_selected_button)
    }


    override fun convert(holder: BaseViewHolder, item: AwardDataBean.SkuListBean) {
        when (item.itemType) {
            0 -> {

                val linearLayout = holder.getView<View>(R.id.item_layout) as LinearLayout
                val selectedButton = holder.getView<View>(R.id.award_item_rbtn) as RadioButton
                val detailButton = holder.getView<ImageView>(R.id.detail_click_img)
                val tvPrice = holder.getView<TextView>(R.id.tv_price)
                val tvStockNum = holder.getView<TextView>(R.id.tv_stock_num)
                ImageLoader.getInstance().showImage(context, item.coverUrl, holder.getView<ImageView>(R.id.iv_pic), R.color.mainBgColor)

                holder.setText(R.id.tv_title, item.title)
                        .setText(R.id.tv_subtitle, item.subTitle)

                // Price and stock labels get the highlight color first, and the zero-stock branch
                // below overwrites it. Because holders are recycled, this reset is what restores
                // color_D70050 on a view that last showed a sold-out item.
                tvPrice.text = "价值￥" + item.originalPrice
                tvPrice.setTextColor(ResUtils.getColor(tvPrice.context, R.color.color_D70050))
                tvStockNum.text = "剩余" + item.stock + "份"
                tvStockNum.setTextColor(ResUtils.getColor(tvStockNum.context, R.color.color_D70050))
                // Tints the stock label's existing background drawable with the in-stock color;
                // the sold-out branch re-tints the same drawable.
                ColorManager.tintDrawable(tvStockNum.background, ResUtils.getColor(tvStockNum.context, R.color.home_award_stock_num_bg))

                // The listener is set again on every bind so it captures the current item. While
                // stock is 0 the button is disabled below, so no onClick reaches the callback.
                selectedButton.setOnClickListener {
                    libHomeAwardItemCallBack.onClick(item)
                }
                //详情点击跳转
                val detailVisibility = if (item.detailLink != null && item.detailLink.isNotEmpty()) View.VISIBLE else View.GONE
                // The detail icon appears only when detailLink is non-null and non-empty; for
                // example, "" gives GONE.
                detailButton.visibility = detailVisibility

                // Stock is checked before isBeSelect, so a sold-out item marked selected still
                // renders disabled and unchecked.
                when {
                    item.stock == 0 -> {
                        // The white60 foreground lies over the whole card to dim it; the other two
                        // branches set it back to null because the view may be reused.
                        linearLayout.foreground = ResUtils.getDrawable(linearLayout.context, R.color.white60)// 设置前景色
                        linearLayout.background = ResUtils.getDrawable(linearLayout.context, R.drawable.lib_home_award_item_no_selected_bg)// 设置背景
                        selectedButton.isEnabled = false
                        selectedButton.isChecked = false
                        tvPrice.setTextColor(ResUtils.getColor(context, R.color.color_CCCCCC))
                        tvStockNum.setTextColor(ResUtils.getColor(tvStockNum.context, R.color.black))
                        ColorManager.tintDrawable(tvStockNum.background, ResUtils.getColor(tvStockNum.context, R.color.home_award_no_stock_num_bg))
                    }
                    // The selected state re-enables the button, since a recycled view may still be
                    // disabled from a sold-out item.
                    item.isBeSelect -> {

                        selectedButton.isEnabled = true
                        selectedButton.isChecked = true
                        //清空前景色
                        linearLayout.foreground = null
                        // 设置背景
                        linearLayout.background = ResUtils.getDrawable(linearLayout.context, R.drawable.lib_home_award_item_selected_bg)
                    }
                    else -> {

                        selectedButton.isEnabled = true
                        selectedButton.isChecked = false
                        //清空前景色
                        linearLayout.foreground = null
                        // 设置背景
                        linearLayout.background = ResUtils.getDrawable(linearLayout.context, R.drawable.lib_home_award_item_no_selected_bg)
                    }
                }


                // A card tap does nothing when stock is 0 or detailLink is null or empty;
                // otherwise it opens the link through WebPath.
                ViewUtils.setOnClick(linearLayout) {
                    if (item.stock == 0) return@setOnClick
                    if (item.detailLink.isNullOrEmpty()) return@setOnClick
                    if (item.detailLink.isNotEmpty()) {
                        WebPath.openYouZanWebActivity(context, item.detailLink)
                    }

                }

            }
            1 -> {
                // Type 1 rows bind no item data and only forward the button tap to the callback.
                ViewUtils.setOnClick(holder.getView<View>(R.id.btn_select_award)) {
                    libHomeAwardItemCallBack.onSelectButtonClick()
                }
            }
        }
    }


}
