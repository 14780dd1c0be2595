/*
 * Performs ARouter field injection for `LibWebYouZanFragment` when `ARouter.inject` is called on
 * it. It casts the target and copies the "url" and "source" string arguments into the fragment's
 * fields.
 */
package com.pelrazo.web.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LibWebYouZanFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(o: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val webLibYouZanFragment = o as LibWebYouZanFragment
        // Throws if the fragment has no arguments bundle; a missing key yields null.
        webLibYouZanFragment.url = webLibYouZanFragment.arguments!!.getString("url")
        webLibYouZanFragment.source = webLibYouZanFragment.arguments!!.getString("source")
    }
}
