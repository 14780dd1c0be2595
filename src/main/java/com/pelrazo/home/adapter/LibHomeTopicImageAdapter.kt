/*
 * Binds each category item into a card showing its title, subtitle, join count and cover, with
 * per-item colors for the shadow, subtitle text and root background. Tapping the card opens the
 * plan detail for the item's id. The subtitle gets a newly built background: rounded 4 dp corners
 * and a triangular notch on the top edge, tinted from the item's text background color.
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

class LibHomeTopicImageAdapter :
    BaseQuickAdapter<NewCategoryBean.ListDTO.ItemListDTO, BaseViewHolder>(R.layout.lib_home_item_category) {
    override fun convert(holder: BaseViewHolder, item: NewCategoryBean.ListDTO.ItemListDTO) {
        var tvContent = holder.getView<TextView>(R.id.tv_content)
        var slIcon = holder.getView<ShadowLayout>(R.id.sl_icon)
        var tvJoin = holder.getView<TextView>(R.id.tv_join)
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so color,
        // textColor, backgroundColor and textBackgroundColor must each be a valid color string
        // such as "#FF8800".
        slIcon.setShadowColor(Color.parseColor(item.color))
        tvContent.setTextColor(Color.parseColor(item.textColor))
        holder.setText(R.id.tv_title, item.name)
            .setText(R.id.tv_content, item.subname)
            .setText(R.id.tv_join_num,"${item.joinNum}人已加入")
            .setVisible(R.id.tv_content,!TextUtils.isEmpty(item.subname))
        ImageLoader.getInstance().showImage(context,item.coverUrl,holder.getView<ImageView>(R.id.iv_pic))
        var shapeAppearanceModelBuilder: ShapeAppearanceModel.Builder = ShapeAppearanceModel.builder()
        ColorManager.tintDrawable(holder.getView<LinearLayout>(R.id.ll_root).background,
            Color.parseColor(item.backgroundColor)
        );
        ViewUtils.setOnClick(holder.itemView){
            DetailPath.openPlanDetail(context,item.id)
        }
        shapeAppearanceModelBuilder.setAllCorners(RoundedCornerTreatment())
        shapeAppearanceModelBuilder.setAllCornerSizes(DensityUtils.dp2px(context,4).toFloat())
        // With a size of 20 px and inside set to false, the triangle points outward, rising above
        // the top edge like a speech-bubble pointer.
        shapeAppearanceModelBuilder.setTopEdge(object : TriangleEdgeTreatment(20F,false) {
            override fun getEdgePath(length: Float, center: Float, interpolation: Float, shapePath: ShapePath) {
                // 忽略传入的 center，三角形位置固定在 30 处
                super.getEdgePath(length, 30f, interpolation, shapePath)
            }
        })
        var shapeAppearanceModel = shapeAppearanceModelBuilder.build()
        var triangleDrawable: MaterialShapeDrawable = MaterialShapeDrawable(shapeAppearanceModel)

        // The tint sets the fill color of the whole shape, both the rounded body and the triangle.
        triangleDrawable.setTint(Color.parseColor(item.textBackgroundColor))

        triangleDrawable.setPaintStyle(Paint.Style.FILL)
        (tvContent.parent as ViewGroup).clipChildren = false
        tvContent.background = triangleDrawable
    }
}
