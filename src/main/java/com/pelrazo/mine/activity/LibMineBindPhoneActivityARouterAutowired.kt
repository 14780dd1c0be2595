/*
 * Injector that ARouter calls from the activity's onCreate; it copies the boolean extra into the
 * activity's isBind field.
 */
package com.pelrazo.mine.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Fills isBind from the launching intent's extras.
class `LibMineBindPhoneActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as LibMineBindPhoneActivity
        // When the intent lacks the extra, the field keeps its current value, true by default.
        substitute.isBind = substitute.intent.getBooleanExtra("isBind", substitute.isBind)
    }
}
