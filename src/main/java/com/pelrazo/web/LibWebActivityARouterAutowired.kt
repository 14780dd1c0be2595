/*
 * Copies the "url", "title" and "content" string extras from the launch intent onto
 * LibWebActivity's fields; a missing key or missing extras leaves the field's current value
 * unchanged.
 */
package com.pelrazo.web

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LibWebActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as LibWebActivity
    substitute.url = substitute.intent.extras?.getString("url", substitute.url) ?: substitute.url
    substitute.title = substitute.intent.extras?.getString("title", substitute.title) ?: substitute.title
    substitute.content = substitute.intent.extras?.getString("content", substitute.content) ?: substitute.content
  }
}
