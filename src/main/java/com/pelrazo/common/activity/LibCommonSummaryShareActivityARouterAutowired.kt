/*
 * Copies launch intent extras into the public fields of LibCommonSummaryShareActivity when that
 * activity calls ARouter's inject in onCreate. A field keeps its current value when its key is
 * absent. The keys mostly match the field names, but "currentActivity" and "previousActivity" fill
 * sensorsCurrentActivity and sensorsPreviousActivity.
 */
package com.pelrazo.common.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LibCommonSummaryShareActivity$$ARouter$$Autowired` : ISyringe {

  private lateinit var serializationService: SerializationService

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val activity = target as LibCommonSummaryShareActivity
    // Bundle.getString is called only on non-null extras, whereas getIntExtra handles absent
    // extras itself by returning the given default.
    activity.shareType = if (activity.intent.extras == null) activity.shareType else activity.intent.extras!!.getString("shareType", activity.shareType)
    activity.shareId = activity.intent.getIntExtra("shareId", activity.shareId)
    activity.shareName = if (activity.intent.extras == null) activity.shareName else activity.intent.extras!!.getString("shareName", activity.shareName)
    activity.sensorsCurrentActivity = if (activity.intent.extras == null) activity.sensorsCurrentActivity else activity.intent.extras!!.getString("currentActivity", activity.sensorsCurrentActivity)
    activity.sensorsPreviousActivity = if (activity.intent.extras == null) activity.sensorsPreviousActivity else activity.intent.extras!!.getString("previousActivity", activity.sensorsPreviousActivity)
    activity.noteId = activity.intent.getIntExtra("noteId", activity.noteId)
  }
}
