/*
 * Copies the sceneId intent extra into a LibHabitCalendarActivity when ARouter injects it. A
 * missing extra keeps the field's current value.
 */
package com.pelrazo.habit.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LibHabitCalendarActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as LibHabitCalendarActivity

        substitute.sceneId = substitute.intent.getIntExtra("sceneId", substitute.sceneId)
    }
}
