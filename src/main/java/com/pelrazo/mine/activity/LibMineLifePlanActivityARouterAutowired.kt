/*
 * Reads the planId and canEdit extras from the activity's intent into its fields, so the intent
 * must already be set when inject runs.
 */
package com.pelrazo.mine.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Copies the route extras "planId" and "canEdit" into the activity
class `LibMineLifePlanActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A target of another type throws ClassCastException, and a null target passes this cast
        // but fails at the !! below.
        val substitute = target as LibMineLifePlanActivity?
        substitute!!.planId = substitute.getIntent().getIntExtra("planId", substitute!!.planId)
        // Each field's current value is the default, so a missing extra leaves that field
        // unchanged.
        substitute!!.canEdit = substitute.getIntent().getBooleanExtra("canEdit", substitute!!.canEdit)
    }
}
