/*
 * Screen that lists supporting images in a vertical RecyclerView and offers a button that opens
 * the confirm-award screen. onCreate first injects the intent extras through ARouter and then
 * calls initView, which needs supportCZImgUrlList already set. The button click forwards the
 * injected address and recordId.
 */
package com.pelrazo.detail.activity

import android.os.Bundle
import android.widget.Button

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pelrazo.base.template.universal.AbtUniversalActivity
import com.pelrazo.base.util.ViewUtils
import com.pelrazo.detail.R
import com.pelrazo.framework.adapter.CommonImageAdapter
import com.pelrazo.framework.arouter.path.DetailPath
import com.pelrazo.framework.bean.detail.PlanInfoBean
import com.pelrazo.framework.bean.mine.MyAddressListBean

/**
 * 打赏C赞
 */
@Route(path = DetailPath.LIB_DETAIL_SUPPORT_CZ_ACTION_ACTIVITY)
class LibDetailSupportCZActionActivity : AbtUniversalActivity() {

    /**
     * Defaults to 0; the injector keeps this default when the "recordId" extra is absent.
     */
    @JvmField
    var recordId = 0

    /**
     * The injector replaces this empty list with the "supportCZImgUrlList" extra, which is null
     * when that extra is missing.
     */
    @JvmField
    var supportCZImgUrlList: ArrayList<String>? = ArrayList<String>()

    /**
     * Parsed from the "defaultAddressInfo" extra; stays null without a SerializationService or
     * that extra.
     */
    @JvmField
    var defaultAddressInfo: MyAddressListBean.MyAddressBean? = null

    /**
     * Assigned only when the "planInfo" extra parses to a non-null value.
     */
    lateinit var planInfoBean:PlanInfoBean.InfoBean

    private var supportImgList: RecyclerView? = null//支持看议的相关图片

    private var btnSupportCZ: Button? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        initView()
    }

    override fun setCustomContentView(): Int {
        return R.layout.lib_detail_activity_support_cz_action
    }

    override fun initView() {
        super.initView()
        supportImgList = findViewById(R.id.support_img_list)
        btnSupportCZ = findViewById(R.id.btn_support_cz)
        val adapter = CommonImageAdapter()

        // The list handed to the adapter is whatever the injection left, possibly null.
        adapter.setList(supportCZImgUrlList)
        supportImgList?.run {
            layoutManager = LinearLayoutManager(this@LibDetailSupportCZActionActivity, RecyclerView.VERTICAL, false)
            this.adapter = adapter
        }

        ViewUtils.setOnClick(btnSupportCZ) {
            // Passes the possibly null default address and the injected recordId to the
            // confirm-award screen.
            DetailPath.openLibDetailConfirmAwardActivity(this,defaultAddressInfo,0,recordId)
        }
    }



}
