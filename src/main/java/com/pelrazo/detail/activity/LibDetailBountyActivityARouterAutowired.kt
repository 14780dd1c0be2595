/*
 * Copies the launching Intent's extras into LibDetailBountyActivity's fields when ARouter's inject
 * is called on that activity. planId and isNewBounty fall back to the fields' current values when
 * their extras are missing. The planInfo string is parsed into planInfoBean only when a
 * SerializationService is available.
 */
package com.pelrazo.detail.activity

import android.util.Log

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.pelrazo.framework.bean.detail.PlanInfoBean

class `LibDetailBountyActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as LibDetailBountyActivity
        substitute.planId = substitute.intent.getIntExtra("planId", substitute.planId)
        substitute.isNewBounty = substitute.intent.getBooleanExtra("isNewBounty", substitute.isNewBounty)
        // If no service is found, or parsing returns null, planInfoBean is left unassigned.
        if (null != serializationService) {
            serializationService!!.parseObject<PlanInfoBean.InfoBean>(substitute.intent.getStringExtra("planInfo"), object : TypeWrapper<PlanInfoBean.InfoBean>() {}.type)?.let { substitute.planInfoBean = it }
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'planInfoBean' in class 'LibDetailBountyActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }

    }
}
