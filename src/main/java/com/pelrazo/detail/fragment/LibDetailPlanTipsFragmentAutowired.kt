/*
 * Injects the planId route argument from the fragment's arguments bundle into
 * LibDetailPlanTipsFragment.
 */
package com.pelrazo.detail.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter 按类名查找该注入类
class `LibDetailPlanTipsFragment$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = `object` as LibDetailPlanTipsFragment

        // arguments!! throws if no bundle was set, and a missing key yields 0.
        substitute.planId = substitute.arguments!!.getInt("planId")

    }
}
