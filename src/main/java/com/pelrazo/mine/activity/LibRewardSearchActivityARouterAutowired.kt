/*
 * Fills LibRewardSearchActivity's sorts and screens fields from the intent's "sort" and "screen"
 * serializable extras when ARouter.inject runs, which the activity triggers at the start of
 * onCreate.
 */
package com.pelrazo.mine.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.pelrazo.framework.bean.reward.RewardCenterBean

class `LibRewardSearchActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  
  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The target must be a LibRewardSearchActivity; any other object makes this cast throw.
    val substitute = target as LibRewardSearchActivity
    substitute.sorts = substitute.getIntent().getSerializableExtra("sort") as ArrayList<RewardCenterBean.Sort>
    substitute.screens = substitute.getIntent().getSerializableExtra("screen") as ArrayList<RewardCenterBean.Screen>
  }
}
