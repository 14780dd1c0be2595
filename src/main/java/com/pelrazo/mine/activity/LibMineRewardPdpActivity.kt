/*
 * Shows the detail page of a reward product. onCreate reads the route extras, registers for events
 * and asks the presenter for the product; getDataSuccess then fills the banner, price, stock, buy
 * button and detail images. The presenter's specArray holds the chosen spec for each normalType.
 * checkStork joins their names into selectedNormal and finds the first variant inventory
 * containing every selected option id, storing its stock and id. One RewardSpecDialog is reused:
 * taps on the spec row or buy button push selectedStork, mInventoryId and selectedNormal into it,
 * and its specClick and close callbacks feed selections back through checkStork and updateStork.
 */
package com.pelrazo.mine.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.activity.ComponentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pelrazo.base.adapter.LibBaseBannerAdapter
import com.pelrazo.base.callback.BaseCallBack
import com.pelrazo.base.constant.BannerDTO
import com.pelrazo.base.dialog.ActionPointRuleDialog
import com.pelrazo.base.template.universal.AbtMvpActivity
import com.pelrazo.base.util.ActivityViewBindingProperty
import com.pelrazo.base.util.findRootView
import com.pelrazo.base.util.glide.ImageLoader
import com.pelrazo.base.util.toast.ToastUtils
import com.pelrazo.framework.arouter.path.MinePath
import com.pelrazo.framework.bean.MessageEvent
import com.pelrazo.framework.bean.reward.ProductDetailBean
import com.pelrazo.mine.R
import com.pelrazo.mine.databinding.LibMineActivityRewardPdpBinding
import com.pelrazo.mine.dialog.RewardSpecDialog
import com.pelrazo.mine.presenter.LibMineRewardPdpPresenter
import com.jakewharton.rxbinding2.view.RxView
import com.youth.banner.listener.OnPageChangeListener
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Opened through the router by this path. The activity itself serves as click handler, network
 * callback, banner page listener and spec dialog listener.
 */
@Route(path = MinePath.LIB_MINE_REWARD_PDP_ACTIVITY)
class LibMineRewardPdpActivity :
    AbtMvpActivity<LibMineRewardPdpPresenter>(),
    View.OnClickListener, BaseCallBack<ProductDetailBean>, OnPageChangeListener, RewardSpecDialog.specListener {

    @JvmField
    var productId: Int = 0
    /**
     * Set only by getDataSuccess. The click handlers return early while it is null.
     */
    var dataInfo: ProductDetailBean? = null
    /**
     * Inventory id of the variant matched by checkStork. It keeps its previous value when no
     * variant matches.
     */
    var mInventoryId = 0
    /**
     * Built lazily and reused, so the spec dialog keeps its state between openings.
     */
    var rewardSpecDialog: RewardSpecDialog? = null
    @JvmField
    var prevPage: String = ""
    @JvmField
    var searchKeyWord: String = ""
    @JvmField
    var sourceModule: String = ""
    
    // ViewBinding
    val binding: LibMineActivityRewardPdpBinding by ActivityViewBindingProperty { activity: ComponentActivity ->
        LibMineActivityRewardPdpBinding.bind(activity.findRootView())
    }
    /**
     * Quantity shown in the spec row. close sets it from the dialog, and it goes back to 1 when
     * options are reselected there.
     */
    var selectedAmount: Int = 1
    /**
     * Stock of the matched variant. It starts at 1 so the spec row text is written before any
     * match is made; close treats 0 or less as an unavailable selection.
     */
    var selectedStork: Int = 1
    /**
     * Semicolon-joined spec names, rebuilt from scratch by each checkStork call.
     */
    var selectedNormal = StringBuffer()

    override fun onClick(v: View?) {
        // 不需要额外处理
    }
    private var specArray: Array<Int> = arrayOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before requestData, which sends productId; otherwise 0 would be requested.
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        immersive()
        // 加载数据
        requestData(0)
        initView()
    }


    override fun setCustomContentView(): Int {
        return R.layout.lib_mine_activity_reward_pdp
    }

    override fun initView() {
        super.initView()
        binding.btnBuy.setOnClickListener(this)
        initListener()
    }

    private fun initHeadImage(imageList: List<String>) {
        val bannerList = ArrayList<BannerDTO>()
        for (item in imageList) {
            val bannerDTO = BannerDTO()
            bannerDTO.setCoverUrl(item)
            bannerList.add(bannerDTO)
        }
        val bannerAdapter = LibBaseBannerAdapter(this, bannerList)
        binding.productImage.setAdapter(bannerAdapter)
        // The counter shows only with more than two images; with exactly two it stays hidden.
        binding.guidePage.visibility = if (bannerList.size > 2) View.VISIBLE else View.GONE
        // Starts as, for example, "1/3" for the first of three images, and the listener below
        // rewrites it on each page change.
        binding.guidePage.text = String.format(
            "%s/%s",
            binding.productImage.currentItem + 1, /// 当前页
            bannerList.size
        )
        // banner的滑动监听
        binding.productImage.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                binding.guidePage.text = String.format("%s/%s", position + 1, bannerList.size)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * Ignores page and always reloads the product given by productId.
     */
    override fun requestData(page: Int) {
        super.requestData(page)
        presenter?.getProductDetail(productId)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun createPresenter(): LibMineRewardPdpPresenter {
        return LibMineRewardPdpPresenter(this)
    }

    /**
     * 网络加载的商品详情
     *
     * @param data
     */
    override fun getDataSuccess(data: ProductDetailBean?) {
        if (data != null) {
            dataInfo = data
            // 头图
            val imageList = data.detail.imageList
            initHeadImage(imageList)
            // 价格
            binding.price.text = data.detail.integral.toString()
            // 已兑换
            binding.redeemed.text = String.format("已兑换%s份", data.detail.exchangeNum.toString())
            // 标题
            binding.productName.text = data.detail.title
            // 可用库存
            binding.stockValue.text = String.format("%s件", data.detail.stock)
            // Status 1 enables the spec row in the primary colour. Status 0 shows the delisted
            // label, sets the row to zero items and disables it. Status 2 keeps the row enabled in
            // pink with the insufficient-points label. Other values leave the button unchanged.
            when (data.detail.status) {
                1 -> {
                    binding.btnBuy.text = "立即兑换"
                    binding.sepcsValue.isEnabled = true
                    binding.shadowLayout?.setShadowColor(getResources().getColor(R.color.colorPrimary))
                    binding.btnBuy?.setBackgroundColor(getResources().getColor(R.color.colorPrimary))
                }

                0 ->  {
                    binding.btnBuy.text = "已下架"
                    binding.sepcsValue.setText(String.format("已选:%s件", 0))
                    binding.shadowLayout?.setShadowColor(getResources().getColor(R.color.color_CCCCCC40))
                    binding.btnBuy?.setBackgroundColor(getResources().getColor(R.color.color_CCCCCC40))
                    binding.sepcsValue.setEnabled(false)
                }

                2 ->   {
                    binding.btnBuy.text = "行动分不足"
                    binding.sepcsValue.setEnabled(true)
                    binding.shadowLayout?.setShadowColor(getResources().getColor(R.color.color_E081A4))
                    binding.btnBuy?.setBackgroundColor(getResources().getColor(R.color.color_E081A4))
                }

                else -> {}
            }

            // Runs after the status switch, so zero or negative stock overrides any status. For
            // example, status 1 with stock 0 ends with the delisted label and a disabled row.
            if (data.detail.stock <= 0) {
                binding.btnBuy.text = "已下架"
                binding.sepcsValue.setEnabled(false)
                binding.btnBuy?.setBackgroundColor(getResources().getColor(R.color.color_CCCCCC40))
                binding.shadowLayout?.setShadowColor(getResources().getColor(R.color.color_CCCCCC40))
            }

            // 详情页图片
            binding.detailImageLayout.removeAllViews()
            for (detailImageUrl in data.detail.detailImageList) {
                if (detailImageUrl != null && !TextUtils.isEmpty(detailImageUrl)) {
                    val imageView = ImageView(this)
                    ImageLoader.getInstance().showImage(this, detailImageUrl, imageView)
                    binding.detailImageLayout.addView(imageView)
                }
            }
            // The selection is recomputed before the dialog is synced, so the dialog receives the
            // current stock, inventory id and names.
            checkStork()
            // An attached dialog gets the new stock. Otherwise a fresh dialog is built from the
            // new data but not shown; the click handlers show it later.
            if (this.rewardSpecDialog != null && this.rewardSpecDialog!!.isAdded()) {
                if (this.rewardSpecDialog != null) {
                    this.rewardSpecDialog!!.updateStork(this.selectedStork, this.mInventoryId, selectedNormal.toString())
                }
                this.rewardSpecDialog?.setTrackData(searchKeyWord, selectedNormal.toString())
            } else {
                this.rewardSpecDialog =
                    RewardSpecDialog(this, dataInfo!!, presenter?.specArray!!)
                this.rewardSpecDialog?.setTrackData(searchKeyWord, selectedNormal.toString())
                rewardSpecDialog?.addSpecListener(this@LibMineRewardPdpActivity)
            }
        }
    }

    /**
     * Example: spec names Red and L give "Red;L". The inventory loop stops at the first variant
     * whose options include every selected option id. If the presenter returns an empty id list,
     * the first variant matches, because containsAll of an empty collection is true.
     */
    fun checkStork() {
        selectedNormal = StringBuffer("")
        if (presenter?.specArray != null && !presenter?.specArray!!.isEmpty()) {
            for (i in 0 until presenter?.specArray!!.size) {
                val spec = presenter?.specArray!![i]
                if (i == presenter?.specArray!!.size - 1) {
                    selectedNormal.append(spec.name)
                } else {
                    selectedNormal.append(spec.name).append(";")
                }
            }
        }
        
        if (dataInfo != null && dataInfo!!.detail != null && dataInfo!!.detail.variantInventoryList != null && !dataInfo!!.detail.variantInventoryList.isEmpty()) {
            for (inventory in dataInfo!!.detail.variantInventoryList!!) {
                val inventoryList = inventory.options
                if (inventoryList.containsAll(presenter?.getSelectedOptionIds()!!)) {
                    selectedStork = inventory.stock
                    mInventoryId = inventory.inventoryId
                    break
                }
            }
        }
        // With zero or negative stock the row keeps its previous text.
        if (selectedStork > 0) {
            binding.sepcsValue.text = String.format(
                "已选：%s %s件",
                selectedNormal.toString(),
                selectedAmount
            )
        }
    }


    /**
     * Syncs the dialog after a selection change. When no dialog is attached it builds a new one,
     * which needs dataInfo and the presenter's specArray to be non-null, or the !! throws.
     */
    fun updateStork() {
        if (this.rewardSpecDialog != null && this.rewardSpecDialog!!.isAdded()) {
            if (this.rewardSpecDialog != null) {
                this.rewardSpecDialog!!.updateStork(this.selectedStork, this.mInventoryId, selectedNormal.toString())
            }
            this.rewardSpecDialog?.setTrackData(searchKeyWord, selectedNormal.toString())
        } else {
            this.rewardSpecDialog =
                RewardSpecDialog(this, dataInfo!!, presenter?.specArray!!)
            this.rewardSpecDialog?.setTrackData(searchKeyWord, selectedNormal.toString())
            rewardSpecDialog?.addSpecListener(this)
        }
    }

    override fun getDataFailed(err: String?) {
    }

    override fun needImmersive(): Boolean {
        return true
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
        // 更新是第几张图
        updateGuideNumber(position)
    }

    override fun onPageScrollStateChanged(state: Int) {}

    private fun initListener() {
        // throttleFirst ignores repeat taps within 500 ms, so a fast double tap cannot show the
        // dialog twice.
        RxView.clicks(binding.sepcsValue).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            if (dataInfo == null) return@subscribe
            // An existing, detached dialog is refreshed and shown again. Otherwise a new dialog is
            // built, refreshed, shown and given the tracking data and this listener.
            if (this.rewardSpecDialog != null && !this.rewardSpecDialog!!.isAdded()) {
                if (this.rewardSpecDialog != null) {
                    this.rewardSpecDialog!!.updateStork(this.selectedStork, this.mInventoryId, selectedNormal.toString())
                }
                this.rewardSpecDialog?.show(supportFragmentManager, "pdp")
            } else {
                this.rewardSpecDialog =
                    RewardSpecDialog(this, dataInfo!!, presenter?.specArray!!)
                if (this.rewardSpecDialog != null) {
                    this.rewardSpecDialog!!.updateStork(this.selectedStork, this.mInventoryId, selectedNormal.toString())
                }
                this.rewardSpecDialog?.show(supportFragmentManager, "pdp")
                this.rewardSpecDialog?.setTrackData(searchKeyWord, selectedNormal.toString())
                rewardSpecDialog?.addSpecListener(this@LibMineRewardPdpActivity)
            }
        }
        RxView.clicks(binding.btnBuy).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            // The branch is chosen by the button label set in getDataSuccess. The
            // insufficient-points label shows a toast, the delisted label does nothing, and any
            // other label opens the spec dialog the same way the spec row does.
            if ("库存不足".equals(binding.btnBuy.text)) {
                ToastUtils.showToastCenter(this, "商品库存不足")
            } else if ("行动分不足".equals(binding.btnBuy.text)) {
                ToastUtils.showToastCenter(this, "行动分不足")
            } else if ("已下架".equals(binding.btnBuy.text)) {
                // 已下架
            } else {
                if (dataInfo == null) return@subscribe
                if (this.rewardSpecDialog != null && !this.rewardSpecDialog!!.isAdded()) {
                    if (this.rewardSpecDialog != null) {
                        this.rewardSpecDialog!!.updateStork(this.selectedStork, this.mInventoryId, selectedNormal.toString())
                    }
                    this.rewardSpecDialog?.show(supportFragmentManager, "pdp")
                } else {
                    this.rewardSpecDialog =
                        RewardSpecDialog(this, dataInfo!!, presenter?.specArray!!)
                    if (this.rewardSpecDialog != null) {
                        this.rewardSpecDialog!!.updateStork(this.selectedStork, this.mInventoryId, selectedNormal.toString())
                    }
                    this.rewardSpecDialog?.show(supportFragmentManager, "pdp")
                    this.rewardSpecDialog?.setTrackData(searchKeyWord, selectedNormal.toString())
                    rewardSpecDialog?.addSpecListener(this@LibMineRewardPdpActivity)
                }
            }
        }

        RxView.clicks(binding.rules).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            // The rules dialog opens only once loaded data carries a rule.
            val rule = dataInfo?.rule ?: return@subscribe
            ActionPointRuleDialog(rule, "兑换规则", false).show(supportFragmentManager)
        }
    }


    /**
     * Replaces the entry in specArray that has the same normalType. For example, [Red, L] with
     * Blue clicked becomes [Blue, L]. An empty list gets the spec appended instead. Both paths
     * then re-match the inventory and push the result to the dialog.
     */
    override fun specClick(spec: ProductDetailBean.Spec?, position: Int) {
        if (spec == null) return
        if (presenter?.specArray != null && presenter?.specArray!!.isNotEmpty()) {
            for (item in presenter?.specArray!!) {
                if (item.normalType == spec.normalType) {
                    presenter?.specArray?.set(presenter?.specArray!!.indexOf(item), spec)
                }
            }
            checkStork() // 勾选规格
            updateStork() // 回调给弹框
        } else {
            presenter?.specArray?.add(spec)
            checkStork() // 勾选规格
            updateStork() // 回调给弹框
        }
    }

    override fun amountChange(aomount: Int) {
        // 变更数量
    }

    /**
     * Called when the dialog closes with its quantity. If the matched stock is 0 or less, every
     * option is unselected and specArray is emptied. The options whose ids are in the presenter's
     * inventoryStorkIds are then reselected, and the quantity is reset to 1.
     */
    override fun close(acount: Int) {
        selectedAmount = acount
        if (selectedStork <= 0) {
            clearSelect()
            if (presenter?.specArray != null && !presenter?.specArray!!.isEmpty()) {
                presenter?.specArray?.clear()
            }
            if (presenter?.inventoryStorkIds == null) return
            for (id in presenter?.inventoryStorkIds!!) {
                // Needs loaded data with a variantOptionList, or the !! throws.
                for (spec in dataInfo?.detail?.variantOptionList!!) {
                    if (spec == null || spec.list == null) continue
                    for (item in spec.list!!) {
                        if (item != null && item.optionId == id) {
                            item.setSelected(true)
                            presenter?.setSpecArray(item) // 勾选规格
                            selectedAmount = 1
                            break
                        }
                    }
                }
            }
        }
        // Runs on both paths, so the row text and the dialog reflect either the kept or the
        // rebuilt selection.
        checkStork() // 勾选规格
        updateStork()
    }

    /**
     * Clears the selected flag on every option, skipping null groups and items. Like close, it
     * needs dataInfo to be loaded.
     */
    fun clearSelect() {
        for (spec in dataInfo?.detail?.variantOptionList!!) {
            if (spec == null || spec.list == null) continue
            for (item in spec.list!!) {
                if (item == null) continue
                item.setSelected(false)
            }
        }
    }

    /**
     * Sticky delivery means an event posted before register in onCreate still arrives at
     * registration, on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun receivePlanMessage(msg: MessageEvent) {
        if (msg.type == MessageEvent.REWARD_DETAIL_BACK) {
            requestData(0)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with register in onCreate, so a destroyed activity no longer receives reload
        // events.
        EventBus.getDefault().unregister(this)
    }

    private fun updateGuideNumber(page: Int) {
        // 当前是第几页
    }

}
