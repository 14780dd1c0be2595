/*
 * Binds category plan cards from one layout. Colors come from string fields on the item through
 * Color.parseColor, so each of color, textColor, backgroundColor and textBackgroundColor must be a
 * value it accepts, such as #RRGGBB. Otherwise it throws IllegalArgumentException during binding.
 * The price shows as a two-size span, or 免费 when empty, and tapping a card opens the plan detail
 * for item.id. The subtitle gets a newly built filled MaterialShapeDrawable with rounded corners
 * and a triangle on its top edge.
 */
package com.pelrazo.home.adapter

import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelrazo.base.util.ColorManager
import com.pelrazo.base.util.DensityUtils
import com.pelrazo.base.util.SpanUtils
import com.pelrazo.base.util.ViewUtils
import com.pelrazo.base.util.glide.ImageLoader
import com.pelrazo.base.widget.shadowlayout.ShadowLayout
import com.pelrazo.framework.arouter.path.DetailPath
import com.pelrazo.framework.bean.home.NewCategoryBean
import com.pelrazo.home.R
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.shape.ShapePath
import com.google.android.material.shape.TriangleEdgeTreatment

class LibHomeCategoryAdapter : BaseQuickAdapter<NewCategoryBean.ListDTO.ItemListDTO, BaseViewHolder>(R.layout.lib_home_item_category) {

    override fun convert(holder: BaseViewHolder, item: NewCategoryBean.ListDTO.ItemListDTO) {
        val tvContent = holder.getView<TextView>(R.id.tv_content)
        val slIcon = holder.getView<ShadowLayout>(R.id.sl_icon)
        val tvPrice = holder.getView<TextView>(R.id.tv_price)
        slIcon.setShadowColor(Color.parseColor(item.color))
        tvContent.setTextColor(Color.parseColor(item.textColor))
        // The subtitle text is always set, but its view is hidden when subname is empty.
        holder.setText(R.id.tv_title, item.name)
                .setText(R.id.tv_content, item.subname)
                .setText(R.id.tv_join_num, "${item.joinNum}人已加入")
                .setVisible(R.id.tv_content, !TextUtils.isEmpty(item.subname))
        // For a price of "29", the span shows "￥" at size 12 followed by "29" at size 14. An empty
        // or null price shows 免费 instead.
        if (!TextUtils.isEmpty(item.price)) {
            val builder = SpanUtils.SpanBuilder()
            builder.addAbsSizeSection("￥", 12)
            builder.addAbsSizeSection(item.price, 14)
            builder.showIn(tvPrice)
        } else {
            tvPrice.text = "免费"
        }
        ImageLoader.getInstance().showImage(context, item.coverUrl, holder.getView<ImageView>(R.id.iv_pic))

        //背景色
        val ll_root = holder.getView<LinearLayout>(R.id.ll_root)
        // Tints the root's existing background drawable rather than replacing it, so the layout's
        // shape is kept.
        ColorManager.tintDrawable(ll_root.background, Color.parseColor(item.backgroundColor))

        // Each bind sets a new click handler so the opened id matches the current item.
        ViewUtils.setOnClick(holder.itemView) {
            DetailPath.openPlanDetail(context, item.id)
        }


        //文本背景色
        val cornerRadius = DensityUtils.dp2px(context, 4)
        //设置一个三角形填充图形外观
        val shape = ShapeAppearanceModel.builder()
                //设置填充物拐角
                .setAllCorners(RoundedCornerTreatment())
                //设置拐角的弧度，当大于0时，为圆角矩形
                .setAllCornerSizes(cornerRadius.toFloat())
                //顶边样式
                .setTopEdge(object : TriangleEdgeTreatment(20F, false) {
                    // Ignores the center passed in and always draws the triangle at offset 30
                    // along the top edge instead of at its midpoint. The triangle has size 20 and,
                    // because inside is false, points outward.
                    override fun getEdgePath(length: Float, center: Float, interpolation: Float, shapePath: ShapePath) {
                        super.getEdgePath(length, 30F, interpolation, shapePath)
                    }
                })
                .build()
        // A new drawable is built on every bind, filled and tinted with the item's
        // textBackgroundColor.
        val materialShapeDrawable = MaterialShapeDrawable(shape).apply {
            setTint(Color.parseColor(item.textBackgroundColor))
            //填充样式
            paintStyle = Paint.Style.FILL
        }

        //TextView的父level要设置允许绘制子level到父level外面，不然没有倒三角
        (tvContent.parent as ViewGroup).clipChildren = false
        tvContent.background = materialShapeDrawable
    }


}
