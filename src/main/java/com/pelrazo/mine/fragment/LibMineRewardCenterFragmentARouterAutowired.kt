/*
 * Copies the route arguments of LibMineRewardCenterFragment into its public fields when
 * ARouter.inject is called on it. Each field is read by key from the fragment's arguments bundle:
 * "tabId" holds a parcelable Tab and "courseData" a serializable product list.
 */
package com.pelrazo.mine.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.pelrazo.framework.bean.reward.RewardCenterBean
import com.pelrazo.framework.bean.reward.RewardProductListBean

// ARouter looks this injector up by the name "<fragment class>$$ARouter$$Autowired"
class `LibMineRewardCenterFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as LibMineRewardCenterFragment
        // The fragment must have an arguments bundle. A key absent from it sets the matching field
        // to null, replacing the default.
        substitute.productList = substitute.arguments!!.getSerializable("courseData") as ArrayList<RewardProductListBean.ProductBean>?
        substitute.tab = substitute.arguments!!.getParcelable<RewardCenterBean.Tab>("tabId")
        substitute.preActivity = substitute.arguments!!.getString("prevPage")
        substitute.sourceModule = substitute.arguments!!.getString("sourceModule")
    }
}
