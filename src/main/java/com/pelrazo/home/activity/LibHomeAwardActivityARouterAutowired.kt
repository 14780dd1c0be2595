/*
 * Copies route arguments from the intent into a LibHomeAwardActivity when ARouter's inject is
 * called. recordId is read as an int extra, and the current value is kept when it is absent.
 * planInfoBean is parsed from the "planInfo" JSON string through a SerializationService looked up
 * on each call. With no such service it stays unset and an error is logged.
 */
package com.pelrazo.home.activity

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.pelrazo.framework.bean.detail.PlanInfoBean

class `LibHomeAwardActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // Throws ClassCastException for any other target type.
        val substitute = target as LibHomeAwardActivity
        substitute.recordId = substitute.intent.getIntExtra(
            "recordId",
            substitute.recordId
        )
        if (null != serializationService) {
            substitute.planInfoBean = serializationService!!.parseObject(
                substitute.intent.getStringExtra("planInfo"), object :
                    TypeWrapper<PlanInfoBean.InfoBean>() {}.getType()
            )
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'planInfoBean' in class 'LibHomeAwardActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
    }
}
