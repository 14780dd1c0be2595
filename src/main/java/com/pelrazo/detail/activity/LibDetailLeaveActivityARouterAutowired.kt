/*
 * Copies the integer extras "planId" and "vacationNum" from the activity's Intent into
 * LibDetailLeaveActivity when ARouter inject runs. Each field keeps its current value, 0, if its
 * extra is absent.
 */
package com.pelrazo.detail.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LibDetailLeaveActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as LibDetailLeaveActivity
        substitute.planId = substitute.intent.getIntExtra("planId", substitute.planId)
        substitute.vacationNum = substitute.intent.getIntExtra("vacationNum", substitute.vacationNum)
    }
}
