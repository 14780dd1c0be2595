/*
 * Implements ARouter's ISyringe for LibMainActivity: ARouter.getInstance().inject in onCreate runs
 * inject, which copies the intent's "index" extra into the activity's index field.
 */
package com.pelrazo.main

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LibMainActivity$$ARouter$$Autowired` :ISyringe{
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as LibMainActivity
        // The field's current value is the default, so a missing extra leaves it unchanged.
        substitute.index = substitute.intent.getIntExtra("index", substitute.index)
    }
}
