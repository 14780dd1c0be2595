/*
 * Copies the fragment's navigation arguments into its routed fields when inject is called, and
 * looks up the serialization service first.
 */
package com.pelrazo.detail.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LibDetailPlanDetailFragment$$ARouter$$Autowired`: ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws if inject is handed any object other than this fragment, and
    // getArguments()!! throws if no arguments bundle was set.
    val target = `object` as LibDetailPlanDetailFragment
    target.describe = target.getArguments()!!.getString("describe")
    target.source = target.getArguments()!!.getString("source")
    // A missing key gives null for each string and false here, replacing the field defaults.
    target.showTips = target.getArguments()!!.getBoolean("showTips")
    target.taskType = target.getArguments()!!.getString("taskType")
  }
}
