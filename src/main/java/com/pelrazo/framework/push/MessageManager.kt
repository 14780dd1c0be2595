/*
 * Turns a push message into navigation from whichever activity the application currently tracks.
 * goActivity switches on the message's actionType and calls the matching route helper, passing
 * target, objId or isCatalogue as each route needs. One type first fetches article data from the
 * API and navigates only once it arrives. The object also keeps a pending MessageBean, reset by
 * clearMessage, and a client id field, both as shared process-wide state.
 */
package com.pelrazo.framework.push

import com.pelrazo.base.base.BaseApplication
import com.pelrazo.base.template.universal.AbtUniversalActivity
import com.pelrazo.base.util.LogUtils
import com.pelrazo.base.util.RxUtils
import com.pelrazo.framework.arouter.path.DetailPath
import com.pelrazo.framework.arouter.path.HabitPath
import com.pelrazo.framework.arouter.path.HomePath
import com.pelrazo.framework.arouter.path.MainPath
import com.pelrazo.framework.arouter.path.MinePath
import com.pelrazo.framework.arouter.path.WebPath
import com.pelrazo.framework.bean.mine.ArticleInfoBean
import com.pelrazo.framework.http.ApiManager
import com.pelrazo.framework.retrofit.BaseObserver

object MessageManager {
    private val TAG = MessageManager::class.java.simpleName
    var messageBean : MessageBean? = null
    @JvmField
    var cid : String? = null


    fun clearMessage(){
        this.messageBean = null
    }

    fun goActivity(msgBean: MessageBean?){
        LogUtils.i(TAG,"goActivity:$msgBean")
        // Nothing happens when the application or its current activity is missing. It also does
        // nothing when msgBean is null, because actionType is then null and matches no branch, or
        // when actionType is not one of the listed values, such as 15. Every branch casts the
        // current activity to AbtUniversalActivity, so a different activity type makes the cast
        // throw.
        if (BaseApplication.apploication != null && BaseApplication.apploication!!.sCurrentActivityWeakRef.get() != null ){
            when(msgBean?.actionType) {
                1 -> {//跳转到首页
                    MainPath.openMainActivity(BaseApplication.apploication!!.sCurrentActivityWeakRef.get() as AbtUniversalActivity,0)
                }
                2 -> {// -打开一个网页，target 是网页地址
                    WebPath.openWebActivity(BaseApplication.apploication!!.sCurrentActivityWeakRef.get() as AbtUniversalActivity,msgBean.target)
                }
                3 -> { //打开一个计划详情， objectId为计划ID
                    DetailPath.openPlanDetail(BaseApplication.apploication!!.sCurrentActivityWeakRef.get() as AbtUniversalActivity,msgBean.objId,msgBean.isCatalogue == 1,false)
                }
                4 -> { //通知用户的计划再次被购买，点击后打开计划详情。objectId 为计划Id
                    DetailPath.openPlanDetail(BaseApplication.apploication!!.sCurrentActivityWeakRef.get() as AbtUniversalActivity,msgBean.objId,msgBean.isCatalogue == 1,false)
                }
                5 -> { //通知用户的计划被评价，objectId为计划ID
                    // Unlike types 3 and 4, this type passes the isCatalogue flag as the fourth
                    // argument. With isCatalogue = 1, type 3 passes (true, false) and type 5
                    // passes (false, true).
                    DetailPath.openPlanDetail(BaseApplication.apploication!!.sCurrentActivityWeakRef.get() as AbtUniversalActivity,msgBean.objId,false,msgBean.isCatalogue == 1)
                }
                6 -> { //跳转到习惯列表
                    HabitPath.openHabitListActivity(BaseApplication.apploication!!.sCurrentActivityWeakRef.get() as AbtUniversalActivity)
                }
                7 -> { //跳转到习惯任务详情
                    HabitPath.openHabitCalendarActivity(BaseApplication.apploication!!.sCurrentActivityWeakRef.get() as AbtUniversalActivity,msgBean.objId)
                }
                8 -> { //跳转到首页的消息页签
                    // Same route as type 1, but with tab argument 3 instead of 0.
                    MainPath.openMainActivity(BaseApplication.apploication!!.sCurrentActivityWeakRef.get() as AbtUniversalActivity,3)
                }
                9 -> { //跳转到文章详情
                    // The article is fetched first, and the current activity is looked up again
                    // when the result arrives, so navigation starts from whatever activity is
                    // current then. The safe cast returns quietly if that activity is gone or is
                    // not an AbtUniversalActivity.
                    ApiManager.getInstance().apiService.getMyArticleInfo(msgBean.objId)
                        .compose(RxUtils.observableIO2Main())
                        .subscribeWith(object : BaseObserver<ArticleInfoBean>() {
                            override fun onSuccess(result: ArticleInfoBean) {
                                val activity = BaseApplication.apploication?.sCurrentActivityWeakRef?.get() as? AbtUniversalActivity ?: return
                                // Opens the web page with the article's title and content only
                                // when info is present; otherwise nothing is shown.
                                result.info?.let {
                                    WebPath.openWebActivity(activity,it.title,it.content)
                                }

                            }

                            // A failed request is ignored, so the tap produces no navigation.
                            override fun onFailure(e: Throwable?, errorMsg: String?) {

                            }

                        })

                }
                10 -> {//跳转到我的余额
                    MinePath.openWalletActivity(BaseApplication.apploication!!.sCurrentActivityWeakRef.get() as AbtUniversalActivity)
                }
                11 -> { //跳转到我的后悔药
                    MinePath.openRegretMedicineActivity(BaseApplication.apploication!!.sCurrentActivityWeakRef.get() as AbtUniversalActivity)
                }
                // The fixed SOURCE_DYNAMIC argument is passed to openDynamicDetail.
                12 -> { //跳转到动态详情
                    DetailPath.openDynamicDetail(BaseApplication.apploication!!.sCurrentActivityWeakRef.get() as AbtUniversalActivity,msgBean.objId,DetailPath.SOURCE_DYNAMIC)
                }
                13 -> { //跳转到关注粉丝界面
                   MinePath.openFanAndFocusActivity(BaseApplication.apploication!!.sCurrentActivityWeakRef.get() as AbtUniversalActivity)
                }
                14 -> {//跳转到个人主页
                    MinePath.openPersonalPageActivity(BaseApplication.apploication!!.sCurrentActivityWeakRef.get() as AbtUniversalActivity,msgBean.objId.toLong())
                }
                16 -> { //跳转到任务详情
                    // The third argument is always an empty string for task details opened from a
                    // push message.
                    DetailPath.openTaskInfoActivityActivity(BaseApplication.apploication!!.sCurrentActivityWeakRef.get() as AbtUniversalActivity,msgBean.objId,"")
                }
                17 -> { //跳转到中屏banner详情
                    HomePath.openMiddleBannerDetailActivity(BaseApplication.apploication!!.sCurrentActivityWeakRef.get() as AbtUniversalActivity,msgBean.objId)
                }
                18 -> { //跳转到成长奖励中心
                    // Passes the fixed label "消息" and an empty string as the two extra arguments.
                    MinePath.openRewardCenterActivity(BaseApplication.apploication!!.sCurrentActivityWeakRef.get() as AbtUniversalActivity,"消息","")
                }
            }
        }

    }
}
