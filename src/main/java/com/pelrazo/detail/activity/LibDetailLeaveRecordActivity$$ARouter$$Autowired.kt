/*
 * Copies the "planId" int extra into LibDetailLeaveRecordActivity.planId when ARouter injects that
 * activity.
 */
package com.pelrazo.detail.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/** Injects route extras; ARouter finds this class by its name. */
public class `LibDetailLeaveRecordActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val t: LibDetailLeaveRecordActivity = target as LibDetailLeaveRecordActivity
    // An absent extra keeps the field's current value, which is 0 unless set earlier.
    t.planId = t.intent.getIntExtra("planId", t.planId)
  }
}
