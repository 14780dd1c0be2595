/*
 * Copies the "subjectId" int extra from the launching Intent into
 * LibHomeSpecialTopicActivity.mSubjectId, keeping the field's current value when the extra is
 * absent, and also looks up ARouter's SerializationService.
 */
package com.pelrazo.home.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter


 class `LibHomeSpecialTopicActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null


    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as LibHomeSpecialTopicActivity
        target.mSubjectId = target.getIntent().getIntExtra("subjectId", target.mSubjectId)
    }
}
