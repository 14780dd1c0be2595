/*
 * Fills LibDetailLeaveDetailActivity.leaveInfo from the "leaveData" string extra when ARouter
 * injects that activity. It first looks up a SerializationService through ARouter. If one is
 * registered, it parses the extra into a LeaveRecordBean.ListBean, using a TypeWrapper to carry
 * the generic type. Otherwise it only logs an error.
 */
package com.pelrazo.detail.activity

import android.util.Log

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.pelrazo.framework.bean.detail.LeaveRecordBean

/** Injects route extras; ARouter finds this class by its name. */
public class `LibDetailLeaveDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    val service = ARouter.getInstance().navigation(SerializationService::class.java)
    serializationService = service
    // The cast throws ClassCastException if inject is handed any other object.
    val t: LibDetailLeaveDetailActivity = target as LibDetailLeaveDetailActivity
    if (service != null) {
      t.leaveInfo = service.parseObject(t.intent.getStringExtra("leaveData"),
              object : TypeWrapper<LeaveRecordBean.ListBean>() {}.getType())
    } else {
      // In this branch the lateinit leaveInfo stays unassigned, and
      // LibDetailLeaveDetailActivity.initView reads it right after injection.
      Log.e("ARouter::", "You want automatic inject the field 'leaveInfo' in class 'LibDetailLeaveDetailActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
  }
}
