/*
 * Banner adapter for certificates. Each page loads a QR code image and a background drawable,
 * fills in the name, number, date range and plan title, and then sizes an underline to the name.
 * Date strings arrive as yyyy-MM-dd and are reformatted to yyyy.MM.dd through DateUtils.parse and
 * long2date. Each holder keeps its own Glide target, so a rebind can cancel the earlier background
 * load.
 */
package com.pelrazo.mine.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.pelrazo.base.util.DateUtils
import com.pelrazo.base.util.glide.ImageLoader
import com.pelrazo.framework.bean.mine.CertificationListBean
import com.pelrazo.mine.R
import com.youth.banner.adapter.BannerAdapter

class LibMineCertificationAdapter(
    private val context: Context,
    data: List<CertificationListBean.ListBean>
) : BannerAdapter<CertificationListBean.ListBean, LibMineCertificationAdapter.CertificationHolder>(data) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): CertificationHolder {
        return CertificationHolder(LayoutInflater.from(context).inflate(R.layout.lib_mine_item_certification, parent, false))
    }

    override fun onBindView(holder: CertificationHolder, data: CertificationListBean.ListBean, position: Int, size: Int) {
        ImageLoader.getInstance().showImage(context, data.qrcode, holder.ivQrcode)
        // Clearing the old target first stops a slow earlier request from painting the previous
        // certificate's background onto this reused holder.
        holder.bgTarget?.let { Glide.with(context).clear(it) }
        // A CustomTarget is used because the drawable goes onto the RelativeLayout's background,
        // not into an ImageView. onLoadCleared leaves that background in place.
        holder.bgTarget = Glide.with(context).asDrawable().load(data.image).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                holder.rlRoot.background = resource
            }
            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
        holder.tvName.text = data.nickName
        holder.tvCertificationId.text = "证书编号：" + data.number
        holder.tvTime.text = getTime(data.startDate, data.endDate)
        data.planType
        holder.tvTitle.text = "完成「${data.planName}」日课"
        // Only endDate is shown here, reformatted the same way as in getTime.
        holder.tvCreateTime.text = DateUtils.long2date(DateUtils.parse(data.endDate, "yyyy-MM-dd").time, "yyyy.MM.dd")
        // Match the underline width to the measured name width
        holder.tvName.getViewTreeObserver().addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            // This runs after layout, so the name's real width is known. Removing the listener
            // inside the callback makes it fire once per bind instead of on every later layout
            // pass.
            override fun onGlobalLayout() {
                val tvWidth = holder.tvName.width
                holder.tvName.getViewTreeObserver().removeOnGlobalLayoutListener(this)
                holder.viewLine.layoutParams.width = tvWidth
                holder.viewLine.requestLayout()
            }
        })
    }

    class CertificationHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rlRoot: RelativeLayout = itemView.findViewById(R.id.rl_root)
        val ivQrcode: ImageView = itemView.findViewById(R.id.iv_qrcode)
        val tvCertificationId: TextView = itemView.findViewById(R.id.tv_certification_id)
        val tvName: TextView = itemView.findViewById(R.id.tv_name)
        val tvTime: TextView = itemView.findViewById(R.id.tv_time)
        val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        val tvCreateTime: TextView = itemView.findViewById(R.id.tv_create_time)
        val viewLine: View = itemView.findViewById(R.id.view_line)
        /**
         * Background request for this holder, kept so that onBindView can clear it before starting
         * the next one; it is null until the first bind.
         */
        var bgTarget: CustomTarget<Drawable>? = null
    }

    /**
     * Converts both yyyy-MM-dd strings to yyyy.MM.dd and joins them with a dash inside fixed
     * surrounding text.
     */
    private fun getTime(startDate: String, endDate: String): String {
        val startTime = DateUtils.long2date(DateUtils.parse(startDate, "yyyy-MM-dd").time, "yyyy.MM.dd")
        val endTime = DateUtils.long2date(DateUtils.parse(endDate, "yyyy-MM-dd").time, "yyyy.MM.dd")
        return "于$startTime-$endTime，在晨曦打卡App"
    }
}
