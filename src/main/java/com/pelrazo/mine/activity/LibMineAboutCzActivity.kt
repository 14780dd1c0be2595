/*
 * Shows an about screen with the app version, a list of titled text sections loaded from the
 * server, and three links opened in a web page. onCreate calls initView, which binds views, wires
 * clicks, shows the version and then calls requestData. On success, requestData stores the
 * response in aboutCzBean and builds the list adapter and divider. onClick reads aboutCzBean to
 * pick each link. It also counts quick taps on the top view, and ten in a row show a diagnostic
 * toast.
 */
package com.pelrazo.mine.activity

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelrazo.base.template.universal.AbtUniversalActivity
import com.pelrazo.base.util.DensityUtils
import com.pelrazo.base.util.ResUtils
import com.pelrazo.base.util.RxUtils
import com.pelrazo.base.util.SystemUtils
import com.pelrazo.base.util.toast.ToastUtils
import com.pelrazo.base.widget.decoration.HorizontalDividerItemDecoration
import com.pelrazo.framework.arouter.path.MinePath
import com.pelrazo.framework.arouter.path.WebPath
import com.pelrazo.framework.bean.AboutCzBean
import com.pelrazo.framework.greendao.UserManagerService
import com.pelrazo.framework.http.ApiManager
import com.pelrazo.framework.retrofit.MyObserver
import com.pelrazo.framework.widget.TopNavigationView
import com.pelrazo.mine.R

@Route(path = MinePath.LIB_MINE_ABOUT_CZ_ACTIVITY)
class LibMineAboutCzActivity : AbtUniversalActivity(), View.OnClickListener {
    private var topNavigationView: TopNavigationView? = null
    /**
     * Gets its layout manager, adapter and divider only inside the success callback, so it stays
     * empty until a response arrives.
     */
    var rvList: RecyclerView? = null
    private var tvVersion: TextView? = null
    private var tvCustomerService: TextView? = null
    private var tvPrivacyPolicy: TextView? = null
    private var tvCopyrightStatement: TextView? = null
    /**
     * Null until the first successful response, and onClick checks it first, so tapping a link
     * before then does nothing.
     */
    var aboutCzBean: AboutCzBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    override fun setCustomContentView(): Int {
        return R.layout.lib_mine_activity_about_cz
    }

    override fun initView() {
        super.initView()
        topNavigationView = findViewById(R.id.top_navigation)
        rvList = findViewById(R.id.rv_list)
        tvVersion = findViewById(R.id.tv_version)
        tvCustomerService = findViewById(R.id.tv_customer_service)
        tvPrivacyPolicy = findViewById(R.id.tv_privacy_policy)
        tvCopyrightStatement = findViewById(R.id.tv_copyright_statement)
        val viewTop = findViewById<View>(R.id.view_top)
        viewTop.setOnClickListener(this)
        tvCustomerService?.setOnClickListener(this)
        tvPrivacyPolicy?.setOnClickListener(this)
        tvCopyrightStatement?.setOnClickListener(this)
        tvVersion?.text = "版本号：" + SystemUtils.getVersionName()
        // Starts the tap timer. A first tap on view_top within 500 ms raises clickNum from 0 to 1,
        // the same value the else branch sets, so the count starts at 1 either way.
        clickTime = System.currentTimeMillis()
        // The page value does not reach the request, because aboutData takes no argument.
        requestData(0)
    }

    override fun requestData(page: Int) {
        super.requestData(page)
        ApiManager.getInstance().apiService
            .aboutData
            .compose(RxUtils.observableIO2Main())
            .subscribe(object : MyObserver<AboutCzBean?>(this@LibMineAboutCzActivity, true) {
                override fun onSuccess(result: AboutCzBean?) {
                    // This is assigned before the null check, so a null result leaves aboutCzBean
                    // null and the links inert.
                    aboutCzBean = result
                    result?.let {
                        if (rvList != null) {
                            rvList!!.layoutManager = LinearLayoutManager(this@LibMineAboutCzActivity)
                        }
                        if (rvList != null) {
                            // Each ListBean in it.list becomes one row, with the title in tv_title
                            // and the joined content lines in tv_content.
                            rvList!!.adapter = object : BaseQuickAdapter<AboutCzBean.ListBean, BaseViewHolder>(
                                R.layout.lib_mine_item_about_cz,
                                it.list
                            ) {
                                override fun convert(holder: BaseViewHolder, item: AboutCzBean.ListBean) {
                                    holder.setText(R.id.tv_title, item.name)
                                    // Joins content with a newline between entries and none after
                                    // the last. For example, ["a","b","c"] gives "a\nb\nc", and an
                                    // empty list gives empty text.
                                    val builder = StringBuilder()
                                    var i = 0
                                    for (text in item.content) {
                                        builder.append(text)
                                        if (i < item.content.size - 1) {
                                            builder.append("\n")
                                        }
                                        i++
                                    }
                                    holder.setText(R.id.tv_content, builder)
                                }
                            }
                        }
                        // The divider is a 0.5 dp anti-aliased line in the black6 color, converted
                        // to pixels for this screen.
                        val paint = Paint()
                        paint.strokeWidth = DensityUtils.dp2px(this@LibMineAboutCzActivity, 0.5f).toFloat()
                        paint.color = ResUtils.getColor(this@LibMineAboutCzActivity, R.color.black6)
                        paint.isAntiAlias = true
                        if (rvList != null) {
                            rvList!!.addItemDecoration(
                                HorizontalDividerItemDecoration.Builder(this@LibMineAboutCzActivity)
                                    .paint(paint).build()
                            )
                        }
                    }
                }

                // A failure leaves the list empty and aboutCzBean unchanged.
                override fun onFailure(e: Throwable?, errorMsg: String?) {}
            })
    }

    override fun onClick(v: View?) {
        val id = v?.id
        if (id == R.id.tv_customer_service) {
            if (aboutCzBean != null) {
                if (aboutCzBean!!.protocol.size >= 1) {
                    WebPath.openWebActivity(this, aboutCzBean!!.protocol.get(0).link)
                }
            }
        } else if (id == R.id.tv_privacy_policy) {
            if (aboutCzBean != null) {
                if (aboutCzBean!!.protocol.size >= 2) {
                    WebPath.openWebActivity(this, aboutCzBean!!.protocol.get(1).link)
                }
            }
        } else if (id == R.id.tv_copyright_statement) {
            if (aboutCzBean != null) {
                if (aboutCzBean!!.protocol.size >= 3) {
                    WebPath.openWebActivity(this, aboutCzBean!!.protocol.get(2).link)
                }
            }
        } else if (id == R.id.view_top) {
            // A tap within 500 ms of the previous one adds to clickNum, while a longer gap
            // restarts the count at 1. On the tenth quick tap in a row, for example ten taps 300
            // ms apart, the toast shows the user ID, version code, channel and phone model, and
            // the count resets to 0.
            if (System.currentTimeMillis() - clickTime < 500) {
                clickNum++
                if (clickNum == 10) {
                    clickNum = 0
                    ToastUtils.showToast(
                        this,
                        "用户ID:" + UserManagerService.getInstance().userInfo.userId +
                                "---版本号：V" + SystemUtils.getVersionCode(this@LibMineAboutCzActivity) +
                                "---渠道号:" + SystemUtils.getChannel(this@LibMineAboutCzActivity) +
                                "---获取手机型号:" + SystemUtils.getSystemModel()
                    )
                }
            } else {
                clickNum = 1
            }
            // This is updated on every tap, so the 500 ms window is measured between consecutive
            // taps, not from the first one.
            clickTime = System.currentTimeMillis()
        }
    }

    private var clickNum = 0
    private var clickTime: Long = 0 //记录按下的时间
}
