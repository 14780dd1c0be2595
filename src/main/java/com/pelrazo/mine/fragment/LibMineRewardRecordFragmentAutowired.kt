/*
 * Router injection for LibMineRewardRecordFragment. When ARouter inject runs, it casts the target
 * and copies the serializable "courseData" argument into its courseData field. The arguments
 * bundle must exist, or the non-null assertion throws.
 */
package com.pelrazo.mine.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.pelrazo.base.constant.BannerDTO

class `LibMineRewardRecordFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as LibMineRewardRecordFragment
        substitute.courseData =
            substitute.arguments!!.getSerializable("courseData") as java.util.ArrayList<BannerDTO>?
    }
}
