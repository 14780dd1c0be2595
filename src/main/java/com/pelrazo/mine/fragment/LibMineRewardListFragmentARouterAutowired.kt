/*
 * Copies the "courseData" argument of LibMineRewardListFragment into its courseData field when
 * ARouter.inject is called on it.
 */
package com.pelrazo.mine.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.pelrazo.base.constant.BannerDTO

// ARouter looks this injector up by the name "<fragment class>$$ARouter$$Autowired"
class `LibMineRewardListFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as LibMineRewardListFragment
        // This needs an arguments bundle. Without the key, the field becomes null instead of its
        // empty default list.
        substitute.courseData = substitute.arguments!!.getSerializable("courseData") as ArrayList<BannerDTO>?
    }
}
