/*
 * Shows a plan's feed of user posts in a list that mixes two row layouts. The row layout is chosen
 * by each item's view type: 0 is a normal post with text, audio and a media grid, and 1 is a tip
 * card with before/after photos and body measurements. Taps on the praise icon go to the host
 * through OnDynamicFunctionListener, with the item's position looked up at click time. The host
 * can then refresh just the praise icon and count by notifying with the NOTIFY_TYPE_PRAISE
 * payload. That goes through the payload overload of convert, which leaves the rest of the row as
 * it is.
 */
package com.pelrazo.detail.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelrazo.base.util.DateUtils
import com.pelrazo.base.util.ViewUtils
import com.pelrazo.base.util.glide.ImageLoader
import com.pelrazo.base.widget.SpannableFoldTextView
import com.pelrazo.base.widget.SquareImageView
import com.pelrazo.detail.R
import com.pelrazo.detail.decoration.LibDetailDynamicDecoration
import com.pelrazo.framework.arouter.path.DetailPath
import com.pelrazo.framework.bean.detail.DynamicPicBean
import com.pelrazo.framework.bean.detail.NoteListBean
import com.pelrazo.framework.widget.UserInfoView

class LibDetailPlanDynamicListAdapter(
    private val listener: OnDynamicFunctionListener,
) : BaseMultiItemQuickAdapter<NoteListBean.ListBean, BaseViewHolder>() {
    /**
     * Payload values read from the first payload by the payload overload of convert. The payload
     * must be an Int with one of these values to be matched.
     */
    companion object {
        const val NOTIFY_TYPE_PRAISE = 0
        const val NOTIFY_TYPE_COMMENT = 1
    }

    /**
     * Implemented by the host. It receives the adapter position of the item whose praise icon was
     * tapped.
     */
    interface OnDynamicFunctionListener {
        fun onPraiseClick(position: Int)
    }


    /**
     * View type 0 uses the post layout and view type 1 uses the tip layout. Each item's type comes
     * from the item itself, as BaseMultiItemQuickAdapter requires.
     */
    init {
        addItemType(0, R.layout.lib_detail_item_dynamic)
        addItemType(1, R.layout.lib_detail_item_tips)
    }


    override fun convert(holder: BaseViewHolder, item: NoteListBean.ListBean) {
        // Looked up before the type switch, so both layouts must contain R.id.tv_content as a
        // SpannableFoldTextView.
        val tvContent = holder.getView<SpannableFoldTextView>(R.id.tv_content) //内容

        when (holder.itemViewType) {
            0 -> {
                val userInfoView = holder.getView<UserInfoView>(R.id.user_info)
                val picRv = holder.getView<RecyclerView>(R.id.rv_pic_list)
                val praiseCount = holder.getView<TextView>(R.id.tv_praise_num)
                val ivPraise = holder.getView<ImageView>(R.id.iv_praise)
                val ivPlay = holder.getView<ImageView>(R.id.iv_play)
                // Position is taken at bind time. Both branches look it up again when praise is
                // clicked.
                val position = getItemPosition (item)
                // The fold state lives on the item, so a recycled view shows this item's state and
                // not the last item's. The tip listener writes every toggle back to the item.
                tvContent.isExpand = item.isExpand
                tvContent.setTipClickListener(object : SpannableFoldTextView.OnTipClickListener {
                    override fun onTipClick(isExpand: Boolean) {
                        //点击展开，收起逻辑
                        item.isExpand = isExpand
                    }
                })
                // The text, audio block and recommend badge are hidden when content is empty,
                // audioUrl is empty or isRecommend is 0.
                holder.setText(R.id.tv_content, item.content)
                    .setGone(R.id.tv_content, TextUtils.isEmpty(item.content)) //内容
                    .setText(R.id.tv_plan, ("#" + item.plan.planName))
                    .setText(R.id.tv_praise_num, "${item.praiseNum}") //点赞数
                    .setText(R.id.tv_comment_num, "${item.commentNum}") //评论数
                    .setText(R.id.tv_play_time, DateUtils.getRecordTime(item.audioDuration)) //音频时间
                    .setGone(R.id.ll_audio, item.audioUrl.isEmpty()) //音频
                    .setGone(R.id.ic_recommend, item.isRecommend == 0) //是否推荐
                userInfoView.setUserId(item.user.userId)
                userInfoView.setAvatarUrl(item.user.avatarUrl)
                userInfoView.setNickname(item.user.nickname)
                // The time line is the creation time, two spaces, then the check-in count. For
                // example, performNum 5 ends with "打卡5次".
                userInfoView.setTime("${item.createdTime}  打卡${item.performNum}次")


                // Only values 1 and 0 change the selected state of the praise icon.
                when (item.isPraise) {
                    1 -> ivPraise.setSelected(true)
                    0 -> ivPraise.setSelected(false)
                }
                ViewUtils.setOnClick(holder.itemView) {
                    //打开详情
                    DetailPath.openDynamicDetail(context, item.noteId, "sourceDynamic")
                }
                ViewUtils.setOnClick(ivPraise) {
                    listener.onPraiseClick(getItemPosition(item))
                }


                // A new layout manager and picture adapter are set on every bind. The decoration
                // is added only once, because a recycled RecyclerView keeps its decorations and
                // would otherwise stack extra spacing on each bind.
                picRv.layoutManager = GridLayoutManager(context, 3)
                if (picRv.itemDecorationCount == 0) {
                    picRv.addItemDecoration(LibDetailDynamicDecoration())
                }
                val picAdapter = LibDetailPlanDynamicPicListAdapter()
                picRv.adapter = picAdapter
                // A video, if present, goes first as a "video" entry carrying the plan name,
                // followed by one "pic" entry per image. For example, one video and two images
                // give three entries with the video at index 0.
                val picList = arrayListOf<DynamicPicBean>()
                if (!TextUtils.isEmpty(item.videoUrl)) {
                    picList.add(DynamicPicBean("video", item.videoUrl, item.plan.planName))
                }
                for (url in item.imageUrls) {
                    picList.add(DynamicPicBean("pic", url))
                }
                picAdapter.setPicData(picList)
            }

            // The tip card draws its own name, time and circular avatar instead of using
            // UserInfoView. The avatar falls back to the default photo.
            1 -> {
                val llPic = holder.getView<LinearLayout>(R.id.ll_pic)
                val ivLeft = holder.getView<SquareImageView>(R.id.iv_left)
                val rlLeft = holder.getView<RelativeLayout>(R.id.rl_left)
                val rlRight = holder.getView<RelativeLayout>(R.id.rl_right)
                val ivPraise = holder.getView<ImageView>(R.id.iv_praise)
                val ivRight = holder.getView<SquareImageView>(R.id.iv_right)
                tvContent.isExpand = item.isExpand
                tvContent.setTipClickListener(object : SpannableFoldTextView.OnTipClickListener {
                    override fun onTipClick(isExpand: Boolean) {
                        //点击展开，收起逻辑
                        item.isExpand = isExpand
                    }
                })
                holder.setText(R.id.tv_content, item.content)
                    .setGone(R.id.tv_content, TextUtils.isEmpty(item.content)) //内容
                    .setText(R.id.tv_plan, ("#" + item.plan.planName))
                    .setText(R.id.tv_name, item.user.nickname)
                    .setText(R.id.tv_time, "${item.createdTime}  打卡${item.performNum}次")
                    .setText(R.id.tv_praise_num, "${item.praiseNum}") //点赞数
                    .setText(R.id.tv_comment_num, "${item.commentNum}") //评论数
                    .setGone(R.id.ic_recommend, item.isRecommend == 0) //是否推荐
                ImageLoader.getInstance().showCircleImage(context, item.user.avatarUrl, holder.getView<ImageView>(R.id.iv_avatar), R.drawable.user_default_photo)
                when (item.isPraise) {
                    1 -> ivPraise.setSelected(true)
                    0 -> ivPraise.setSelected(false)
                }
                ViewUtils.setOnClick(ivPraise) {
                    listener.onPraiseClick(getItemPosition(item))
                }
                // With one image, the right half is INVISIBLE so the left keeps its width, and
                // only the before values are shown. With two or more images, only the first two
                // are used and the right half shows the after values. With no images, the whole
                // photo row is removed.
                if (!item.imageUrls.isEmpty()) {
                    llPic.setVisibility(View.VISIBLE)
                    if (item.imageUrls.size == 1) {
                        rlRight.setVisibility(View.INVISIBLE)
                        ImageLoader.getInstance().showImage(context, item.imageUrls[0], ivLeft)
                        holder.setText(R.id.tv_left_weight, "${item.beforeWeight}")
                            .setText(R.id.tv_left_yao_wei, "${item.beforeWaistline}")
                    } else {
                        rlRight.setVisibility(View.VISIBLE)
                        ImageLoader.getInstance().showImage(context, item.imageUrls[0], ivLeft)
                        ImageLoader.getInstance().showImage(context, item.imageUrls[1], ivRight)
                        holder.setText(R.id.tv_left_weight, "${item.beforeWeight}")
                            .setText(R.id.tv_left_yao_wei, "${item.beforeWaistline}")
                            .setText(R.id.tv_right_weight, "${item.afterWeight}")
                            .setText(R.id.tv_right_yao_wei, "${item.afterWaistline}")
                    }
                } else {
                    llPic.setVisibility(View.GONE)
                }


                //点击事件
                ViewUtils.setOnClick(holder.itemView) {
                    DetailPath.openDynamicDetail(context, item.noteId, "sourceTips") //动态界面用sourceDynamic,tips用sourceTips
                }
                // Both tap handlers build the full list of image URLs and open the browser at the
                // tapped side: 0 for the left image and 1 for the right.
                ViewUtils.setOnClick(ivLeft) {
                    val list = ArrayList<DynamicPicBean>()
                    for (url in item.imageUrls) {
                        list.add(DynamicPicBean("pic", url))
                    }
                    DetailPath.openContentImageBrowserActivity(context, list, 0) //0代表左边,1代表右边
                }
                ViewUtils.setOnClick(ivRight) {
                    val list = ArrayList<DynamicPicBean>()
                    for (url in item.imageUrls) {
                        list.add(DynamicPicBean("pic", url))
                    }
                    DetailPath.openContentImageBrowserActivity(context, list, 1) //0代表左边,1代表右边
                }
            }

        }
    }

    /**
     * Handles partial refreshes. Only the first payload is examined. A praise payload updates just
     * the icon and count from the item, so the picture grid is not rebuilt and the fold state is
     * not touched. The comment payload currently changes nothing. With no payloads, the call is
     * passed on to the superclass.
     */
    override fun convert(
        holder: BaseViewHolder,
        item: NoteListBean.ListBean,
        payloads: List<Any>,
    ) {
        if (payloads.isNotEmpty()) {
            val payload = payloads[0]
            when (payload) {
                NOTIFY_TYPE_PRAISE -> {

                    val tvPraiseCount = holder.getView<TextView>(R.id.tv_praise_num)
                    val ivPraise = holder.getView<ImageView>(R.id.iv_praise)
                    when (item.isPraise) {
                        1 -> ivPraise.setSelected(true)
                        0 -> ivPraise.setSelected(false)
                    }
                    tvPraiseCount.setText("${item.praiseNum}")
                }

                NOTIFY_TYPE_COMMENT -> {
                    //评论
                }
            }
        } else {
            super.convert(holder, item, payloads)
        }
    }

}
