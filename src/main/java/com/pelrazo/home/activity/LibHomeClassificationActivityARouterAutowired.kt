/*
 * Copies route extras into a LibHomeClassificationActivity. inject casts the target, so another
 * type throws ClassCastException, and it reads the int extra "type", keeping the field's current
 * value, 0 by default, when the extra is absent.
 */
package com.pelrazo.home.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name when injecting route extras.
class `LibHomeClassificationActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as LibHomeClassificationActivity

        substitute.type = substitute.intent.getIntExtra(
            "type", substitute.type)
    }

}
