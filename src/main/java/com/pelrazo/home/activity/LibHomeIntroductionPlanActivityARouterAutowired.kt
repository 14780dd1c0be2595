/*
 * ARouter finds this injector by its class name. inject casts the target to
 * LibHomeIntroductionPlanActivity and copies the intent's int extra "type" into the activity's
 * type field.
 */
package com.pelrazo.home.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name when injecting the activity
class `LibHomeIntroductionPlanActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as LibHomeIntroductionPlanActivity
        // The field's current value, 1 by default, is the fallback when the intent has no "type"
        // extra.
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)
    }
}
