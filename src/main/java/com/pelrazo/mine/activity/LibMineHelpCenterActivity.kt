/*
 * Shows the help page from GlobalData.czLinkBean.help in a web view, with two entries that open
 * the customer-service web page or the feedback screen. The back action walks the web view's
 * history first and leaves the activity only when there is nothing to go back to.
 */
package com.pelrazo.mine.activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import com.alibaba.android.arouter.facade.annotation.Route
import com.pelrazo.base.template.universal.AbtUniversalActivity
import com.pelrazo.base.widget.CzWebView
import com.pelrazo.framework.arouter.path.MinePath
import com.pelrazo.framework.arouter.path.WebPath
import com.pelrazo.framework.data.GlobalData
import com.pelrazo.framework.widget.TopNavigationView
import com.pelrazo.mine.R

/**
 * Description：帮助中心
 */
@Route(path = MinePath.LIB_MINE_HELP_CENTER_ACTIVITY)
class LibMineHelpCenterActivity : AbtUniversalActivity(), View.OnClickListener {
    private var webView: CzWebView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    override fun setCustomContentView(): Int {
        return R.layout.lib_mine_activity_help_center
    }

    override fun initView() {
        super.initView()
        webView = findViewById(R.id.web_view)
        findViewById<LinearLayout>(R.id.ll_contact_customer_service).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_feedback).setOnClickListener(this)
        findViewById<TopNavigationView>(R.id.top_navigation).setListener(object : TopNavigationView.OnTopNavigationViewClickListener {
            override fun onLeftIvClick() {
                onBackPressed()
            }

            override fun onRightIvClick() {
                TODO("Not yet implemented")
            }

        })
        webView?.loadUrl(GlobalData.czLinkBean.help)
    }

    /**
     * Both the system back key and the navigation bar's left icon come here, so each steps back
     * through visited help pages before closing.
     */
    override fun onBackPressed() {
        if (webView!!.canGoBack()) {
            webView!!.goBack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Contact opens the contact link in a titled web activity; feedback opens the feedback screen
     * through MinePath.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_contact_customer_service -> {
                WebPath.openWebActivityWithTitle(this, "添加企微客服", GlobalData.czLinkBean.contact)
            }
            R.id.ll_feedback -> {
                MinePath.openFeedBackActivity(this)
            }
        }
    }
}
