/*
 * Screen where the user confirms an award: it shows the product, a delivery address and a remark,
 * then submits them through the presenter. onCreate injects the route extras before initView runs,
 * because initView reads skuId and defaultAddressInfo to request product info and to fill or hide
 * the address block. The address can change through the picker started with request code 101, and
 * onActivityResult updates the views and addressId. addressId is shared by the initial address,
 * the picker results and the confirm payload, and 0 means no usable address. Presenter results
 * come back through getDataSuccess, confirmAwardSuccess and confirmAwardFailed.
 */
package com.pelrazo.detail.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pelrazo.base.dialog.dialogFragment.BaseDialogFragment
import com.pelrazo.base.template.universal.AbtMvpActivity
import com.pelrazo.base.util.ViewUtils
import com.pelrazo.base.util.glide.ImageLoader
import com.pelrazo.base.util.toast.ToastUtils
import com.pelrazo.detail.R
import com.pelrazo.detail.callback.LibDetailConfirmAwardCallBack
import com.pelrazo.detail.dialog.LibDetailAwardRemarkDialog
import com.pelrazo.detail.presenter.LibDetailConfirmAwardPresenter
import com.pelrazo.framework.arouter.path.DetailPath
import com.pelrazo.framework.arouter.path.MinePath
import com.pelrazo.framework.bean.home.AwardDataBean
import com.pelrazo.framework.bean.mine.MyAddressListBean
import com.pelrazo.framework.dialog.CommonRemindDialog
import com.pelrazo.framework.dialog.CommonToastDialog

/**
 * @Description: 兑奖
 */
@Route(path = DetailPath.LIB_DETAIL_CONFIRM_AWARD_ACTIVITY)
class LibDetailConfirmAwardActivity : AbtMvpActivity<LibDetailConfirmAwardPresenter>(), LibDetailConfirmAwardCallBack {
    /**
     * Set by the generated injector from the "defaultAddressInfo" extra, and stays null when no
     * SerializationService is found.
     */
    @JvmField
    var defaultAddressInfo: MyAddressListBean.MyAddressBean? = null
    @JvmField
    var recordId = 0
    /**
     * Stays -1 if the extra is absent, and that value is still sent to getSkuInfo and in the
     * confirm payload.
     */
    @JvmField
    var skuId = -1

    private var receiverName: TextView? = null
    private var receiverPhoneNumber: TextView? = null
    private var detailAddress: TextView? = null
    internal var remarkContent: TextView? = null

    private var receiverAddressSelectImg: ImageView? = null
    private var addressHintTitle: TextView? = null
    private var ivPic: ImageView? = null
    private var tvTitle: TextView? = null
    private var tvSubtitle: TextView? = null
    private var tvPrice: TextView? = null
    private var tvOriginalPrice: TextView? = null
    private var btnConfirmAward: Button? = null
    private val awardRemarkDialog: LibDetailAwardRemarkDialog by lazy {
        initAwardRemarkDialog()
    }
    private val toastDialog: CommonToastDialog by lazy {
        CommonToastDialog()
    }

    /**
     * 0 means no address is selected, and the confirm button refuses to submit while it is 0.
     */
    internal var addressId = 0  //地址id

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initView, which reads the injected fields.
        ARouter.getInstance().inject(this)
        initView()
    }

    override fun initView() {
        super.initView()
        receiverName = findViewById(R.id.receiver_name)
        receiverPhoneNumber = findViewById(R.id.receiver_phone_number)
        detailAddress = findViewById(R.id.detail_address)
        addressHintTitle = findViewById(R.id.address_hint_title)
        receiverAddressSelectImg = findViewById(R.id.receiver_address_select_img)
        ivPic = findViewById(R.id.iv_pic)
        tvTitle = findViewById(R.id.tv_title)
        tvSubtitle = findViewById(R.id.tv_subtitle)
        tvPrice = findViewById(R.id.tv_price)
        tvOriginalPrice = findViewById(R.id.tv_original_price)
        remarkContent = findViewById(R.id.remark_content)
        btnConfirmAward = findViewById(R.id.btn_confirm_award)

        // Product details arrive asynchronously through getDataSuccess.
        presenter?.getSkuInfo(skuId)

        // An address whose id is 0 is handled like no address, so the hint title is shown instead.
        if (defaultAddressInfo != null && defaultAddressInfo!!.id != 0) {
            addressId = defaultAddressInfo!!.id
            receiverName?.setText(defaultAddressInfo?.consignee)
            receiverPhoneNumber?.setText(defaultAddressInfo?.mobile)
            // The parts are joined with no separators, and a null part prints as "null" in a
            // Kotlin string template.
            detailAddress?.setText("${defaultAddressInfo?.province}${defaultAddressInfo?.city}${defaultAddressInfo?.district}${defaultAddressInfo?.street}${defaultAddressInfo?.address}")
            addressHintTitle?.visibility = View.GONE
        } else {
            receiverName?.visibility = View.GONE
            receiverPhoneNumber?.visibility = View.GONE
            detailAddress?.visibility = View.GONE
            addressHintTitle?.visibility = View.VISIBLE

        }

        ViewUtils.setOnClick(receiverAddressSelectImg) {
            // Request code 101 is the one matched in onActivityResult, and the current addressId
            // is passed so the picker knows the selection.
            MinePath.openMyAddressActivity(this, 101, addressId, true)
        }

        remarkContent?.setOnClickListener {
            // The first tap builds the dialog lazily, and the current remark is preloaded so
            // reopening keeps earlier text.
            awardRemarkDialog!!.setOrderRemarkContent(remarkContent?.text.toString())
            awardRemarkDialog?.show(supportFragmentManager)
        }

        ViewUtils.setOnClick(btnConfirmAward) {
            // Blocks submission when no address came from the route or the picker.
            if (addressId == 0) {
                ToastUtils.showToastCenter(this, "请选择正确地址")
            } else {
                val dialog = CommonRemindDialog()
                dialog.setContentString("请确认收货地址和兑换商品\n一经兑换无法修改")
                dialog.setCommonRemindDialogCallBack(object : CommonRemindDialog.CommonRemindDialogCallBack {
                    override fun onConfirmClick() {
                        // 兑奖
                        val payMap = HashMap<String, Any>()
                        // recordId, skuId, addressId and the remark text make up the whole
                        // request, and the remark is whatever initAwardRemarkDialog last wrote
                        // into remarkContent.
                        payMap["recordId"] = recordId
                        payMap["skuId"] = skuId
                        payMap["addressId"] = addressId
                        payMap["remark"] = remarkContent?.text.toString()

                        presenter?.confirmAward(payMap)

                        // Closes the prompt right after the request starts, and the outcome
                        // arrives later through confirmAwardSuccess or confirmAwardFailed.
                        dialog.dismissDialog()
                    }
                })
                dialog.setLocal(BaseDialogFragment.Local.CENTER)
                dialog.show(supportFragmentManager)
            }
        }
        // Nothing else here calls setResult, so the caller gets RESULT_OK however this screen
        // closes.
        setResult(Activity.RESULT_OK)
    }

    override fun createPresenter(): LibDetailConfirmAwardPresenter? {
        return LibDetailConfirmAwardPresenter(this)
    }

    override fun setCustomContentView(): Int {
        return R.layout.lib_detail_activity_confirm_award
    }

    override fun getDataSuccess(data: AwardDataBean?) {
        data?.info?.apply {
            ImageLoader.getInstance().showImage(this@LibDetailConfirmAwardActivity, coverUrl, ivPic, R.color.mainBgColor)
            tvTitle?.text = title
            tvSubtitle?.text = subTitle
            tvPrice?.text = "￥$price"
            tvOriginalPrice?.text = originalPrice
            // Assigning flags replaces every paint flag, including antialiasing, which is why the
            // next line turns antialiasing back on.
            tvOriginalPrice?.paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG //中间划线
            tvOriginalPrice?.paint?.isAntiAlias = true//抗锯齿
        }

    }

    override fun getDataFailed(err: String?) {

    }
    override fun confirmAwardSuccess(message: String?) {
        //弹个窗
        toastDialog.hintTitleText = (message!!)
        toastDialog.hintImgResId = (R.drawable.icon_toast_dialog_ok)
        toastDialog.onDialogFinishCallBack = (object : CommonToastDialog.OnDialogFinishCallBack {
            override fun dialogFinish(message: String) {
                // Opens the award screen and finishes this one.
                DetailPath.openLibDetailAwardActivity(this@LibDetailConfirmAwardActivity, recordId, skuId)
                finish()
            }
        })
        toastDialog.setLocal(BaseDialogFragment.Local.CENTER)
        toastDialog.show(supportFragmentManager)
    }

    override fun confirmAwardFailed(err: String?) {
        //弹个窗
        toastDialog.hintTitleText = (err!!)
        toastDialog.hintImgResId = (R.drawable.icon_toast_dialog_fail)
        toastDialog.onDialogFinishCallBack = (object : CommonToastDialog.OnDialogFinishCallBack {
            override fun dialogFinish(message: String) {
                // Closes the screen only when the finished dialog reports the same text as err,
                // and otherwise stays open so the user can retry.
                if (message == err) {
                    finish()
                }
            }
        })
        toastDialog.setLocal(BaseDialogFragment.Local.CENTER)
        toastDialog.show(supportFragmentManager)
    }

    /**
     * 初始化兑奖备注弹窗
     * @return LibDetailAwardRemarkDialog
     */
    private fun initAwardRemarkDialog(): LibDetailAwardRemarkDialog {
        return LibDetailAwardRemarkDialog(object : LibDetailAwardRemarkDialog.OnClickListener {
            override fun onCzMoneyClick(text: String?) {
                // The remark the user chose is written back into remarkContent, which the confirm
                // payload reads.
                remarkContent?.text = text
            }
        })
    }

    /**
     * 回调获取数据
     * @param requestCode Int
     * @param resultCode Int
     * @param data Intent?
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 101 from the address picker is handled, for both the OK and the
        // cancelled result.
        when (resultCode) {
            Activity.RESULT_OK -> when (requestCode) {
                101 -> {
                    // With null data, addressId falls back to 0, so the address views show but
                    // confirmation stays blocked.
                    addressId = data?.getIntExtra("addressId", 0) ?: 0
                    receiverName?.visibility = View.VISIBLE
                    receiverName?.text = data?.getStringExtra("addressInfoReceiver")
                    receiverPhoneNumber?.visibility = View.VISIBLE
                    receiverPhoneNumber?.text = data?.getStringExtra("addressInfoPhoneNumber")
                    detailAddress?.visibility = View.VISIBLE
                    detailAddress?.text = data?.getStringExtra("addressInfoDetail")
                    addressHintTitle?.visibility = View.GONE

                }
            }
            Activity.RESULT_CANCELED -> when (requestCode) {
                101 -> if (data != null) {
                    // The picker reported an empty address list, so the address is cleared and the
                    // hint is shown again.
                    if (data.getBooleanExtra("addressListNoData", false)) {
                        receiverName?.visibility = View.GONE
                        receiverPhoneNumber?.visibility = View.GONE
                        detailAddress?.visibility = View.GONE
                        addressHintTitle?.visibility = View.VISIBLE
                        addressId = 0
                        receiverName?.text = ""
                        receiverPhoneNumber?.text = ""
                        detailAddress?.text = ""
                    } else if (data.getBooleanExtra("addressListNoHasSelectedAddress", false)) {
                        // Even a cancelled picker can hand back an address through this flag. With
                        // neither flag, or with null data, the current address stays unchanged.
                        addressId = data.getIntExtra("addressId", 0)
                        receiverName?.visibility = View.VISIBLE
                        receiverName?.text = data.getStringExtra("addressInfoReceiver")
                        receiverPhoneNumber?.visibility = View.VISIBLE
                        receiverPhoneNumber?.text = data.getStringExtra("addressInfoPhoneNumber")
                        detailAddress?.visibility = View.VISIBLE
                        detailAddress?.text = data.getStringExtra("addressInfoDetail")
                        addressHintTitle?.visibility = View.GONE
                    }
                }
            }
        }
    }



}
