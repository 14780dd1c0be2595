/*
 * Copies route extras from the launching intent into a LibDetailConfirmAwardActivity. The address
 * arrives as a serialized string and is parsed through the router's SerializationService, while
 * skuId and recordId are read as ints.
 */
package com.pelrazo.detail.activity

import android.util.Log

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.pelrazo.framework.bean.mine.MyAddressListBean

class `LibDetailConfirmAwardActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as LibDetailConfirmAwardActivity
        if (null != serializationService) {
            substitute.defaultAddressInfo = serializationService!!.parseObject<MyAddressListBean.MyAddressBean>(substitute.intent.getStringExtra("defaultAddressInfo"), object : TypeWrapper<MyAddressListBean.MyAddressBean>() {

            }.type)
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'defaultAddressInfo' in class 'LibDetailConfirmAwardActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
        // The field's current value serves as the fallback, so a missing extra leaves skuId at -1
        // and recordId at 0, as declared in the activity.
        substitute.skuId = substitute.intent.getIntExtra("skuId", substitute.skuId)
        substitute.recordId = substitute.intent.getIntExtra("recordId", substitute.recordId)
    }
}
