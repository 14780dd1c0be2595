/*
 * Fills the fragment's data and planInfoBean fields from its arguments bundle. It looks up a
 * SerializationService through ARouter and uses it to parse the strings stored under "taskInfo"
 * and "planInfo" into a TaskListBean and a PlanInfoBean.InfoBean. When no such service is found,
 * neither field is set and an error is logged for each.
 */
package com.pelrazo.detail.fragment

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.pelrazo.framework.bean.detail.PlanInfoBean
import com.pelrazo.framework.bean.detail.TaskListBean

class `LibDetailPlanDirectoryAllTaskFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        // The service is looked up again on every inject call, and a null result sends both fields
        // to the logging branch.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as LibDetailPlanDirectoryAllTaskFragment
        if (null != serializationService) {
            // arguments!! throws if the fragment was created without a Bundle, so callers must
            // always supply one with these keys.
            substitute.data = serializationService!!.parseObject(substitute.arguments!!.getString("taskInfo"), object : TypeWrapper<TaskListBean>() {}.type)
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'data' in class 'LibDetailPlanDirectoryAllTaskFragment' , then you should implement 'SerializationService' to support object auto inject!")
        }
        if (null != serializationService) {
            substitute.planInfoBean = serializationService!!.parseObject(substitute.arguments!!.getString("planInfo"), object : TypeWrapper<PlanInfoBean.InfoBean>() {}.type)
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'planInfoBean' in class 'LibDetailPlanDirectoryAllTaskFragment' , then you should implement 'SerializationService' to support object auto inject!")
        }
    }
}
