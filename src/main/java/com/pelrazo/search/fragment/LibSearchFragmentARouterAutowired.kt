/*
 * Fills a LibSearchFragment's keyWord and type from its arguments bundle. keyWord keeps its
 * current value when the key is missing, and type falls back to 0 through getInt. The
 * SerializationService is fetched but never used in this class.
 */
package com.pelrazo.search.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LibSearchFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as LibSearchFragment
        substitute.keyWord = substitute.arguments!!.getString("keyWord") ?: substitute.keyWord
        substitute.type = substitute.arguments!!.getInt("type")

    }
}
