/*
 * Copies the "bannerId" intent extra into LibHomeMiddleBannerDetailActivity when ARouter injection
 * runs for it.
 */
package com.pelrazo.home.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LibHomeMiddleBannerDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as LibHomeMiddleBannerDetailActivity
        // getIntExtra falls back to the field's current value, so a missing extra leaves the
        // default of 1.
        substitute.bannerId = substitute.getIntent().getIntExtra("bannerId", substitute.bannerId)
    }
}
