/*
 * Copies route extras into a LibHomeCategoryActivity. inject casts the target, so any other type
 * throws ClassCastException, and it reads the int extra "itemType", keeping the field's current
 * value when the extra is missing.
 */
package com.pelrazo.home.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name when injecting route extras.
class `LibHomeCategoryActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as LibHomeCategoryActivity

        substitute.itemType = substitute.intent.getIntExtra(
            "itemType", substitute.itemType)
    }

}
