/*
 * Renders a list of topic entries in a RecyclerView, picking one of four row layouts from each
 * entry's integer type. getItemViewType passes the entry's type straight through.
 * onCreateViewHolder turns that type into a layout and holder class. onBindViewHolder then picks
 * its binding branch by holder class. Title and content rows take font size, weight and line
 * height from the entry. Image and card rows load pictures through ImageLoader and pass taps to
 * the optional listener, and a card tap also opens the plan detail page.
 */
package com.pelrazo.home.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pelrazo.base.util.ColorManager
import com.pelrazo.base.util.DensityUtils
import com.pelrazo.base.util.ViewUtils
import com.pelrazo.base.util.glide.ImageLoader
import com.pelrazo.base.widget.RoundImageView
import com.pelrazo.base.widget.shadowlayout.ShadowLayout
import com.pelrazo.framework.arouter.path.DetailPath
import com.pelrazo.framework.bean.home.SpecialTopicBean
import com.pelrazo.home.R
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.shape.ShapePath
import com.google.android.material.shape.TriangleEdgeTreatment

class LibHomeTopicAdapter(context: Context, val data: List<SpecialTopicBean.TypeData>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Tap callbacks for image and card rows; title and content rows never call them.
     */
    interface ItemClickListener {
        fun onCardViewClick(item: SpecialTopicBean.TypeData)
        fun onImageClick(item: SpecialTopicBean.TypeData)
    }

    val mContext: Context = context

    /**
     * Stays null until setItemClickListener is called; image taps then do nothing, while card taps
     * still open the detail page.
     */
    var listener: ItemClickListener? = null
    fun setItemClickListener(mListener: ItemClickListener) {
        listener = mListener
    }

    /**
     * Returns the raw type from the data, so values other than 1 to 4 reach the else branch of
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return data[position].type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        when (viewType) {
            TYPE_CONTENT -> {
                val view: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.lib_home_topic_item_content, parent, false)
                viewHolder = ContentHolder(view)
            }
            TYPE_IMAGE -> {
                val view: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.lib_home_topic_item_image, parent, false)
                viewHolder = ImageViewHolder(view)
            }
            TYPE_CARDVIEW -> {
                val view: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.lib_home_topic_item_card_view, parent, false)
                viewHolder = CardViewHolder(view)
            }
            TYPE_TITLE -> {
                val view: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.lib_home_topic_item_title, parent, false)
                viewHolder = TitleViewHolder(view)
            }
            else -> {
                val view: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.lib_home_topic_item_title, parent, false)
                viewHolder = TitleViewHolder(view)
            }
        }
        return viewHolder
    }

    override fun getItemCount(): Int {
        return data.size
    }


    /**
     * The branch is chosen by holder class, and holders are reused across positions, so each
     * branch sets every view property it depends on during every bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val typeData: SpecialTopicBean.TypeData = data[position]
        if (holder is TitleViewHolder) {
            holder.title.text = typeData.content.toString()
            // Sets a first typeface from fontWeight; the when below replaces it whenever
            // fontWeight is non-null.
            holder.title.typeface = Typeface.defaultFromStyle(if ("bolder" == typeData.fontWeight)  Typeface.BOLD else  Typeface.NORMAL)
            holder.title.textSize = typeData.fontSize.toFloat()
            // Adds lineHeight minus one pixels with multiplier 1; this value stays only when
            // lineHeight is below 1, e.g. 0.5 gives -0.5 extra pixels.
            holder.title.setLineSpacing(typeData.lineHeight.toFloat() - 1,1f)
            if (typeData.fontWeight != null) {
                // "lighter" loads a font from the app assets on each bind; any other value falls
                // back to the normal style.
                when (typeData.fontWeight) {
                    "bolder" -> holder.title.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    "normal" -> holder.title.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    "lighter" -> holder.title.typeface = Typeface.createFromAsset(mContext.assets, "fonts/futurabt_light.ttf")
                    else -> holder.title.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                }
            }
            // For ratios of 1 or more the spacing is recomputed, e.g. fontSize 15 and lineHeight
            // 1.5 give round(22.5) = 23, made even as 22, so 22 - 15 = 7 extra pixels.
            if (typeData.lineHeight.toFloat() >= 1) {
                var lineHeight = Math.round(typeData.fontSize.toFloat() * typeData.lineHeight.toFloat()) //四舍五入
                // Odd rounded heights lose one to become even.
                if (lineHeight % 2 != 0) {
                    lineHeight -= 1
                }
                // At a ratio of 2 or more the multiplier form is used instead and the rounded
                // height is ignored, e.g. 2.5 gives multiplier 1.5 with no extra pixels.
                if(typeData.lineHeight.toFloat() >= 2) {
                    holder.title.setLineSpacing(0f, typeData.lineHeight.toFloat() - 1)
                }else {
                    holder.title.setLineSpacing(lineHeight - typeData.fontSize.toFloat(), 1f)
                }
            }
        } else if (holder is ImageViewHolder) {
            // Image rows only load the entry's picture and attach a tap handler.
            ImageLoader.getInstance().showImage(mContext, typeData.image, holder.image)
            // The handler is set again on each bind, so it always refers to the entry now at this
            // position.
            ViewUtils.setOnClick(holder.itemView) {
                listener?.onImageClick(typeData)
            }
        } else if (holder is CardViewHolder) {
            ImageLoader.getInstance().showImage(mContext, typeData.planData.coverUrl, holder.ivPic)
            holder.tvTitle.text = typeData.planData.name
            holder.tvContent.text = typeData.planData.subname
            // Hides the subtitle when it is null or empty, so no empty tinted bubble is shown.
            holder.tvContent.visibility = if (TextUtils.isEmpty(typeData.planData.subname)) View.GONE else View.VISIBLE
            holder.tvJoinNum.text = typeData.planData.joinNum.toString() + "人已加入"
            // Color.parseColor throws IllegalArgumentException for strings it cannot parse, so
            // each color field in planData must hold a valid color string.
            holder.slIcon.setShadowColor(Color.parseColor(typeData.planData.shadowColor))
            holder.tvContent.setTextColor(Color.parseColor(typeData.planData.textColor))
            holder.tvJoin.setTextColor(Color.parseColor(typeData.planData.textColor))
            // Tints the root's existing background with the card's background color.
            ColorManager.tintDrawable(holder.llRoot.background, Color.parseColor(typeData.planData.backgroundColor))
            ViewUtils.setOnClick(holder.itemView) {
                listener?.onCardViewClick(typeData)
                // Runs after the listener, so the detail page opens whether or not a listener is
                // set.
                DetailPath.openPlanDetail(mContext,typeData.planData.id)
            }
            //背景
            val builder = ShapeAppearanceModel.builder()
            builder.setAllCorners(RoundedCornerTreatment())
            // Sets all corners to 4 dp, converted to pixels for this context.
            builder.setAllCornerSizes(DensityUtils.dp2px(mContext, 4).toFloat())

            // Draws a triangle of size 20 on the top edge, and false makes it point outward.
            builder.setTopEdge(object : TriangleEdgeTreatment(20f, false) {
                override fun getEdgePath(
                    length: Float,
                    center: Float,
                    interpolation: Float,
                    shapePath: ShapePath,
                ) {
                    // Ignores the given center and passes 30 instead, so the triangle sits 30
                    // pixels along the top edge rather than in the middle.
                    super.getEdgePath(length, 30f, interpolation, shapePath)
                }
            })
            val model = builder.build()
            val shadowDrawable = MaterialShapeDrawable(model)
            // The subtitle bubble is filled with textBackgroundColor, while its text uses
            // textColor.
            shadowDrawable.setTint(Color.parseColor(typeData.planData.textBackgroundColor))
            shadowDrawable.paintStyle = Paint.Style.FILL
            (holder.tvContent.parent as ViewGroup).clipChildren = false
            // The outward triangle reaches above the TextView's bounds, so the parent's
            // clipChildren is turned off just before this line to keep it from being clipped.
            holder.tvContent.background = shadowDrawable
        } else if (holder is ContentHolder) {
            // Content rows reset typeface and line spacing first, so values from an earlier bind
            // of this holder do not carry over.
            holder.content.text = typeData.content.toString()
            holder.content.textSize = typeData.fontSize.toFloat()
            holder.content.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            holder.content.setLineSpacing(0f, 1f)
            if (typeData.fontWeight != null) {
                when (typeData.fontWeight) {
                    "bolder" -> holder.content.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    "normal" -> holder.content.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    "lighter" -> holder.content.typeface = Typeface.createFromAsset(mContext.assets, "fonts/futurabt_light.ttf")
                    else -> holder.content.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                }
            }
            // Uses the same rounding and threshold rules as title rows, so the same fontSize and
            // lineHeight give the same spacing.
            if (typeData.lineHeight.toFloat() >= 1) {
                var lineHeight = Math.round(typeData.fontSize.toFloat() * typeData.lineHeight.toFloat()) //四舍五入
                if (lineHeight % 2 != 0) {
                    lineHeight -= 1
                }
                if(typeData.lineHeight.toFloat() >= 2) {
                    holder.content.setLineSpacing(0f, typeData.lineHeight.toFloat() - 1)
                }else {
                    holder.content.setLineSpacing(lineHeight - typeData.fontSize.toFloat(), 1f)
                }
            }
        }

    }

    /**
     * Each holder looks up its views once at creation, and onBindViewHolder reuses them.
     */
    class TitleViewHolder(view: View) :
        RecyclerView.ViewHolder(view){
        val title: TextView = view.findViewById(R.id.title)
    }

    class ImageViewHolder(view: View) :
        RecyclerView.ViewHolder(view){
        val image: ImageView = view.findViewById(R.id.round_image)
    }

    class ContentHolder(view: View) :
        RecyclerView.ViewHolder(view){
        val content: TextView = view.findViewById(R.id.tv_content)
    }

    /**
     * The view ids must exist in lib_home_topic_item_card_view, because findViewById here assigns
     * to non-null fields.
     */
    class CardViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        val ivPic: RoundImageView = view.findViewById(R.id.iv_pic)
        var tvTitle: TextView = view.findViewById(R.id.tv_title)
        var tvContent: TextView = view.findViewById(R.id.tv_content)
        var tvJoinNum: TextView = view.findViewById(R.id.tv_join_num)
        var tvJoin: TextView = view.findViewById(R.id.tv_join)
        var slIcon: ShadowLayout = view.findViewById(R.id.sl_icon)
        var llRoot: LinearLayout = view.findViewById(R.id.ll_root)
    }

    /**
     * These must match the type values carried in SpecialTopicBean.TypeData, because
     * getItemViewType returns that field unchanged.
     */
    companion object {
        private const val TYPE_CARDVIEW = 4
        private const val TYPE_TITLE = 1
        private const val TYPE_IMAGE = 3
        private const val TYPE_CONTENT = 2
    }
}
