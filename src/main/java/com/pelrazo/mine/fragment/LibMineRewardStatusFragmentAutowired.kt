/*
 * Router injection for LibMineRewardStatusFragment. It copies the serializable "courseData"
 * argument and the int "tabId" argument into the target's fields. A missing "tabId" reads as 0,
 * the all-orders tab, and a missing arguments bundle throws.
 */
package com.pelrazo.mine.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.pelrazo.framework.bean.reward.RewardOrderList

class `LibMineRewardStatusFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as LibMineRewardStatusFragment
        substitute.courseData =
            substitute.arguments!!.getSerializable("courseData") as java.util.ArrayList<RewardOrderList.RewardOrder>?
        substitute.tabId = substitute.arguments!!.getInt("tabId")
    }
}
