/*
 * Copies the "customId" intent extra into the activity's customId field when ARouter injects it,
 * keeping the field's current value when the extra is absent; the fetched serialization service is
 * only stored.
 */
package com.pelrazo.habit.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LibHabitsSceneDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as LibHabitsSceneDetailActivity
        substitute.customId =
            substitute.intent.getIntExtra("customId", substitute.customId)
    }
}
