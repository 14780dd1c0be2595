/*
 * Fills the routed fragment's type from its arguments bundle when ARouter injects it. A missing
 * "type" key reads as 0 and overwrites the field's default of 1, and a fragment with no arguments
 * at all throws at the !!.
 */
package com.pelrazo.mine.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the class name "<target>$$ARouter$$Autowired"
class `LibMineFansAndFocusFragment$$ARouter$$Autowired` : ISyringe{
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as LibMineFansAndFocusFragment
        substitute.type = substitute.arguments!!.getInt("type")
    }

}
