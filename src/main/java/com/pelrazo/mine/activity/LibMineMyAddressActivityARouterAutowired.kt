/*
 * Copies the isSelectAddress and addressId extras from the activity's launch Intent into its
 * fields. When an extra is absent, the field keeps its current value as the default.
 */
package com.pelrazo.mine.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter 按类名查找此参数注入类
class `LibMineMyAddressActivity$$ARouter$$Autowired`: ISyringe {
	private var serializationService: SerializationService? = null

	override fun inject(`object`: Any?) {
		serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
		// After this cast the next lines can use the activity's fields. Any other object type
		// throws ClassCastException.
		`object` as LibMineMyAddressActivity
		`object`.isSelectAddress = `object`.intent.getBooleanExtra("isSelectAddress", `object`.isSelectAddress)
		`object`.addressId = `object`.intent.getIntExtra("addressId", `object`.addressId)
	}
}
