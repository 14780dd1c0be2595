/*
 * Fills LibDetailPlayVideoFragment.imageInfo from the fragment's arguments. inject fetches
 * ARouter's SerializationService, parses the "imageInfo" string argument into a DynamicPicBean and
 * assigns it only when the result is non-null. Without the service it only logs an error, so the
 * lateinit field stays unset.
 */
package com.pelrazo.detail.activity

import android.util.Log

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.pelrazo.framework.bean.detail.DynamicPicBean

// ARouter looks this class up by name
class `LibDetailPlayVideoFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type throws ClassCastException here, and a fragment with no argument
        // bundle throws at arguments!!.
        val substitute = target as LibDetailPlayVideoFragment
        if (null != serializationService) {
            (serializationService!!.parseObject(substitute.arguments!!.getString("imageInfo"), object : TypeWrapper<DynamicPicBean>() {
            }.type) as DynamicPicBean?)?.let { substitute.imageInfo = it }
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'imageInfo' in class 'LibDetailPlayVideoFragment' , then you should implement 'SerializationService' to support object auto inject!")
        }
    }
}
