/*
 * Shows the invitation screen: a header with the user's pill count and a price label, a rules
 * button, an invite/share button and a list of invite records. The pill count is read from
 * UserManagerService at creation, not from the request. initView sets up the header and buttons,
 * then calls requestData(0). The presenter's result arrives in getDataSuccess, which stores the
 * MyInviteBean and fills the list. That stored bean feeds both the rule dialog and the share
 * screen.
 */
package com.pelrazo.mine.activity

import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelrazo.base.callback.BaseCallBack
import com.pelrazo.base.template.loadmore.AbtUiRefreshActivity
import com.pelrazo.base.util.ABImmersiveUtils
import com.pelrazo.base.widget.refresh.GSUIRefreshList
import com.pelrazo.framework.arouter.path.MinePath
import com.pelrazo.framework.bean.mine.MyInviteBean
import com.pelrazo.framework.dialog.CommonRuleDialog
import com.pelrazo.framework.greendao.UserManagerService
import com.pelrazo.mine.R
import com.pelrazo.mine.adapter.LibMineRegretMedicineInvitationAdapter
import com.pelrazo.mine.presenter.LibMineRegretMedicineInvitationPresenter

@Route(path = MinePath.LIB_MINE_REGRET_MEDICINE_INVITATION_ACTIVITY)
class LibMineRegretMedicineInvitationActivity : AbtUiRefreshActivity<MyInviteBean.ListBean, LibMineRegretMedicineInvitationPresenter>(), BaseCallBack<MyInviteBean> {

    /**
     * Last loaded bean; it is null until the first success, and the rule and invite buttons read
     * it.
     */
    private var data: MyInviteBean? = null

    private var rlTop: RelativeLayout? = null
    private var flShare: FrameLayout? = null
    private var tvNum: TextView? = null
    private var tvPrice: TextView? = null
    private var tvNewExclusive: TextView? = null
    private var ivPic: ImageView? = null

    private val ruleDialog by lazy { CommonRuleDialog() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        immersive()
        initView()
    }

    override fun initView() {
        refreshFrame = findViewById(R.id.rv_list)
        super.initView()
        // The footer is turned off, so the list shows no footer.
        refreshFrame.setCanShowFooter(false)

        rlTop = findViewById(R.id.rl_top)
        ivPic = findViewById(R.id.iv_pic)
        tvNum = findViewById(R.id.tv_num)
        tvNewExclusive = findViewById(R.id.tv_new_exclusive)
        tvPrice = findViewById(R.id.tv_price)

        findViewById<ImageView>(R.id.iv_left_common_top).setOnClickListener {
            finish()
        }


        // 文字加下划线
        tvNewExclusive?.paint?.flags = Paint.UNDERLINE_TEXT_FLAG

        // The non-null cast throws unless rl_top exists and sits in a RelativeLayout. The top
        // margin equals the status bar height, so the header sits below the status bar on this
        // immersive screen.
        val params = rlTop?.layoutParams as RelativeLayout.LayoutParams
        params.topMargin = ABImmersiveUtils.getStatusBarHeight(this)
        rlTop?.layoutParams = params

        // The count reflects the stored user info at the moment the screen opens; later changes do
        // not refresh it.
        val userInfo = UserManagerService.getInstance().userInfo

        val num = SpannableStringBuilder()
        num.append("${userInfo.pillNum}颗")
        num.setSpan(AbsoluteSizeSpan(40,true), 0, num.indexOf("颗"), Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        num.setSpan(StyleSpan(Typeface.BOLD), 0, num.indexOf("颗"), Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        tvNum?.text = num


        val price = SpannableStringBuilder()
        // The price is fixed text. Spans 1 to 3 cover exactly "39", so changing the literal means
        // changing these indices too.
        price.append("￥39/颗")
        price.setSpan(AbsoluteSizeSpan(14,true), 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        price.setSpan(AbsoluteSizeSpan(20,true), 1, 3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        price.setSpan(StyleSpan(Typeface.BOLD), 1, 3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        tvPrice?.text = price

        // Does nothing until a bean has loaded; after that it shows the bean's rule text under the
        // title "活动规则".
        findViewById<Button>(R.id.btn_rule).setOnClickListener {
            data?.let {
                ruleDialog.setData(it.rule)
                ruleDialog.setTitle("活动规则")
                ruleDialog.show(supportFragmentManager)
            }
        }

        // Opens the share activity by its path string with shareType "shareRegret" and the current
        // bean attached. Before the first load, that bean is still null.
        findViewById<Button>(R.id.btn_invitation).setOnClickListener {
            ARouter.getInstance()
                .build("/common/libCommonShareActivity")
                .withString("currentActivity", curActivity)
                .withString("previousActivity", preActivity)
                .withString("shareType", "shareRegret")
                .withObject("shareRegretData", data)
                .navigation()
        }


        requestData(0)
    }

    override fun createPresenter(): LibMineRegretMedicineInvitationPresenter = LibMineRegretMedicineInvitationPresenter(this)

    override fun setCustomContentView(): Int {
        return R.layout.lib_mine_activity_regret_medicine_invitation
    }

    override fun getAdapter(): BaseQuickAdapter<MyInviteBean.ListBean, BaseViewHolder> {
        return LibMineRegretMedicineInvitationAdapter()
    }

    override fun getDataSuccess(data: MyInviteBean?) {
        // Kept for the rule and invite buttons.
        this.data = data
        refreshFrame.refreshSuccess(data?.list)
    }

    override fun getDataFailed(err: String?) {
        refreshFrame.onErrorData()
    }

    override fun requestData(page: Int) {
        super.requestData(page)
        // The list is marked as refreshing before the presenter call; the page value goes only to
        // the base class.
        refreshFrame.myLayoutState = GSUIRefreshList.LayoutState.REFRESHING
        presenter?.getData()
    }

    override fun needImmersive(): Boolean {
        return true
    }

}
