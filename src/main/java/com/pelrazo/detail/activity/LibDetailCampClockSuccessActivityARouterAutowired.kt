/*
 * Fills LibDetailCampClockSuccessActivity's planId and clockInBean fields from its launch intent
 * extras. The activity's onCreate calls this through ARouter's inject.
 */
package com.pelrazo.detail.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.pelrazo.framework.bean.detail.ClockInBean

class `LibDetailCampClockSuccessActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(o: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val target = o as LibDetailCampClockSuccessActivity
        // The current field value is the default, so a missing "planId" extra leaves it unchanged.
        target.planId = target.intent.getIntExtra("planId", target.planId)
        // Assigns clockInBean only when "taskInfo" is present. Otherwise the field stays
        // uninitialized.
        target.intent.getParcelableExtra<ClockInBean.InfoBean>("taskInfo")?.let { target.clockInBean = it }

    }
}
