/*
 * Fills the routed fragment's type from its arguments bundle when ARouter injects it. The cast and
 * the !! throw if the target is another class or has no arguments, and a missing "type" key reads
 * as 0.
 */
package com.pelrazo.mine.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the class name "<target>$$ARouter$$Autowired"
class `LibMineBillingDetailsFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as LibMineBillingDetailsFragment
        substitute.type = substitute.arguments!!.getInt("type")
    }
}
