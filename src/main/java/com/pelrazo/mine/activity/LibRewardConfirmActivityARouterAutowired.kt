/*
 * Copies the Intent extras of a LibRewardConfirmActivity into its autowired fields whenever
 * ARouter injects it. defaultAddressInfo and detail are parsed from string extras by a
 * SerializationService obtained from ARouter. When no such service is found, those two fields keep
 * their values and an error is logged. The int and String fields take their extras directly and
 * keep their current values when an extra or the Bundle is missing.
 */
package com.pelrazo.mine.activity

import android.util.Log

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.pelrazo.framework.bean.mine.MyAddressListBean
import com.pelrazo.framework.bean.reward.ProductDetailBean

class `LibRewardConfirmActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any object other than a LibRewardConfirmActivity makes this cast throw
        // ClassCastException.
        val target = `object` as LibRewardConfirmActivity
        val key: String
        key = "defaultAddressInfo"
        if (serializationService != null) {
            target.defaultAddressInfo = serializationService!!.parseObject(target.intent.getStringExtra(key), object : TypeWrapper<MyAddressListBean.MyAddressBean?>() {}.type)
        } else {
            Log.e("ARouter::", "You want automatic inject the field '" + key + "' in class 'LibRewardConfirmActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
        if (serializationService != null) {
            target.detail = serializationService!!.parseObject(target.intent.getStringExtra("rewardDetail"), object : TypeWrapper<ProductDetailBean.Detail?>() {}.type)
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'detail' in class 'LibRewardConfirmActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
        // A missing extra keeps the field's current value, such as its initial 0.
        target.rewardAmount = target.intent.getIntExtra("rewardAmount", target.rewardAmount)
        target.inventoryId = target.intent.getIntExtra("inventoryId", target.inventoryId)
        // String extras are read only when the Intent has a Bundle. Otherwise the field keeps its
        // current value.
        target.searchKeyWord = if (target.intent.extras == null) target.searchKeyWord else target.intent.extras!!.getString("searchKeyword", target.searchKeyWord)
        target.norms = if (target.intent.extras == null) target.norms else target.intent.extras!!.getString("norms", target.norms)
    }
}
