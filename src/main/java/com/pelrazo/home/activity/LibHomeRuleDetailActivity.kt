/*
 * Displays rule text handed over by route, filled into ruleContentText by ARouter injection before
 * the view is set up.
 */
package com.pelrazo.home.activity

import android.os.Bundle
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pelrazo.base.template.universal.AbtUniversalActivity
import com.pelrazo.framework.arouter.path.HomePath
import com.pelrazo.home.R

@Route(path = HomePath.LIB_HOME_RULE_DETAIL_ACTIVITY)
class LibHomeRuleDetailActivity : AbtUniversalActivity() {

    /**
     * Starts empty and is assigned directly by the generated injector. It stays empty if no text
     * was passed.
     */
    @JvmField
    var ruleContentText: String = ""

    private var ruleContent: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must precede initView so the text is in place when it is shown.
        ARouter.getInstance().inject(this)
        initView()
    }

    override fun setCustomContentView(): Int {
        return R.layout.lib_home_activity_rule_detail
    }

    override fun initView() {
        super.initView()
        ruleContent = findViewById(R.id.rule_content)
        ruleContent?.text = ruleContentText
    }

}
