/*
 * Requests the default category data for a type and sets itemType to 1 on every item in the
 * returned list. Only after that does it hand the bean to a BaseCallBack. Because the tagging
 * happens inside onSuccess before the callback runs, a successful result arrives with all its
 * items already marked.
 */
package com.pelrazo.home.presenter

import com.pelrazo.base.base.BasePresenter
import com.pelrazo.base.callback.BaseCallBack
import com.pelrazo.base.util.RxUtils
import com.pelrazo.framework.bean.home.CategoryBean
import com.pelrazo.framework.bean.home.DefaultCategoryBean
import com.pelrazo.framework.http.ApiManager
import com.pelrazo.framework.retrofit.BaseObserver

/**
 * @desc ：入学计划、方案介绍
 */
class LibHomeIntroductionPlanPresenter(private val callback: BaseCallBack<DefaultCategoryBean>) : BasePresenter() {


    //获取数据
    fun getData(type: Int) {
        compositeDisposable.add(ApiManager.getInstance().apiService.defaultCategory(type)
                .compose(RxUtils.observableIO2Main())
                .subscribeWith<BaseObserver<DefaultCategoryBean>>(object : BaseObserver<DefaultCategoryBean>() {
                    override fun onSuccess(result: DefaultCategoryBean?) {
                        //将列表中每个item的类型设置为1
                        result?.list?.let {
                            for (bean in it) {
                                bean.itemType = 1
                            }
                        }

                        callback.getDataSuccess(result)
                    }

                    override fun onFailure(e: Throwable?, errorMsg: String?) {
                        callback.getDataFailed(errorMsg)
                    }
                }))
    }
}
