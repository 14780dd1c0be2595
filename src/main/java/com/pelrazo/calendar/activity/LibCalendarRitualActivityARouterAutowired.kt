/*
 * Copies the "date" string extra from the activity's intent into its date field when the activity
 * calls ARouter inject.
 */
package com.pelrazo.calendar.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter looks this class up by name to fill in the "date" extra.
 */
class `LibCalendarRitualActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as LibCalendarRitualActivity
    // When extras or the key are missing, date keeps its current value.
    substitute.date = if (substitute.intent.extras == null) substitute.date else substitute.intent.extras!!.getString("date", substitute.date)
  }
}
