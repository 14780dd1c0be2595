/*
 * Copies the "sourceModule" and "prevPage" string extras from the activity's launch intent into
 * its fields, and keeps the current value when the extras or a key are missing.
 */
package com.pelrazo.mine.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LibMineRewardCenterActivity$$ARouter$$Autowired` : ISyringe {
    //声明序列化接口
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        // The looked-up service is stored but not used by the two string fields.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as LibMineRewardCenterActivity
        substitute.sourceModule = substitute.intent.extras
                ?.getString("sourceModule") ?: substitute.sourceModule
        substitute.prevPage = substitute.intent.extras
                ?.getString("prevPage") ?: substitute.prevPage

    }
}
