package com.pelrazo.mine.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LibMineCertificationActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as LibMineCertificationActivity
    // Reads the "certId" long extra and keeps the field's current value, 0, when the extra is
    // absent.
    substitute.cerId = substitute.getIntent().getLongExtra("certId", substitute.cerId)
  }
}
