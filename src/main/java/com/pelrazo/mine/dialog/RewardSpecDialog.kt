/*
 * Shows a reward product's cover, title, point price and option groups, and turns the product
 * status and the current stock into the buy button's label, color and enabled state and into the
 * quantity picker's bounds. bindView fills the views from dataInfo once they exist, then replays
 * checkNoStork for each spec in specArray so that stocked-out options are marked. The option
 * adapter calls specClick, which re-marks the options and forwards the click to the outside
 * listener. updateStork, called from outside with a combination's stock, inventory id and label,
 * resets the quantity and the button, and mSelectStork keeps that stock if the view is bound
 * again. The buy button passes the count, mInventoryId, mSelected and mSearchKeyWord on to the
 * confirm screen.
 */
package com.pelrazo.mine.dialog

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelrazo.base.dialog.dialogFragment.BaseDialogFragment
import com.pelrazo.base.util.DensityUtils
import com.pelrazo.base.util.KeyboardUtil
import com.pelrazo.base.util.ViewUtils
import com.pelrazo.base.util.glide.ImageLoader
import com.pelrazo.base.util.toast.ToastUtils
import com.pelrazo.base.util.viewBindingFragment
import com.pelrazo.base.widget.AmountViewNew
import com.pelrazo.base.widget.MaxHeightScrollView
import com.pelrazo.base.widget.shadowlayout.ShadowLayout
import com.pelrazo.framework.arouter.path.MinePath
import com.pelrazo.framework.bean.reward.ProductDetailBean
import com.pelrazo.framework.util.confirmHasLogin
import com.pelrazo.mine.R
import com.pelrazo.mine.adapter.LibMineRewardSpecsAdapter
import com.pelrazo.mine.databinding.LibMineDialogRewardSpecsBinding

/**
 * Bottom dialog for picking a reward product's spec options and quantity. It receives option
 * clicks from its own adapter and forwards them, with amount changes and close events, to one
 * outside listener. A dialog that the system rebuilds has no product or listener, and closes at
 * once.
 */
class RewardSpecDialog() : BaseDialogFragment(), LibMineRewardSpecsAdapter.specListener {
    /**
     * The same Activity as mContext; it is used for image loading, the density conversion, the
     * grid layout manager, toasts and the keyboard.
     */
    lateinit var context: Activity
    lateinit var dataInfo: ProductDetailBean
    lateinit var specArray: MutableList<ProductDetailBean.Spec>

    /**
     * Sets the three lateinit fields and mContext. A dialog built through the no-argument form
     * leaves them unset, and bindView checks for that through dataInfo.
     */
    constructor(
        context: Activity,
        dataInfo: ProductDetailBean,
        specArray: MutableList<ProductDetailBean.Spec>
    ) : this() {
        this.context = context
        this.dataInfo = dataInfo
        this.specArray = specArray
        mContext = context
    }

    private var btnBuy: TextView? = null
    private var listener: specListener? = null
    private var specsGrid: RecyclerView? = null
    private var scrollview: MaxHeightScrollView? = null
    private var actionPoint: TextView? = null
    private var productName: TextView? = null
    private var image: ImageView? = null
    private var close: ImageView? = null
    @JvmField
    var quantity: AmountViewNew? = null
    private var rewardSpecsAdapter: LibMineRewardSpecsAdapter? = null
    lateinit var mContext: Activity
    val binding: LibMineDialogRewardSpecsBinding by viewBindingFragment(LibMineDialogRewardSpecsBinding::bind)

    /**
     * Holds the last amount reported by the quantity widget, and specClick resets it to 1. It can
     * differ from amount, which reads the widget's count directly.
     */
    var quantityAmount: Int = 1
    /**
     * Set by updateStork and sent to the confirm screen. It stays 0 until updateStork has run.
     */
    var mInventoryId: Int = 0
    var mSearchKeyWord: String = ""
    /**
     * Written by both setTrackData and updateStork, so whichever ran last decides the value sent
     * on buy.
     */
    var mSelected: String = ""
    /**
     * -1 means no stock is known yet, and bindView then seeds it from the product's stock. Once
     * updateStork has set it, a later run of bindView keeps that value.
     */
    var mSelectStork: Int = -1
    private var shadowLayout: ShadowLayout? = null
    fun getRewardSpecsAdapter(): LibMineRewardSpecsAdapter? {
        return rewardSpecsAdapter
    }

    fun setRewardSpecsAdapter(rewardSpecsAdapter: LibMineRewardSpecsAdapter?) {
        this.rewardSpecsAdapter = rewardSpecsAdapter
    }

    override fun getLayoutRes(): Int {
        return R.layout.lib_mine_dialog_reward_specs
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setLocal(BaseDialogFragment.Local.BOTTOM)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.lib_mine_dialog_reward_specs, container, false)
    }

    override fun bindView(v: View?) {
        if (!::dataInfo.isInitialized) return dismissDialog()
        // Touches outside the dialog do not close it, but the back key still cancels it.
        if (getDialog() != null) {
            getDialog()!!.setCanceledOnTouchOutside(false)
        }
        if (getDialog() != null) {
            getDialog()!!.setCancelable(true)
        }
        btnBuy = v?.findViewById(R.id.btn_buy)
        specsGrid = v?.findViewById(R.id.specs_grid)
        scrollview = v?.findViewById(R.id.scrollview)
        actionPoint = v?.findViewById(R.id.action_point)
        productName = v?.findViewById(R.id.product_name)
        image = v?.findViewById(R.id.image)
        close = v?.findViewById(R.id.close)
        quantity = v?.findViewById(R.id.quantity)
        shadowLayout = v?.findViewById(R.id.shadow_layout)
        if (quantity != null) {
            quantity!!.clearFocus()
        }

        if (close != null) {
            // Clears every stocked-out mark when the quantity is 0 or less, reports the final
            // count to the listener, and then dismisses the dialog.
            close!!.setOnClickListener { v ->
                if (quantity!!.count!! <= 0) {
                    clearNoStork()
                }
                if (listener != null && listener != null) {
                    listener!!.close(quantity!!.count!!)
                }
                dismissDialog()
            }
        }
        if (dataInfo == null) return

        // Status 0 disables the button and greys it. Status 1 enables it in the primary color.
        // Status 2 keeps it enabled in the E081A4 color, and the buy handler below turns that
        // label into a toast instead of a purchase. Any other status leaves the button as the
        // layout defines it.
        when (dataInfo.detail.status) {
            0 -> {
                if (btnBuy != null) btnBuy!!.text = "已下架"
                if (btnBuy != null) btnBuy!!.isEnabled = false
                if (shadowLayout != null) shadowLayout!!.setShadowColor(
                    resources.getColor(
                        R.color.color_CCCCCC40
                    )
                )
                if (btnBuy != null) btnBuy!!.setBackgroundColor(resources.getColor(R.color.color_CCCCCC40))
            }

            1 -> {
                if (btnBuy != null) btnBuy!!.text = "立即兑换"
                if (btnBuy != null) btnBuy!!.isEnabled = true
                if (shadowLayout != null) shadowLayout!!.setShadowColor(
                    resources.getColor(
                        R.color.colorPrimary
                    )
                )
                if (btnBuy != null) btnBuy!!.setBackgroundColor(resources.getColor(R.color.colorPrimary))
            }

            2 -> {
                if (btnBuy != null) btnBuy!!.text = "行动分不足"
                if (btnBuy != null) btnBuy!!.isEnabled = true
                if (shadowLayout != null) shadowLayout!!.setShadowColor(
                    resources.getColor(
                        R.color.color_E081A4
                    )
                )
                if (btnBuy != null) btnBuy!!.setBackgroundColor(resources.getColor(R.color.color_E081A4))
            }
        }
        if (mSelectStork == -1) {
            mSelectStork = dataInfo.detail.stock
        }
        // This check runs after the status switch, so an empty stock replaces any status label.
        // For status 0 it also turns the button back on.
        if (mSelectStork <= 0) {
            if (btnBuy != null) btnBuy!!.text = "库存不足"
            if (btnBuy != null) btnBuy!!.isEnabled = true
            if (btnBuy != null) btnBuy!!.setBackgroundColor(resources.getColor(R.color.color_E081A4))
            if (shadowLayout != null) shadowLayout!!.setShadowColor(
                resources.getColor(
                    R.color.color_E081A4
                )
            )
        }

        if (scrollview != null) {
            // 330 dp is converted to pixels for the screen density, which caps the height of the
            // scroll area.
            scrollview!!.setMaxHeight(DensityUtils.dp2px(context, 330))
        }
        // With nested scrolling off, the grid moves with the enclosing scroll view instead of
        // scrolling on its own.
        if (specsGrid != null) specsGrid!!.isNestedScrollingEnabled = false

        ImageLoader.getInstance().showImage(context, dataInfo.detail.coverUrl, image)
        if (actionPoint != null) actionPoint!!.text = dataInfo.detail.integral.toString()
        if (productName != null) {
            productName!!.text = dataInfo.detail.title
        }

        // The limit is the user's points divided by the unit price. With whole-number values, 250
        // points at a price of 100 give a limit of 2.
        if (quantity != null) quantity!!.setGoodsLimit(dataInfo.userIntegral / dataInfo.detail.integral)

        // The span count is 1, so the lookup below also returns 1 for both branches, and each
        // option group fills a row.
        val manager =
            GridLayoutManager(
                context,
                1
            )
        // Options of type 1 take a full row
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (dataInfo.detail.variantOptionList.get(position).type == 1) {
                    manager.spanCount
                } else {
                    1
                }
            }
        }
        if (specsGrid != null) specsGrid!!.layoutManager = manager

        // requireActivity throws when the fragment is detached, so the adapter is built only while
        // the fragment is added. A null or empty option list leaves the grid without an adapter.
        if (isAdded()) {
            if (dataInfo.detail.variantOptionList != null) {
                if (!dataInfo.detail.variantOptionList.isEmpty()) {
                    rewardSpecsAdapter = LibMineRewardSpecsAdapter(
                        requireActivity(),
                        dataInfo?.detail?.variantOptionList!!
                    )
                    // The dialog registers itself with the adapter, so option clicks arrive at
                    // specClick.
                    if (rewardSpecsAdapter != null) rewardSpecsAdapter!!.addSpecListener(this)
                    if (specsGrid != null) specsGrid!!.adapter = rewardSpecsAdapter
                }
            }
        }
        // The button text doubles as state. The stock and shortfall labels set above show a toast,
        // and any other label goes through the login check to the confirm screen. dismissDialog is
        // called after confirmHasLogin returns, outside its block.
        ViewUtils.setOnClick(btnBuy) { v ->
            if ("库存不足" == btnBuy?.text) {
                ToastUtils.showToastCenter(context, "商品库存不足")
            } else if ("行动分不足" == btnBuy?.text) {
                ToastUtils.showToastCenter(context, "行动分不足")
            } else {
                confirmHasLogin(this, "奖励中心商品详情") {
                    MinePath.openRewardConfirmActivity(
                        requireActivity(),
                        dataInfo.defaultAddress,
                        dataInfo.detail,
                        quantity!!.count!!,
                        mInventoryId,
                        mSelected,
                        mSearchKeyWord
                    )
                }
                dismissDialog()
            }
        }

        // Each change is sent to the outside listener before it is stored. editorChange hides the
        // soft keyboard.
        if (quantity != null) quantity!!.setOnAmountChangeListener(object : AmountViewNew.OnAmountChangeListener {
            override fun onAmountChange(view: View?, isChanged: Boolean, amount: Int) {
                if (listener != null && listener != null) {
                    listener!!.amountChange(amount)
                }
                quantityAmount = amount
            }

            override fun editorChange() {
                KeyboardUtil.closeKeyboard(context)
            }
        })
        // Each call resets the marks of groups other than the spec's own. Suppose spec A in the
        // colour group marks size options, then spec B in the size group runs: B resets the colour
        // group and keeps A's size marks, then adds marks of its own.
        if (specArray.isNotEmpty()) {
            for (spec in specArray) {
                if (spec != null) {
                    checkNoStork(spec)
                }
            }
        }
    }

    /**
     * Applies a newly chosen combination. It sets the stock, the quantity bounds, the inventory id
     * and the tracked label, and then redoes the button the same way bindView does. dataInfo must
     * already be set.
     */
    fun updateStork(stork: Int, inventoryId: Int, selectNormal: String) {
        mSelectStork = stork
        if (quantity != null) quantity!!.setMinStorage(if (stork == 0) 0 else 1)
        mInventoryId = inventoryId
        if (quantity != null) quantity!!.setMax(stork)

        // A stock of 0 drops both the minimum and the count to 0. Any other value starts the count
        // at 1, with a maximum equal to the stock.
        if (quantity != null) quantity!!.setCount(if (stork == 0) 0 else 1)

        mSelected = selectNormal
        // Status 0 also pins the maximum and the minimum at 0, so no amount can be chosen. Some
        // branches read the fragment's resources, which needs the fragment to be attached.
        when (dataInfo.detail.status) {
            0 -> {
                if (btnBuy != null) btnBuy!!.text = "已下架"
                if (btnBuy != null) btnBuy!!.isEnabled = false
                if (quantity != null) quantity!!.setMax(0)
                if (quantity != null) quantity!!.setMinStorage(0)
                if (shadowLayout != null) shadowLayout!!.setShadowColor(
                    resources.getColor(
                        R.color.color_CCCCCC40
                    )
                )
                if (btnBuy != null) btnBuy!!.setBackgroundColor(
                    resources.getColor(
                        R.color.color_CCCCCC40
                    )
                )
            }

            1 -> {
                if (btnBuy != null) btnBuy!!.text = "立即兑换"
                if (btnBuy != null) btnBuy!!.isEnabled = true
                if (shadowLayout != null) shadowLayout!!.setShadowColor(
                    mContext.resources.getColor(
                        R.color.colorPrimary
                    )
                )
                if (btnBuy != null) btnBuy!!.setBackgroundColor(mContext.resources.getColor(R.color.colorPrimary))
            }

            2 -> {
                if (btnBuy != null) btnBuy!!.text = "行动分不足"
                if (btnBuy != null) btnBuy!!.isEnabled = true
                if (shadowLayout != null) shadowLayout!!.setShadowColor(
                    resources.getColor(
                        R.color.color_E081A4
                    )
                )
                if (btnBuy != null) btnBuy!!.setBackgroundColor(resources.getColor(R.color.color_E081A4))
            }
        }
        // This also covers negative stock. A stock of -3 got a minimum and count of 1 above, and
        // here both are forced to 0.
        if (stork <= 0) {
            if (btnBuy != null) btnBuy!!.text = "库存不足"
            if (btnBuy != null) btnBuy!!.isEnabled = true
            if (quantity != null) quantity!!.setMinStorage(0)
            if (quantity != null) quantity!!.setCount(0)
            if (btnBuy != null) btnBuy!!.setBackgroundColor(mContext.resources.getColor(R.color.color_E081A4))
            if (shadowLayout != null) shadowLayout!!.setShadowColor(
                mContext.resources.getColor(
                    R.color.color_E081A4
                )
            )
        }
    }

    /**
     * 设置页面跟踪埋点属性
     */
    fun setTrackData(searchKeyWord: String, selected: String) {
        mSearchKeyWord = searchKeyWord
        mSelected = selected
    }

    /**
     * Marks options that cannot combine with the clicked spec. First it clears the marks in every
     * other group. Then each id in the spec's stockoutOptionIdList marks the matching options in
     * all groups. For example, clicking option 7 with a list of [[7, 12]] marks option 12, and the
     * adapter is refreshed either way.
     */
    fun checkNoStork(spec: ProductDetailBean.Spec?) {
        if (dataInfo.detail.variantOptionList == null) return
        if (dataInfo.detail.variantOptionList.isEmpty()) return
        for (data in dataInfo.detail.variantOptionList) {
            if (data == null) continue
            // Groups of the clicked spec's own normalType keep their marks. A null spec has a null
            // type, so every group with a non-null type is reset.
            if (spec?.normalType != data.normalType) {
                if (data.list == null) continue
                if (data.list.isEmpty()) continue
                for (specBean in data.list) {
                    if (specBean == null) continue
                    specBean.setNoStork(false)
                }
            }
        }
        // With more than 4 groups, only the reset is applied and the stock-out marking below is
        // skipped.
        if (dataInfo.detail.variantOptionList.size > 4) {
            if (rewardSpecsAdapter != null) {
                rewardSpecsAdapter!!.notifyDataSetChanged()
            }
            return
        }
        if (spec?.stockoutOptionIdList != null && spec.stockoutOptionIdList.isNotEmpty()) {
            for (ids in spec.stockoutOptionIdList) {
                if (ids == null || ids.isEmpty()) continue
                for (optionId in ids) {
                    // The clicked option never marks itself, even when its own id appears in a
                    // stock-out list.
                    if (optionId == spec.optionId) continue
                    for (data in dataInfo.detail.variantOptionList) {
                        if (data == null) continue
                        if (data.list == null) continue
                        if (data.list.isEmpty()) continue
                        for (specBean in data.list) {
                            if (specBean == null) continue
                            if (specBean.optionId == optionId) {
                                specBean.setNoStork(true)
                            }
                        }
                    }
                }
            }
        }
        if (rewardSpecsAdapter != null) {
            rewardSpecsAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Removes the stocked-out mark from every option in every group. It does not refresh the
     * adapter.
     */
    fun clearNoStork() {
        for (data in dataInfo.detail.variantOptionList) {
            if (data == null) continue
            if (data.list == null) continue
            if (data.list.isEmpty()) continue
            for (specBean in data.list) {
                if (specBean == null) continue
                specBean.setNoStork(false)
            }
        }
    }

    /**
     * Reads the widget's live count, so it throws if the quantity view was never bound.
     */
    val amount: Int
        get() = quantity!!.count!!

    /**
     * Outward callbacks: option clicks as received from the adapter, every quantity change, and
     * the count at close.
     */
    interface specListener {
        fun specClick(spec: ProductDetailBean.Spec?, position: Int)
        fun amountChange(aomount: Int)
        fun close(acount: Int)
    }

    /**
     * Resets the stored amount to 1 and re-marks the options before the outside listener sees the
     * click, so the listener observes the updated marks.
     */
    override fun specClick(spec: ProductDetailBean.Spec, position: Int) {
        quantityAmount = 1
        checkNoStork(spec)
        if (listener != null && listener != null) {
            listener!!.specClick(spec, position)
        }
    }

    fun getListener(): specListener? {
        return listener
    }

    /**
     * setListener and addSpecListener both replace the single stored listener. Neither one keeps
     * an earlier listener.
     */
    fun setListener(listener: specListener?) {
        this.listener = listener
    }

    fun addSpecListener(mListener: specListener?) {
        this.listener = mListener
    }

    override fun isCancel(): Boolean {
        return true
    }
}
