/*
 * Injects the two route arguments, planId and selectPosition, from the fragment's arguments bundle
 * into LibDetailPlanTipsChildFragment.
 */
package com.pelrazo.detail.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter 按类名查找该注入类
class `LibDetailPlanTipsChildFragment$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = `object` as LibDetailPlanTipsChildFragment

        // arguments!! throws if the fragment has no bundle, and getInt gives 0 for a missing key.
        substitute.planId = substitute.arguments!!.getInt("planId")
        substitute.selectPosition = substitute.arguments!!.getInt("selectPosition")
    }
}
