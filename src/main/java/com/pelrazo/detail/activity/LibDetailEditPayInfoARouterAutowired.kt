/*
 * Copies the integer extra "recordId" from the activity's Intent into
 * LibDetailEditPayInfo.recordId when ARouter inject runs; if the extra is absent, the current
 * value 0 is kept.
 */
package com.pelrazo.detail.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LibDetailEditPayInfo$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as LibDetailEditPayInfo
        substitute.recordId = substitute.intent.getIntExtra("recordId", substitute.recordId)
    }
}
