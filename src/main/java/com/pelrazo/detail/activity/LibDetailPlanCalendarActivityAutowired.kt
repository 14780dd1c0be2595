/*
 * Sets the target activity's planId from the int extra "planId" in its launch intent, and keeps
 * the field's current value when that extra is absent.
 */
package com.pelrazo.detail.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 自动注入注解
 */
class `LibDetailPlanCalendarActivity$$ARouter$$Autowired`: ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = target as LibDetailPlanCalendarActivity

        substitute?.let{
            it.planId = substitute.intent.getIntExtra("planId", substitute.planId)
        }
    }

}
