/*
 * Binds one note in a personal page list: the plan name tag, the text, the audio duration and a
 * media preview. The text, audio and video-icon views are hidden when their fields are empty. When
 * media exists, a cover and a "+N" count are shown, and tapping the cover opens an image browser
 * over all the media. Without media, the text gets a framed background instead. Tapping the row
 * opens the note's detail.
 */
package com.pelrazo.mine.adapter

import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelrazo.base.util.DateUtils
import com.pelrazo.base.util.DensityUtils
import com.pelrazo.base.util.ResUtils
import com.pelrazo.base.util.ViewUtils
import com.pelrazo.base.util.glide.ImageLoader
import com.pelrazo.base.widget.RoundImageView
import com.pelrazo.framework.arouter.path.DetailPath
import com.pelrazo.framework.bean.detail.DynamicPicBean
import com.pelrazo.framework.bean.detail.NoteListBean
import com.pelrazo.mine.R

class LibMinePersonalPageAdapter :
    BaseQuickAdapter<NoteListBean.ListBean, BaseViewHolder>(R.layout.lib_mine_item_personal_page) {
    override fun convert(holder: BaseViewHolder, item: NoteListBean.ListBean) {
        val rlPic = holder.getView<RelativeLayout>(R.id.rl_pic)
        val ivPic = holder.getView<RoundImageView>(R.id.iv_pic)
        val tvPicNum = holder.getView<TextView>(R.id.tv_pic_num)
        val tvContent = holder.getView<TextView>(R.id.tv_content)
        holder.setText(R.id.tv_plan_name, "#${item.plan.planName}")
            .setText(R.id.tv_content, item.content)
            .setText(R.id.tv_play_time, DateUtils.getRecordTime(item.audioDuration))
            .setGone(R.id.tv_content, item.content.isEmpty())
            .setGone(R.id.ll_audio, item.audioUrl.isEmpty())
            .setGone(R.id.iv_video, TextUtils.isEmpty(item.videoUrl))
        if (item.imageUrls.size > 0 || !TextUtils.isEmpty(item.videoUrl)) {
            rlPic.visibility = View.VISIBLE
            // Cleared here because the else branch sets a background and padding, and a recycled
            // view may still carry them.
            tvContent.background = null
            tvContent.setPadding(0, 0, 0, 0)
            // A video URL takes priority as the cover source and is passed to the same image
            // loader as a still image would be.
            if (!TextUtils.isEmpty(item.videoUrl)) {
                ImageLoader.getInstance().showImage(context, item.videoUrl, ivPic)

            } else if (item.imageUrls.size > 0) {
                ImageLoader.getInstance().showImage(context, item.imageUrls[0], ivPic)
            }
            // The video goes first and the images follow in order, so the browser opened at index
            // 0 starts on the video when there is one.
            var list = ArrayList<DynamicPicBean>()
            if(!TextUtils.isEmpty(item.videoUrl)){
                var videoBean = DynamicPicBean("video",item.videoUrl)
                list.add(videoBean)
            }
            for(i in item.imageUrls){
                var picBean = DynamicPicBean("pic",i)
                list.add(picBean)
            }
            ViewUtils.setOnClick(ivPic) {
                DetailPath.openContentImageBrowserActivity(context,list,0)
            }
            if (list.size > 1) {
                tvPicNum.visibility = View.VISIBLE
                // Counts the media beyond the cover; for example, one video and two images give a
                // list of 3 and the text "+2".
                tvPicNum.text = "+${list.size - 1}"
            } else {
                tvPicNum.visibility = View.GONE
            }
        } else {
            rlPic.visibility = View.GONE
            // Without media, the text gets a rounded background and padding of 10, 8, 10 and 6 dp
            // for left, top, right and bottom.
            tvContent.background=ResUtils.getDrawable(context,R.drawable.common_black4_2_corner_shape)
            tvContent.setPadding(
                DensityUtils.dp2px(context, 10),
                DensityUtils.dp2px(context, 8),
                DensityUtils.dp2px(context, 10),
                DensityUtils.dp2px(context, 6)
            )
        }
        ViewUtils.setOnClick(holder.itemView) {
            DetailPath.openDynamicDetail(context,item.noteId,"sourceDynamic")
        }
    }

}
