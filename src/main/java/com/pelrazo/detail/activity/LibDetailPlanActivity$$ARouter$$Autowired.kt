/*
 * Copies the route extras of LibDetailPlanActivity into its fields on injection. planId and
 * showRecommend are read as ints, and showTaskList, showStudent and showLackTaskList as booleans.
 * searchKeyWord is read as a string. Each read keeps the field's current value when its extra is
 * absent.
 */
package com.pelrazo.detail.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/** Injects route extras; ARouter finds this class by its name. */
public class `LibDetailPlanActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val t: LibDetailPlanActivity = target as LibDetailPlanActivity
    t.planId = t.intent.getIntExtra("planId", t.planId)
    t.showTaskList = t.intent.getBooleanExtra("showTaskList", t.showTaskList)
    t.showStudent = t.intent.getBooleanExtra("showStudent", t.showStudent)
    t.showLackTaskList = t.intent.getBooleanExtra("showLackTaskList", t.showLackTaskList)
    // If the intent has no extras bundle, or the key maps to null, the elvis falls back to the
    // existing searchKeyWord.
    t.searchKeyWord = t.intent.extras?.getString("searchKeyWord", t.searchKeyWord) ?: t.searchKeyWord
    t.showRecommend = t.intent.getIntExtra("showRecommend", t.showRecommend)
  }
}
