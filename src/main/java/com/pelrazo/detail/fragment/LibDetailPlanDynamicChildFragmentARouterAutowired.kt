/*
 * Copies the int arguments "planId", "taskId" (into childTaskId) and "selectPosition" into the
 * fragment. A missing key gives 0. A missing arguments bundle makes getArguments()!! throw.
 */
package com.pelrazo.detail.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LibDetailPlanDynamicChildFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  
  
  override fun inject(target: Any) {
      serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
      val substitute = target as LibDetailPlanDynamicChildFragment
      substitute.planId = substitute.getArguments()!!.getInt("planId")
      substitute.childTaskId = substitute.getArguments()!!.getInt("taskId")
      substitute.selectPosition = substitute.getArguments()!!.getInt("selectPosition")
  }
}
