/*
 * Copies the launching intent's extras into LibMineRewardListActivity's four fields, each read
 * falling back to the field's current value when its key is missing.
 */
package com.pelrazo.mine.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LibMineRewardListActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as LibMineRewardListActivity
    substitute.integral = substitute.intent.getIntExtra("integral", substitute.integral)
    substitute.expiredIntegral = substitute.intent.getIntExtra("expiredIntegral ",
        substitute.expiredIntegral)
    // A missing extras bundle or null string leaves the field's existing value.
    substitute.expiredDate = substitute.intent.extras?.getString("expiredDate", substitute.expiredDate) ?: substitute.expiredDate
    substitute.rule = substitute.intent.extras?.getString("rule", substitute.rule) ?: substitute.rule
  }
}
