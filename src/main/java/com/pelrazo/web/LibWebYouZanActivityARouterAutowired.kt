/*
 * Copies the "url" intent extra into LibWebYouZanActivity.url when ARouter injects the activity.
 * With no extras or no such key, the field keeps its current value. The target is cast without a
 * check, so it must be a LibWebYouZanActivity.
 */
package com.pelrazo.web

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LibWebYouZanActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {

        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val targetActivity = target as LibWebYouZanActivity

        val extras = targetActivity.intent.extras
        targetActivity.url = if (extras == null) targetActivity.url else extras.getString("url", targetActivity.url)


    }


}
