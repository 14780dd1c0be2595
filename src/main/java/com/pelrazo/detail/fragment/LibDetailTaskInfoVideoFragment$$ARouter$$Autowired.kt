package com.pelrazo.detail.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this class by its name when injecting the fragment's arguments
class `LibDetailTaskInfoVideoFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as LibDetailTaskInfoVideoFragment
        // arguments!! throws when no bundle was passed. A missing "speed" key keeps the field's
        // 1.0f default.
        target.taskName = target.arguments!!.getString("taskName")
        target.playSpeed = target.arguments!!.getFloat("speed", target.playSpeed)
        target.autoPlay = target.arguments!!.getBoolean("autoPlay")
    }
}
