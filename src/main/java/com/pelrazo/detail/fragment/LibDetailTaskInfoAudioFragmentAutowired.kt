/*
 * Injects route arguments into LibDetailTaskInfoAudioFragment: inject casts the target and copies
 * the "taskName" argument into taskName, throwing if the target has another type or no arguments.
 */
package com.pelrazo.detail.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 数据自动注入帮助类
 */
class `LibDetailTaskInfoAudioFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as LibDetailTaskInfoAudioFragment

        substitute.taskName = substitute.arguments!!.getString("taskName")
    }
}
