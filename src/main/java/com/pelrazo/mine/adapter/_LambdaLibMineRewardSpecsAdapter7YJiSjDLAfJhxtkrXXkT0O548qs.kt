/*
 * Click listener that stores an option, a view holder, a Ref.ObjectRef, an ItemPdpSpecTextView, a
 * position and the adapter when it is built. On each click it passes all of them, plus the clicked
 * view, to LibMineRewardSpecsAdapter.`_lambda$7YJiSjDLAfJhxtkrXXkT0O548qs`.
 */
package com.pelrazo.mine.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelrazo.framework.bean.reward.ProductDetailBean
import com.pelrazo.mine.widget.ItemPdpSpecTextView
import kotlin.jvm.internal.Ref

class _LambdaLibMineRewardSpecsAdapter7YJiSjDLAfJhxtkrXXkT0O548qs(
        private val option: ProductDetailBean.VariantOption,
        private val holder: RecyclerView.ViewHolder, private val ref: Ref.ObjectRef<*>,
        private val specView: ItemPdpSpecTextView,
        private val position: Int,
        private val adapter: LibMineRewardSpecsAdapter
) : View.OnClickListener {
    /**
     * The captured values are fixed when the listener is built, so position is the value at that
     * time, not the holder's current position.
     */
    override fun onClick(view: View) {
        LibMineRewardSpecsAdapter.`_lambda$7YJiSjDLAfJhxtkrXXkT0O548qs`(option, holder, ref, specView, position,
                adapter, view)
    }
}
