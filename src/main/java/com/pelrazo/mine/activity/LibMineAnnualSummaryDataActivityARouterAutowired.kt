/*
 * Copies the "time" string extra from the activity's intent into its time field. When the extras
 * or that key are missing, the field keeps its current value.
 */
package com.pelrazo.mine.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LibMineAnnualSummaryDataActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = `object` as LibMineAnnualSummaryDataActivity
        substitute.time = substitute.intent.extras?.getString("time", substitute.time)
            ?: substitute.time
    }
}
