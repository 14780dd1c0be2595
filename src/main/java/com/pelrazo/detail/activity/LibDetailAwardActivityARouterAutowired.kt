/*
 * Copies the "recordId" and "skuId" int extras from the activity's launching intent into its
 * fields, keeping the current values (0 and -1) when an extra is missing.
 */
package com.pelrazo.detail.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LibDetailAwardActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws if the target is any other class.
        val substitute = target as LibDetailAwardActivity

        substitute.recordId = substitute.intent.getIntExtra("recordId", substitute.recordId)

        substitute.skuId = substitute.intent.getIntExtra("skuId", substitute.skuId)
    }
}
