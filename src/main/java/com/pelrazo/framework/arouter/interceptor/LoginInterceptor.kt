/*
 * Blocks navigation to any path outside a fixed set of public routes while no user is logged in,
 * opening the login screen and interrupting the route instead. The public set is filled in init,
 * so process relies on init having run first; ARouter calls init before routing through
 * interceptors.
 */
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
     * Holds exact path strings compared case-sensitively, so "/home/LibHomeClassificationActivity"
     * matches only with the capital L.
     */
    private val publicPaths = HashSet<String>()

    override fun init(context: Context?) {
        LogUtils.d(TAG, "init")
        mContext = context

        publicPaths.add("/main/libMainActivity")
        publicPaths.add("/main/libMainEmptyActivity")
        publicPaths.add("/search/libSearchActivity")
        publicPaths.add("/habit/libHabitListActivity")
        publicPaths.add("/habit/libHabitsSceneDetailActivity")
        publicPaths.add("/home/LibHomeClassificationActivity")
        publicPaths.add("/home/libHomeIntroductionPlanActivity")
        publicPaths.add("/home/libHomeMiddleBannerDetailActivity")
        publicPaths.add("/home/libHomeModelStudentActivity")
        publicPaths.add("/home/libHomeModelStudentActivity")
        publicPaths.add("/home/libHomeCategoryActivity")
        publicPaths.add("/detail/libDetailTaskInfoActivity")
        publicPaths.add("/detail/libDetailImageBrowserActivity")
        // The login screens are public so that reaching them is not itself stopped by this check.
        publicPaths.add("/login/libLoginActivity")
        publicPaths.add("/login/libLoginKeyToLoginActivity")
        publicPaths.add("/login/libLoginGuideActivity")
        publicPaths.add("/detail/libDetailPlanActivity")
        publicPaths.add("/detail/libDetailDynamicDetailActivity")
        publicPaths.add("/calendar/libCalendarRitualActivity")
    }

    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        LogUtils.d(TAG, "process $postcard  login")

        //如果是公共path
        if(publicPaths.contains(postcard!!.path)){

            callback?.onContinue(postcard)
        }else {
            //如果没有登录
            if (UserManagerService.getInstance().userInfo == null) {
                //打开登录界面
                LoginPath.openLoginActivity()

                // Interrupting after opening login means the caller's navigation callback sees the
                // failure while the original target page is not opened.
                callback?.onInterrupt(RuntimeException("未登录"))
            }else {
                callback?.onContinue(postcard)
            }
        }

    }

}
