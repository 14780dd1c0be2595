/*
 * Copies the avatarUrl intent extra into the activity's field. When there are no extras or the key
 * is missing, the field keeps its current value. A null object fails the !! check.
 */
package com.pelrazo.mine.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LibMineEditAvatarActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as LibMineEditAvatarActivity?
        substitute!!.avatarUrl = substitute.intent.extras?.getString("avatarUrl", substitute?.avatarUrl) ?: substitute.avatarUrl
    }
}
