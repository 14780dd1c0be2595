/*
 * Copies the launching intent's extras into the activity's fields when
 * ARouter.getInstance().inject is called. Each read passes the field's current value as the
 * default, so a missing extra leaves that value unchanged.
 */
package com.pelrazo.detail.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.pelrazo.framework.bean.detail.ClockInBean

class `LibDetailDynamicDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /**
     * For example, with no "taskId" extra, noteId keeps 0. The source read checks for null extras
     * first, because it goes through the extras bundle.
     */
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute: LibDetailDynamicDetailActivity = target as LibDetailDynamicDetailActivity
        // Field direct assignment
        substitute.noteId = substitute.intent.getIntExtra("taskId",
            substitute.noteId
        )
        // Field direct assignment
        substitute.source = if (substitute.intent.extras == null) substitute.source else substitute.intent.extras!!.getString(
            "source", substitute.source
        )

        // Field direct assignment
        substitute.hasLack =
            substitute.intent.getIntExtra("hasLack", substitute.hasLack)

        // Field direct assignment; a missing extra leaves the field uninitialized
        substitute.intent.getParcelableExtra<ClockInBean.InfoBean>("clockInBean")?.let {
            substitute.clockInBean = it
        }
    }

}
