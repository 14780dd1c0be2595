/*
 * Reads the "isSelf" and "userId" intent extras into a LibMinePersonalPageActivity's public fields
 * when ARouter injects that activity.
 */
package com.pelrazo.mine.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Autowired service ＜ARouter＞
 */
class `LibMinePersonalPageActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java);
        val substitute = target as LibMinePersonalPageActivity
        // Each field is passed as its own default, so a missing extra keeps the activity's initial
        // value (true, 0L).
        substitute.isSelf = substitute.intent.getBooleanExtra("isSelf", substitute.isSelf)
        substitute.userId = substitute.intent.getLongExtra("userId", substitute.userId)

    }
}
