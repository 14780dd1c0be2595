/*
 * Renders a product's variant options as a list in which each option's type picks the row: 0 is a
 * title showing the option name, 1 is a wrapping flexbox of image chips, 2 is a flexbox of
 * text-only chips, and any other value falls back to a title row. Each bind of a chip row clears
 * its flexbox and builds fresh chip views from the option's spec list. Tapping a chip changes
 * isSelected on the shared Spec objects, redraws the affected chips in place and reports the tap
 * through the registered specListener. Selection state lives in the data list rather than in the
 * views, so a rebind reproduces it.
 */
package com.pelrazo.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView
import com.pelrazo.framework.bean.reward.ProductDetailBean
import com.pelrazo.framework.bean.reward.ProductDetailBean.Spec
import com.pelrazo.mine.R
import com.pelrazo.mine.widget.ItemPdpSpecIamgeView
import com.pelrazo.mine.widget.ItemPdpSpecTextView
import com.google.android.flexbox.FlexboxLayout

/**
 * The Spec items inside data are mutated by chip taps, so the caller sees the selection state
 * through the same list it passed in.
 */
class LibMineRewardSpecsAdapter(
    private val context: Context,
    val data: List<ProductDetailBean.VariantOption>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Optional; while it is null, taps still change selection, but nothing is notified.
     */
    var listener: specListener? = null
    fun addSpecListener(mListener: specListener?) {
        this.listener = mListener
    }

    /**
     * The position passed to specClick is the adapter row of the option, not the chip's index
     * within that option.
     */
    interface specListener {
        fun specClick(spec: Spec, position: Int)
    }

    //当列表的adapter的getItemViewType为多实现时，需要重新定义
    override fun getItemViewType(position: Int): Int {
        return data[position].type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every branch, including else, assigns holder, so the lateinit read at the return always
        // finds a value.
        lateinit var holder:RecyclerView.ViewHolder
        // Image rows and text rows inflate the same flex layout and differ only in holder class,
        // which is what onBindViewHolder tests to choose the chip kind.
        when (viewType) {
            0 -> { //title
                holder =  TitleViewHolder(LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_pdp_spec_title, parent, false))
            }
            1 -> //图片flexboxlayout
                holder = ImageFlexViewHolder(LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_pdp_spec_flex, parent, false))
            2 -> //纯文字flexboxlayout
                holder = FlexViewHolder(LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_pdp_spec_flex, parent, false))

            else -> holder = TitleViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.item_pdp_spec_title, parent, false))

        }
        return holder
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val specs = data[position]
        if (holder is TitleViewHolder) {
            holder.title.text = specs.name
        } else if (holder is FlexViewHolder || holder is ImageFlexViewHolder) {
            if (holder is ImageFlexViewHolder) {
                // Removing the old chips first keeps a recycled holder from showing another
                // option's chips next to the new ones.
                holder.imageFlexboxLayout.removeAllViews()
                if (specs.list != null && !specs.list.isEmpty()) {
                    val size = specs.list.size
                    if (size > 0) {
                        for (i in 0 until size) {
                            val spec = specs.list[i]
                            if (spec != null) {
                                // Each spec takes its option's type before it is handed to
                                // setData.
                                spec.type = specs.type
                                val itemView = getItemImageView(spec, i)
                                itemView.findViewById<RelativeLayout>(R.id.content).setOnClickListener {
                                    //图文展示 选中状态反转重绘
                                    val size = specs.list.size
                                    // Clears the previous selection in this option by flipping off
                                    // every selected spec j and redrawing flexbox child j, which
                                    // relies on chips having been added in list order.
                                    if (size > 0) {
                                        for (j in 0 until size) {
                                            val changedSpec = specs.list[j]
                                            // A chip that is already selected is turned off here
                                            // and flipped back on below, so tapping it keeps it
                                            // selected; any other tap leaves exactly one selected
                                            // spec in the option.
                                            if (changedSpec != null && changedSpec.isSelected) {
                                                changedSpec.isSelected = !changedSpec.isSelected
                                                // 反转后需要重绘
                                                val oldItemView =
                                                    holder.imageFlexboxLayout[j] as ItemPdpSpecIamgeView?
                                                oldItemView?.setData(changedSpec, j)
                                            }
                                        }
                                    }
                                    //本次点击item选中状态反转重绘
                                    spec.isSelected = !spec.isSelected
                                    itemView.setData(spec, position)
                                    if (listener != null) {
                                        // Reports the row position, so the listener learns which
                                        // option changed and reads the new state from spec.
                                        listener!!.specClick(spec, position)
                                    }
                                }
                                // Chips are appended in spec order so that the tap handler can
                                // find spec j's chip as flexbox child j.
                                holder.imageFlexboxLayout.addView(itemView)
                            }
                        }
                    }
                }
            } else if (holder is FlexViewHolder) {
                // Uses the same rebuild-and-toggle scheme as the image branch but with text chips;
                // here every spec gets a chip, so child j matches spec j.
                holder.flexboxLayout.removeAllViews()
                if (specs.list != null && !specs.list.isEmpty()) {
                    val count = specs.list.size
                    if (count > 0) {
                        for (index in 0 until count) {
                            val spec = specs.list[index]
                            spec.type = specs.type
                            val itemView = getItemTextView(spec, index)
                            itemView.findViewById<RelativeLayout>(R.id.content).setOnClickListener {
                                //纯文字 选中状态反转重绘
                                val size = specs.list.size
                                if (size > 0) {
                                    for (j in 0 until size) {
                                        val changedSpec = specs.list[j]
                                        if (changedSpec != null && changedSpec.isSelected) {
                                            changedSpec.isSelected = !changedSpec.isSelected
                                            // 反转后需要重绘
                                            val oldItemView =
                                                holder.flexboxLayout[j] as ItemPdpSpecTextView?
                                            oldItemView?.setData(changedSpec, j)
                                        }
                                    }
                                }
                                //本次点击item选中状态反转重绘
                                spec.isSelected = !spec.isSelected
                                itemView.setData(spec, position)
                                if (listener != null) {
                                    listener!!.specClick(spec, position)
                                }
                            }
                            holder.flexboxLayout.addView(itemView)
                        }
                    }
                }
            }
        }
    }

    /**
     * A new chip view is built on every bind. index is the spec's index within its option.
     */
    private fun getItemImageView(
        spec: Spec,
        index: Int,
    ): ItemPdpSpecIamgeView {
        val itemView = ItemPdpSpecIamgeView(context)
        itemView.setData(spec, index)
        return itemView
    }

    /**
     * This is the text counterpart of getItemImageView: each call creates a new chip, drawn by
     * setData from the spec and its index in the option.
     */
    private fun getItemTextView(
        spec: Spec,
        index: Int,
    ): ItemPdpSpecTextView {
        val itemView = ItemPdpSpecTextView(context)
        itemView.setData(spec, index)
        return itemView
    }


    /**
     * Holder for type-0 rows and for rows of any unknown type; title receives the option name.
     */
    class TitleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView

        init {
            title = view.findViewById(R.id.title)
        }
    }

    /**
     * Caches the specs text view and the image view from its layout.
     */
    class ImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val specText: TextView

        val image: ImageView

        init {
            specText = view.findViewById(R.id.specs)
            image = view.findViewById(R.id.image)
        }
    }

    /**
     * Holder for image-chip rows; its flexbox is emptied and refilled on every bind.
     */
    class ImageFlexViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageFlexboxLayout: FlexboxLayout

        init {
            this.imageFlexboxLayout = view.findViewById(R.id.flex_layout)
        }
    }

    /**
     * Holder for text-chip rows; it is kept separate from ImageFlexViewHolder so the bind step can
     * tell the chip kind by a type check alone.
     */
    class FlexViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val flexboxLayout: FlexboxLayout

        init {
            this.flexboxLayout = view.findViewById(R.id.flex_layout)
        }
    }
}
