/*
 * Copies the launching intent's extras orderId, skuId, norms and prevPage into the same-named
 * fields of a LibRewardOrderDetailActivity when ARouter injects it. Each lookup uses the field's
 * current value as its default, so a missing extra leaves the field unchanged.
 */
package com.pelrazo.mine.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LibRewardOrderDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as LibRewardOrderDetailActivity
        substitute.orderId = substitute.intent.extras?.getString("orderId", substitute.orderId) ?: substitute.orderId
        substitute.skuId = substitute.intent.getIntExtra("skuId", substitute.skuId)
        substitute.norms = substitute.intent.extras?.getString("norms", substitute.norms) ?: substitute.norms
        substitute.prevPage = substitute.intent.extras?.getString("prevPage", substitute.prevPage) ?: substitute.prevPage
    }
}
