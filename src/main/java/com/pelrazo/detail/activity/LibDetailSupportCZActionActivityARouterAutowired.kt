/*
 * Copies LibDetailSupportCZActionActivity's intent extras into its fields. recordId comes from an
 * int extra and the image list from a serializable extra. The address and the plan info are string
 * extras parsed by ARouter's SerializationService, which is looked up again on each inject call.
 * The two parsed fields differ in null handling: the address is assigned even when null, while the
 * lateinit plan info is assigned only on success.
 */
package com.pelrazo.detail.activity

import android.util.Log

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.pelrazo.framework.bean.detail.PlanInfoBean
import com.pelrazo.framework.bean.mine.MyAddressListBean

// ARouter looks this class up by name
class `LibDetailSupportCZActionActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as LibDetailSupportCZActionActivity
        // The current value is the fallback, so with no "recordId" extra the field keeps 0.
        substitute.recordId = substitute.intent.getIntExtra("recordId", substitute.recordId)
        // A missing extra casts to null and overwrites the initial empty list.
        substitute.supportCZImgUrlList = substitute.intent.getSerializableExtra("supportCZImgUrlList") as java.util.ArrayList<String>?
        if (null != serializationService) {
            // Assigned directly, so a null or unparsable extra leaves defaultAddressInfo null.
            substitute.defaultAddressInfo = serializationService!!.parseObject(substitute.intent.getStringExtra("defaultAddressInfo"), object : TypeWrapper<MyAddressListBean.MyAddressBean>() {
            }.getType()) as MyAddressListBean.MyAddressBean?
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'defaultAddressInfo' in class 'LibDetailSupportCZActionActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
        // A lateinit property cannot hold null, so the plan info is assigned only inside let when
        // parsing succeeds.
        if (null != serializationService) {
            (serializationService!!.parseObject(substitute.intent.getStringExtra("planInfo"), object : TypeWrapper<PlanInfoBean.InfoBean>() {
            }.getType()) as PlanInfoBean.InfoBean?)?.let { substitute.planInfoBean = it }
        } else {
            // Without the service neither parsed field is touched, and planInfoBean stays
            // uninitialized.
            Log.e("ARouter::", "You want automatic inject the field 'planInfoBean' in class 'LibDetailSupportCZActionActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
    }
}
