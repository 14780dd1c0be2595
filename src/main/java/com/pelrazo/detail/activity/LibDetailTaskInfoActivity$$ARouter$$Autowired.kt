/*
 * Copies launch extras from the activity's intent into its public fields. When an extra is absent,
 * the field's current value is passed as the default, so the field keeps it. The router calls
 * inject with the activity instance, so anything other than LibDetailTaskInfoActivity fails the
 * cast.
 */
package com.pelrazo.detail.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LibDetailTaskInfoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as LibDetailTaskInfoActivity
        target.id = target.intent.getIntExtra("taskId", target.id)
        target.taskName =
            if (target.intent.extras == null) target.taskName else target.intent.extras!!
                .getString("taskName", target.taskName)
        target.isFree = target.intent.getBooleanExtra("isFree", target.isFree)
        target.playSpeed = target.intent.getFloatExtra("speed", target.playSpeed)
        target.source =
            if (target.intent.extras == null) target.source else target.intent.extras!!
                .getString("source", target.source)
        target.autoPlay = target.intent.getBooleanExtra("autoPlay", target.autoPlay)
    }
}
