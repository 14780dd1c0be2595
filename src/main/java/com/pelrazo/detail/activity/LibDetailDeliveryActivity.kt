/*
 * Runs the delivery detail screen, reached through its ARouter route. It shows a delivery number
 * with a copy button and a vertical list. onCreate runs ARouter injection first, then initView
 * builds the list, then initListener wires the copy button. The presenter is built with this
 * activity as its BaseCallBack, so its results come back through getDataSuccess and getDataFailed.
 * A failure closes the screen.
 */
package com.pelrazo.detail.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelrazo.base.callback.BaseCallBack
import com.pelrazo.base.template.universal.AbtMvpActivity
import com.pelrazo.base.util.KeyboardUtil
import com.pelrazo.base.util.toast.ToastUtils
import com.pelrazo.base.util.viewBinding
import com.pelrazo.detail.R
import com.pelrazo.detail.databinding.LibDetailActivityDeliveryDetailBinding
import com.pelrazo.detail.presenter.LibDetailAwardPresenter
import com.pelrazo.framework.arouter.path.DetailPath
import com.pelrazo.framework.bean.home.AwardDetailDataBean
import com.pelrazo.framework.bean.reward.RewardCenterBean
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

@Route(path = DetailPath.LIB_DETAIL_DELIVERY_ACTIVITY)
class LibDetailDeliveryActivity : AbtMvpActivity<LibDetailAwardPresenter>(), BaseCallBack<AwardDetailDataBean> {

    /**
     * Resolved through the viewBinding delegate with LibDetailActivityDeliveryDetailBinding::bind.
     * It is first read in initView and in the click handler, both of which run after
     * super.onCreate.
     */
    val binding :LibDetailActivityDeliveryDetailBinding by viewBinding(LibDetailActivityDeliveryDetailBinding::bind)

    private var adapter: BaseQuickAdapter<*, *>? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        initView()
        initListener()

    }

    private fun initListener() {
        // throttleFirst lets through only the first click in each 500 ms window. For example, taps
        // at 0, 200 and 600 ms copy twice, at 0 and 600.
        RxView.clicks(binding.deliveryNumberCopy).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe {
            // Copies whatever text deliveryNumber currently shows, then confirms with a centered
            // toast.
            KeyboardUtil.copyToClipboard(binding.deliveryNumber.text.toString())
            ToastUtils.showToastCenter(this,"复制成功")
        }
    }

    override fun setCustomContentView(): Int {
        return R.layout.lib_detail_activity_delivery_detail
    }

    override fun initView() {
        super.initView()

        val manager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // The adapter is backed by the sorts list of a newly constructed RewardCenterBean, using
        // item_delivery_detail for each row.
        adapter = object : BaseQuickAdapter<RewardCenterBean.Sort, BaseViewHolder>(
            R.layout.item_delivery_detail,
            RewardCenterBean().sorts
        ) {
            override fun convert(holder: BaseViewHolder, item: RewardCenterBean.Sort) {
            }
        }
        binding.deliveryList.layoutManager = manager
        binding.deliveryList.adapter = adapter


    }

    /**
     * Passes this activity in, so the presenter reports back through the BaseCallBack methods
     * below.
     */
    override fun createPresenter(): LibDetailAwardPresenter {
        return LibDetailAwardPresenter(this)
    }

    override fun getDataSuccess(data: AwardDetailDataBean?) {
    }

    /**
     * Any reported error ends the activity with finish. The err text is not shown.
     */
    override fun getDataFailed(err: String?) {
        finish()
    }
}
