/*
 * Copies the "sceneId" and "title" extras from the launch Intent into a LibHabitAddHabitActivity
 * when ARouter injects it; when an extra is absent, each field keeps the value it already had.
 */
package com.pelrazo.habit.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LibHabitAddHabitActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService =
        ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as LibHabitAddHabitActivity
    substitute.sceneId = substitute.intent.getIntExtra("sceneId", substitute.sceneId)
    // A null extras Bundle and a missing "title" key both fall back to the current topTitle.
    substitute.topTitle = substitute.intent.extras?.getString("title", substitute.topTitle) ?:
        substitute.topTitle
  }
}
