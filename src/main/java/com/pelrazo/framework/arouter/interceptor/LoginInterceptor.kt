package com.pelrazo.framework.arouter.interceptor

import android.content.Context

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.pelrazo.base.util.LogUtils
import com.pelrazo.framework.arouter.path.LoginPath
import com.pelrazo.framework.greendao.UserManagerService

/**
 * 登录拦截器
 */
@Interceptor(priority = 2, name = "login")
class LoginInterceptor: IInterceptor {

    companion object{
        private const val TAG = "GsInterceptor"
    }
    private var mContext: Context? = null

    /**
     * Paths that open without login. Matching is exact, and adding a path twice has no effect.
     */
    private val map = HashSet<String>()

    override fun init(context: Context?) {
        LogUtils.d(TAG, "init")
        mContext = context

        // The set is filled only here. Until init runs, every path needs login.
        map.add("/main/libMainActivity")
        map.add("/main/libMainEmptyActivity")
        map.add("/search/libSearchActivity")
        map.add("/habit/libHabitListActivity")
        map.add("/habit/libHabitsSceneDetailActivity")
        map.add("/home/LibHomeClassificationActivity")
        map.add("/home/libHomeIntroductionPlanActivity")
        map.add("/home/libHomeMiddleBannerDetailActivity")
        map.add("/home/libHomeModelStudentActivity")
        map.add("/home/libHomeModelStudentActivity")
        map.add("/home/libHomeCategoryActivity")
        map.add("/detail/libDetailTaskInfoActivity")
        map.add("/detail/libDetailImageBrowserActivity")
        map.add("/login/libLoginActivity")
        map.add("/login/libLoginKeyToLoginActivity")
        map.add("/login/libLoginGuideActivity")
        map.add("/detail/libDetailPlanActivity")
        map.add("/detail/libDetailDynamicDetailActivity")
        map.add("/calendar/libCalendarRitualActivity")
    }

    /**
     * postcard must not be null, because !! throws.
     */
    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        LogUtils.d(TAG, "process $postcard  login")

        //如果是公共path
        if(map.contains(postcard!!.path)){

            callback?.onContinue(postcard)
        }else {
            //如果没有登录
            if (UserManagerService.getInstance().userInfo == null) {
                //打开登录界面
                LoginPath.openLoginActivity()

                // The login screen is opened first, then the route is interrupted, so the
                // requested page never opens.
                callback?.onInterrupt(RuntimeException("未登录"))
            }else {
                // A non-null userInfo counts as logged in.
                callback?.onContinue(postcard)
            }
        }

    }

}
