/*
 * Shows a confirmation screen for exchanging a reward product, with the product, quantity,
 * optional spec and delivery address, and submits the exchange through the presenter. ARouter
 * fills the launch fields from the Intent before initView copies them into the views. The chosen
 * delivery address is tracked in addressId. It starts from the default address and changes with
 * results from the address picker in onActivityResult. It must be nonzero before the confirm
 * button opens a reminder dialog. Confirming that dialog hands a parameter map to the presenter,
 * which answers through confirmAwardSuccess, confirmAwardFailed or confirmAwardFinish.
 */
package com.pelrazo.mine.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pelrazo.base.dialog.dialogFragment.BaseDialogFragment
import com.pelrazo.base.template.universal.AbtMvpActivity
import com.pelrazo.base.util.ViewUtils
import com.pelrazo.base.util.glide.ImageLoader
import com.pelrazo.base.util.toast.ToastUtils
import com.pelrazo.framework.arouter.path.MinePath
import com.pelrazo.framework.bean.home.AwardDataBean
import com.pelrazo.framework.bean.mine.MyAddressListBean
import com.pelrazo.framework.bean.reward.ProductDetailBean
import com.pelrazo.framework.dialog.CommonRemindDialog
import com.pelrazo.framework.dialog.CommonToastDialog
import com.pelrazo.mine.R
import com.pelrazo.mine.callback.LibRewardConfirmCallBack
import com.pelrazo.mine.dialog.LibRewardRemarkDialog
import com.pelrazo.mine.presenter.LibRewardConfirmPresenter

import java.util.HashMap

@Route(path = MinePath.LIB_MINE_REWARD_CONFIRM_ACTIVITY)
class LibRewardConfirmActivity : AbtMvpActivity<LibRewardConfirmPresenter>(), LibRewardConfirmCallBack {

    @JvmField
    @Autowired(name = "rewardAmount")
    var rewardAmount: Int = 0

    @JvmField
    @Autowired(name = "rewardDetail")
    var detail: ProductDetailBean.Detail? = null

    @JvmField
    @Autowired(name = "searchKeyword")
    var searchKeyWord: String? = ""

    @JvmField
    @Autowired(name = "inventoryId")
    var inventoryId: Int = 0

    @JvmField
    @Autowired(name = "defaultAddressInfo")
    var defaultAddressInfo: MyAddressListBean.MyAddressBean? = null

    @JvmField
    @Autowired(name = "norms")
    var norms: String? = ""

    private var receiverName: TextView? = null//收货人姓名
    private var receiverPhoneNumber: TextView? = null//联系方式
    private var detailAddress: TextView? = null//详细地址
    private var addressHintTitle: TextView? = null//地址未选择时提示内容
    private var receiverAddressSelectImg: ImageView? = null//收货地址选择箭头

    private var ivPic: ImageView? = null//商品图片
    private var tvTitle: TextView? = null//商品名字
    private var tvNumber: TextView? = null//商品数量
    private var tvActionPoint: TextView? = null//所需活跃
    private var remarkContent: EditText? = null//商品备注
    /**
     * Id of the address the exchange ships to. 0 means no address is chosen, and the confirm
     * button then refuses to continue.
     */
    private var addressId = 0
    private var btnConfirmAward: TextView? = null
    private var tvSpecValue: TextView? = null//商品规格值
    private var tvSpecTitle: TextView? = null//商品规格标题

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before initView, which reads detail, norms, rewardAmount and
        // defaultAddressInfo. Without it they keep their defaults of 0, null or empty.
        ARouter.getInstance().inject(this)
        initView()
    }

    /**
     * Fills the picture and title from the presenter's AwardDataBean, overwriting what initView
     * set from detail. It does nothing when data or its info is null.
     */
    override fun getDataSuccess(data: AwardDataBean?) {
        data?.info?.let {
            ImageLoader.getInstance().showImage(this, it.coverUrl, ivPic, R.color.mainBgColor)
            tvTitle?.text = it.title
        }

    }


    override fun getDataFailed(err: String?) {
    }

    override fun setCustomContentView(): Int = R.layout.lib_reward_activity_confirm

    override fun initView() {
        super.initView()

        receiverName = findViewById(R.id.receiver_name)
        receiverPhoneNumber = findViewById(R.id.receiver_phone_number)
        detailAddress = findViewById(R.id.detail_address)
        addressHintTitle = findViewById(R.id.address_hint_title)
        receiverAddressSelectImg = findViewById(R.id.receiver_address_select_img)
        ivPic = findViewById(R.id.iv_pic)
        tvTitle = findViewById(R.id.tv_title)
        tvNumber = findViewById(R.id.number)
        tvActionPoint = findViewById(R.id.action_point)
        remarkContent = findViewById(R.id.remark_content)
        tvSpecValue = findViewById(R.id.spec_value)
        tvSpecTitle = findViewById(R.id.spec_title)
        btnConfirmAward = findViewById(R.id.btn_confirm_award)

        // The picture and title first come from the injected detail. With a null detail, the
        // template on the integral line renders the text "null".
        ImageLoader.getInstance().showImage(this, detail?.coverUrl, ivPic, R.color.mainBgColor)
        tvTitle?.text = detail?.title
        tvNumber?.text = "$rewardAmount"
        tvActionPoint?.text = "${detail?.integral}"

        //兑换的商品有规格
        if (norms.isNullOrEmpty()) {
            tvSpecValue?.visibility = View.GONE
            tvSpecTitle?.visibility = View.GONE
        } else {
            tvSpecValue?.text = norms
            tvSpecValue?.visibility = View.VISIBLE
            tvSpecTitle?.visibility = View.VISIBLE
        }
        //收货地址填充
        val addressInfo = defaultAddressInfo
        // An address whose id is 0 counts as missing. The name, phone and detail labels are then
        // hidden and the hint is shown, so addressId stays 0.
        if (addressInfo != null && addressInfo.id != 0) {
            addressId = addressInfo.id
            receiverName?.text = addressInfo.consignee
            receiverPhoneNumber?.text = addressInfo.mobile
            // The parts are joined with no separator, so province "A" and city "B" start the text
            // as "AB".
            detailAddress?.text = "${addressInfo.province}${addressInfo.city}${addressInfo.district}${addressInfo.street}${addressInfo.address}"
            addressHintTitle?.visibility = View.GONE
        } else {
            receiverName?.visibility = View.GONE
            receiverPhoneNumber?.visibility = View.GONE
            detailAddress?.visibility = View.GONE
            addressHintTitle?.visibility = View.VISIBLE
        }

        ViewUtils.setOnClick(receiverAddressSelectImg) {
            // Passes the current addressId to the picker, and its result returns to
            // onActivityResult under REQUEST_CODE_ADDRESS_SELECT.
            MinePath.openMyAddressActivity(this, REQUEST_CODE_ADDRESS_SELECT, addressId, true)
        }


        ViewUtils.setOnClick(btnConfirmAward) {
            if (addressId == 0) {
                ToastUtils.showToastCenter(this, "请选择正确地址")
            } else {
                val dialog = CommonRemindDialog()
                dialog.setContentString("请确认收货地址和兑换商品\n一经兑换无法修改")
                dialog.setCommonRemindDialogCallBack(object : CommonRemindDialog.CommonRemindDialogCallBack {
                    override fun onConfirmClick() {
                        // The map values are productId as a string, num, addressId and inventoryId
                        // as ints, and the remark as the EditText's text.
                        val data: HashMap<String, Any> = HashMap()
                        data["productId"] = "${detail?.productId}"
                        data["num"] = rewardAmount
                        data["addressId"] = addressId
                        data["inventoryId"] = inventoryId
                        data["remark"] = "${remarkContent?.text}"
                        presenter?.confirmAward(data)
                        // The dialog closes right after the request is handed to the presenter.
                        // The outcome arrives later through the callback methods below.
                        dialog.dismissDialog()
                    }
                })
                dialog.setLocal(BaseDialogFragment.Local.CENTER)
                dialog.show(supportFragmentManager)
            }
        }
        setResult(Activity.RESULT_OK)
    }

    override fun createPresenter(): LibRewardConfirmPresenter = LibRewardConfirmPresenter(this)


    override fun confirmAwardFinish(failedCode: Int) {
        // Code 1004 reopens the address picker with the current addressId. Code 1005 closes this
        // screen. Any other code leaves the screen as it is.
        when (failedCode) {
            1004 -> {
                MinePath.openMyAddressActivity(this, REQUEST_CODE_ADDRESS_SELECT, addressId, true)
            }
            1005 -> {
                finish()
            }
        }
    }

    override fun confirmAwardSuccess(orderId: String) {
        // toastDialog is one lazy instance shared with confirmAwardFailed, so each call replaces
        // the title, icon and finish callback set by the previous one.
        toastDialog.hintTitleText = "兑换成功"
        toastDialog.hintImgResId = R.drawable.icon_toast_dialog_ok
        toastDialog.onDialogFinishCallBack = (object : CommonToastDialog.OnDialogFinishCallBack {
            override fun dialogFinish(message: String) {
                // When the toast ends, the order detail screen opens with the order id, norms (or
                // "" when null) and the text "confirm", and then this screen closes.
                MinePath.openLibRewardDetailActivity(this@LibRewardConfirmActivity, orderId, norms ?: "", "confirm")
                toastDialog.dismiss()
                finish()
            }
        })
        toastDialog.setLocal(BaseDialogFragment.Local.CENTER)
        toastDialog.show(supportFragmentManager)
    }

    override fun confirmAwardFailed(err: String?) {
        toastDialog.hintTitleText = err!!
        toastDialog.hintImgResId = R.drawable.icon_toast_dialog_fail
        toastDialog.onDialogFinishCallBack = (object : CommonToastDialog.OnDialogFinishCallBack {
            override fun dialogFinish(message: String) {
                // The screen closes only when the message handed back equals the error text. Any
                // other message keeps it open.
                if (message.equals(err)) {
                    finish()
                }
            }
        })
        toastDialog.setLocal(BaseDialogFragment.Local.CENTER)
        toastDialog.show(supportFragmentManager)
    }

    companion object {
        /**
         * Request code used by both address picker launches. onActivityResult matches on it.
         */
        const val REQUEST_CODE_ADDRESS_SELECT = 101
    }

    private val awardRemarkDialog by lazy { initAwardRemarkDialog() }
    private val toastDialog by lazy { CommonToastDialog() }

    private fun initAwardRemarkDialog(): LibRewardRemarkDialog {
        return LibRewardRemarkDialog(object : LibRewardRemarkDialog.OnClickListener {
            override fun onCzMoneyClick(text: String) {
            }
        })
    }


    /**
     * 选择地址
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result code is checked first and the request code second. Only OK and CANCELED
        // results for the address picker change anything here.
        when (resultCode) {
            RESULT_OK -> {
                when (requestCode) {
                    REQUEST_CODE_ADDRESS_SELECT -> {
                        // With a null data Intent, addressId falls back to 0 and the labels get
                        // null texts, so the labels are shown but empty.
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
            }
            RESULT_CANCELED -> {
                when (requestCode) {
                    REQUEST_CODE_ADDRESS_SELECT -> {
                        // A canceled result with no data Intent leaves the current address
                        // untouched.
                        data?.let {
                            when {
                                // The empty-list flag is tested first and wins if both flags are
                                // set. It clears the address back to the "none chosen" state, so
                                // confirming is blocked again.
                                it.getBooleanExtra("addressListNoData", false) -> {//地址列表为空
                                    receiverName?.visibility = View.GONE
                                    receiverPhoneNumber?.visibility = View.GONE
                                    detailAddress?.visibility = View.GONE
                                    addressHintTitle?.visibility = View.VISIBLE
                                    addressId = 0

                                    receiverName?.text = ""
                                    receiverPhoneNumber?.text = ""
                                    detailAddress?.text = ""
                                }
                                // This branch applies the returned address exactly as an OK result
                                // does. If neither flag is set, nothing changes.
                                it.getBooleanExtra("addressListNoHasSelectedAddress", false) -> {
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
        }
    }

}
