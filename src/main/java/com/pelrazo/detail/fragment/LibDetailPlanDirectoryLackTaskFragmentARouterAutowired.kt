/*
 * Fills the two lateinit fields of LibDetailPlanDirectoryLackTaskFragment by parsing the strings
 * stored under "taskInfo" and "planInfo" with ARouter's SerializationService. TypeWrapper keeps
 * the full generic type for parsing. When no SerializationService is found, each field is only
 * logged and left unset, so any later read of it throws.
 */
package com.pelrazo.detail.fragment

import android.util.Log

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.pelrazo.framework.bean.detail.PlanInfoBean
import com.pelrazo.framework.bean.detail.TaskListBean

class `LibDetailPlanDirectoryLackTaskFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  
  
  override fun inject(target: Any) {
      // The service is looked up again on each inject call.
      serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
      // The target must be that fragment, otherwise the cast throws ClassCastException.
      val substitute = target as LibDetailPlanDirectoryLackTaskFragment
      val service = serializationService
      if (service != null) {
          // getArguments()!! throws when the fragment was created without an arguments bundle.
          substitute.data = service.parseObject(substitute.getArguments()!!.getString("taskInfo"), object : TypeWrapper<TaskListBean>(){}.type)
      } else {
          Log.e("ARouter::","You want automatic inject the field 'data' in class 'LibDetailPlanDirectoryLackTaskFragment' , then you should implement 'SerializationService' to support object auto inject!")
      }
      val planService = serializationService
      if (planService != null) {
          substitute.planInfoBean = planService.parseObject(substitute.getArguments()!!.getString("planInfo"), object : TypeWrapper<PlanInfoBean.InfoBean>(){}.type)
      } else {
          Log.e("ARouter::","You want automatic inject the field 'planInfoBean' in class 'LibDetailPlanDirectoryLackTaskFragment' , then you should implement 'SerializationService' to support object auto inject!")
      }
  }
}
