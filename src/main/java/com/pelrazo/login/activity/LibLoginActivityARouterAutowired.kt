/*
 * Copies the launching intent's "sourceButton" string extra into LibLoginActivity.sourceButton. If
 * the extras bundle or the extra is missing, the field keeps its current value. onCreate triggers
 * this through ARouter's inject before anything reads the field.
 */
package com.pelrazo.login.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LibLoginActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as LibLoginActivity
        substitute.sourceButton = substitute.intent.extras?.getString(
            "sourceButton",
            substitute.sourceButton
        ) ?: substitute.sourceButton
    }
}
