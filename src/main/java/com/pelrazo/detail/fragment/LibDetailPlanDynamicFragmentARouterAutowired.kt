/*
 * Copies "planId", "taskId" (into childTaskId) and "source" from the arguments. A missing "source"
 * key sets null, which replaces the field's "sourcePlan" default. A missing bundle makes
 * getArguments()!! throw.
 */
package com.pelrazo.detail.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LibDetailPlanDynamicFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  
  
  override fun inject(target: Any) {
      serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
      val substitute = target as LibDetailPlanDynamicFragment
      substitute.planId = substitute.getArguments()!!.getInt("planId")
      substitute.childTaskId = substitute.getArguments()!!.getInt("taskId")
      substitute.source = substitute.getArguments()!!.getString("source")
  }
}
