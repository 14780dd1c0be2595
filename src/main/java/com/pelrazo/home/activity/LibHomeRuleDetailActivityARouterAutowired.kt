/*
 * Copies the "ruleContent" intent extra into LibHomeRuleDetailActivity when ARouter injection runs
 * for it.
 */
package com.pelrazo.home.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LibHomeRuleDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as LibHomeRuleDetailActivity
        // A missing key gives back the current value through getString's default, and null extras
        // fall through the elvis to it, so absent input keeps the empty default.
        substitute.ruleContentText = substitute.getIntent().getExtras()?.getString("ruleContent", substitute.ruleContentText)?: substitute.ruleContentText
    }
}
