/*
 * Click listener that stores an option, a view holder, a Ref.ObjectRef, an ItemPdpSpecIamgeView, a
 * position and the adapter when it is built. On each click it passes them, with the clicked view,
 * to LibMineRewardSpecsAdapter.`_lambda$f__11itY7iBXKtaDDwprVOeOjRQ`.
 */
package com.pelrazo.mine.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelrazo.framework.bean.reward.ProductDetailBean
import com.pelrazo.mine.widget.ItemPdpSpecIamgeView
import kotlin.jvm.internal.Ref

class _LambdaLibMineRewardSpecsAdapterf__11itY7iBXKtaDDwprVOeOjRQ(
        private val option: ProductDetailBean.VariantOption,
        private val holder: RecyclerView.ViewHolder, private val ref: Ref.ObjectRef<*>,
        private val specView: ItemPdpSpecIamgeView,
        private val position: Int,
        private val adapter: LibMineRewardSpecsAdapter
) : View.OnClickListener {
    /**
     * Same shape as the text spec listener; only the spec view type and the target method differ.
     */
    override fun onClick(view: View) {
        LibMineRewardSpecsAdapter.`_lambda$f__11itY7iBXKtaDDwprVOeOjRQ`(option, holder, ref, specView, position,
                adapter, view)
    }
}
