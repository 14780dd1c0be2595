/*
 * Copies the activity's route extras into its fields: productId from an int extra, and prevPage,
 * searchKeyWord and sourceModule from string extras. Each field keeps its current value when its
 * extra, or the whole extras bundle, is missing.
 */
package com.pelrazo.mine.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LibMineRewardPdpActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a LibMineRewardPdpActivity, or the cast throws ClassCastException.
        val substitute = target as LibMineRewardPdpActivity
        substitute.productId = substitute.intent.getIntExtra("productId", substitute.productId)

        substitute.prevPage = if (null == substitute.intent.extras) substitute.prevPage else substitute.intent.extras!!
            .getString("prevPage", substitute.prevPage)
        
        // Reads the key "searchKeyword", which differs in case from the field name, so callers
        // must use that exact key.
        substitute.searchKeyWord = if (null == substitute.intent.extras) substitute.searchKeyWord else substitute.intent.extras!!
            .getString("searchKeyword", substitute.searchKeyWord)
            
        substitute.sourceModule = if (null == substitute.intent.extras) substitute.sourceModule else substitute.intent.extras!!
            .getString("sourceModule", substitute.sourceModule)


    }
}
