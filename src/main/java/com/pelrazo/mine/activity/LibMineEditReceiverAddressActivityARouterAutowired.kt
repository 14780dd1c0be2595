/*
 * Copies the "addressId" and "isEditType" intent extras into the activity when inject runs,
 * keeping each field's current value when its extra is absent.
 */
package com.pelrazo.mine.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LibMineEditReceiverAddressActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if the target is not this activity.
        val substitute = target as LibMineEditReceiverAddressActivity
        substitute.addressId = substitute.intent.getIntExtra("addressId", substitute.addressId)
        substitute.isEditType = substitute.intent.getBooleanExtra("isEditType", substitute.isEditType)
    }
}
