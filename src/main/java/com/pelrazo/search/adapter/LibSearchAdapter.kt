/*
 * Binds search result rows into a RecyclerView, choosing a layout by each SearchItemBean's item
 * type: 0 empty, 1 section title, 2 plan card, 4 user row. Taps on a row leave the adapter in
 * three ways. A title's "look all" posts a LibSearchMessageEvent on EventBus. A user row's follow
 * button goes to mListener. A tap on the whole row opens a detail or profile screen. keyWord and
 * mListener are set by the hosting fragment, and keyWord is read only when a plan row is tapped.
 */
package com.pelrazo.search.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.graphics.drawable.DrawableCompat
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelrazo.base.util.ColorManager
import com.pelrazo.base.util.ResUtils
import com.pelrazo.base.util.ViewUtils
import com.pelrazo.base.util.glide.ImageLoader
import com.pelrazo.framework.adapter.CommonFansAndFocusAdapter
import com.pelrazo.framework.arouter.path.DetailPath
import com.pelrazo.framework.arouter.path.MinePath
import com.pelrazo.framework.bean.search.SearchBean.SearchItemBean
import com.pelrazo.search.R
import com.pelrazo.search.bean.LibSearchMessageEvent
import org.greenrobot.eventbus.EventBus

class LibSearchAdapter : BaseMultiItemQuickAdapter<SearchItemBean, BaseViewHolder>() {
 
    /**
     * Receives follow-button taps from type 4 rows; while it is null those taps do nothing.
     */
    var mListener: CommonFansAndFocusAdapter.CommonFansAndFocusListener? = null
    /**
     * Search text forwarded to the plan detail screen; the fragment overwrites it on every new
     * search.
     */
    var keyWord = ""

    /**
     * The numbers here are the same itemType values that convert switches on; an item type without
     * a registered layout cannot be bound.
     */
    init {
        addItemType(0, R.layout.lib_search_item_empty)
        addItemType(1, R.layout.lib_search_item_title)
        addItemType(2, R.layout.common_item_plan)
        addItemType(4, R.layout.common_item_fan_and_focus)
    }

    override fun convert(holder: BaseViewHolder, item: SearchItemBean) {
        when (holder.itemViewType) {
            0 -> {

            }
            // A title named "position" collapses to zero height but stays in the data; other
            // titles get wrap_content back because a recycled view may still carry the zero
            // height.
            1 -> {
                val params = holder.itemView.layoutParams
                if ("position" == item.name) {
                    params.height = 0
                } else {
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                holder.itemView.layoutParams = params

                holder.setText(R.id.tv_title, item.name)
                        .setVisible(R.id.tv_look_all, item.isShowAll)
                // Posts the title's name so a subscriber can tell which section's full list was
                // asked for.
                ViewUtils.setOnClick(holder.getView<View>(R.id.tv_look_all)) {
                    EventBus.getDefault().post(LibSearchMessageEvent(LibSearchMessageEvent.CODE_LOOK_ALL, item.name))
                }
            }
            2 -> {

                val mSubnameLayout = holder.getView<LinearLayout>(R.id.subname_layout)
                val mUpTriangle = holder.getView<ImageView>(R.id.up_triangle)
                val mSubnameTitle = holder.getView<TextView>(R.id.subname_title)
                /**价格*/
                val price = if (!TextUtils.isEmpty(item.price) && item.price != "0")
                    "￥" + item.price
                else
                    "免费"

                holder.setText(R.id.tv_price, price)
                if (item.coverUrl.isNotEmpty()){
                    ImageLoader.getInstance().showImage(context, item.coverUrl,holder.getView(R.id.iv_pic))
                }
                holder.setText(R.id.tv_title, item.name)
                        .setText(R.id.tv_join_num,item.joinNum.toString()+"人已加入")
                //计划标签
                if (!TextUtils.isEmpty(item.subnamebackgroundColor)) {
                    // The same colour string tints both the triangle and the label background;
                    // Color.parseColor needs a form such as "#RRGGBB".
                    ColorManager.tintDrawable(mUpTriangle.drawable, Color.parseColor(item.subnamebackgroundColor))
                    ColorManager.tintDrawable(mSubnameTitle.background, Color.parseColor(item.subnamebackgroundColor))
                } else {
                    // Rows are recycled, so without clearing the tint a plan with no colour would
                    // show the previous plan's tint.
                    mUpTriangle.drawable?.let { DrawableCompat.setTintList(it, null) }
                    mSubnameTitle.background?.let { DrawableCompat.setTintList(it, null) }
                }
                mSubnameTitle.text = item.subname
                if (!TextUtils.isEmpty(item.subnameColor)) {
                    mSubnameTitle.setTextColor(Color.parseColor(item.subnameColor))
                } else {
                    mSubnameTitle.setTextColor(ResUtils.getColor(context, R.color.black65))
                }

                // When subname is empty the whole label row is hidden.
                if(TextUtils.isEmpty(item.subname)){
                    mSubnameLayout.visibility = View.GONE
                }else{
                    mSubnameLayout.visibility = View.VISIBLE
                }
            }
            4 -> {//达人
                // Status 0 reads as not followed, 1 as followed, and any other value as mutual;
                // only status 0 gets the dark text and outlined background.
                holder.setText(R.id.tv_name, item?.nickName)
                        .setText(R.id.tv_fans_num, "粉丝 %d  关注 %d".format(item?.fansNum, item?.followedNum))
                        .setText(R.id.tv_focus_state, when (item?.status) {
                            0 -> "关注"
                            1 -> "已关注"
                            else -> "互相关注"
                        })
                        .setTextColorRes(R.id.tv_focus_state, if (item?.status == 0) R.color.black85 else R.color.black25)
                        .setBackgroundResource(R.id.tv_focus_state, if (item?.status == 0) R.drawable.common_black_half_12_corner_stroke else R.drawable.common_black6_half_12_corner_stroke)

                ImageLoader.getInstance().showCircleImage(context, item?.avatarUrl, holder.getView(R.id.iv_avatar), R.drawable.user_default_photo)

                ViewUtils.setOnClick(holder.getView<View>(R.id.tv_focus_state)) {
                    // Passes the current status and adapter position; the listener decides what
                    // the new status becomes.
                    mListener?.onStatusButtonClick(item!!.status!!, getItemPosition(item))
                }
            }
        }

        // Type 2 opens plan detail with the item id and keyWord, and type 4 opens the user's page
        // with userId as a Long; taps on types 0 and 1 do nothing.
        ViewUtils.setOnClick(holder.itemView) {
            when(holder.itemViewType){
                2->{
                    // 关卡
                    DetailPath.openPlanDetail(context, item?.id!!, searchKeyWord = keyWord)
                }
                4->{//达人
                    MinePath.openPersonalPageActivity(context,item.userId.toLong())
                }
            }

        }
    }


}
