/*
 * Fills LibDetailPlanDirectoryFragment's fields from its arguments bundle. planInfoBean is parsed
 * from the "planInfo" string through ARouter's SerializationService, and showLackTaskList is read
 * as a boolean. The fragment triggers this through ARouter's inject call in onCreate.
 */
package com.pelrazo.detail.fragment

import android.util.Log

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.pelrazo.framework.bean.detail.PlanInfoBean

class `LibDetailPlanDirectoryFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        val service = ARouter.getInstance().navigation(SerializationService::class.java)
        serializationService = service
        val substitute = target as LibDetailPlanDirectoryFragment
        // Without a serialization service only an error is logged and planInfoBean stays unset, so
        // the fragment's later reads of it throw.
        if (null != service) {
            substitute.planInfoBean = service.parseObject<Any>(
                substitute.arguments!!.getString("planInfo"),
                object : TypeWrapper<PlanInfoBean.InfoBean>() {}.type
            ) as PlanInfoBean.InfoBean
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'planInfoBean' in class 'LibDetailPlanDirectoryFragment' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
        // A missing key reads as false, which selects the all-tasks tab; arguments!! throws if the
        // fragment was created without arguments.
        substitute.showLackTaskList = substitute.arguments!!.getBoolean("showLackTaskList")
    }
}
