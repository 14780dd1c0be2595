package com.pelrazo.mine.activity

import android.util.Log

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.pelrazo.framework.bean.mine.MyAddressListBean
import com.pelrazo.framework.bean.reward.ProductDetailBean

/**
 * Fills LibRewardConfirmActivity's routed fields from its launch intent.
 */
class `LibRewardConfirmActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        // Object fields arrive as strings in the intent and need this service to parse them.
        // Without it they keep their defaults and an error is logged.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as LibRewardConfirmActivity
        val key: String
        key = "defaultAddressInfo"
        if (serializationService != null) {
            target.defaultAddressInfo = serializationService!!.parseObject(target.intent.getStringExtra(key), object : TypeWrapper<MyAddressListBean.MyAddressBean?>() {}.type)
        } else {
            Log.e("ARouter::", "You want automatic inject the field '" + key + "' in class 'LibRewardConfirmActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
        val key2: String
        key2 = "rewardDetail"
        if (serializationService != null) {
            target.detail = serializationService!!.parseObject(target.intent.getStringExtra(key2), object : TypeWrapper<ProductDetailBean.Detail?>() {}.type)
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'detail' in class 'LibRewardConfirmActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
        val key3: String
        key3 = "rewardAmount"
        // If the extra is absent, the Int fields keep their current value (0 by default).
        target.rewardAmount = target.intent.getIntExtra(key3, target.rewardAmount)
        val key4: String
        key4 = "inventoryId"
        target.inventoryId = target.intent.getIntExtra(key4, target.inventoryId)
        val key5: String
        key5 = "searchKeyword"
        // Without extras, the field keeps its value. Bundle.getString returns the field's value
        // only when the key is absent or holds null.
        target.searchKeyWord = if (target.intent.extras == null) target.searchKeyWord else target.intent.extras!!.getString(key5, target.searchKeyWord)
        val key6: String
        key6 = "norms"
        target.norms = if (target.intent.extras == null) target.norms else target.intent.extras!!.getString(key6, target.norms)
    }
}
