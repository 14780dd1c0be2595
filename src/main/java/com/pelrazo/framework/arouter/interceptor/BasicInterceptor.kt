/*
 * Attaches an activity transition animation to every route that passes through it and then lets
 * navigation continue, so this interceptor never blocks a route. ARouter runs it after the
 * interceptors with priority 1 and 2. The Context saved in init must be set before process runs.
 */
package com.pelrazo.framework.arouter.interceptor

import android.content.Context

import androidx.core.app.ActivityOptionsCompat

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.pelrazo.base.util.LogUtils
import com.pelrazo.framework.R

@Interceptor(priority = 3, name = "basic")
class BasicInterceptor : IInterceptor {
    private var mContext: Context? = null

    override fun init( context:Context) {
        LogUtils.d(TAG, "init")
        mContext = context
    }

    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        LogUtils.d(TAG, "process $postcard  basic")
        val options: ActivityOptionsCompat

        // 设置跳转动画
        when(postcard?.path){
            "/main/libMainActivity" -> {
                options = ActivityOptionsCompat.makeCustomAnimation(mContext!!, R.anim.fade_in, R.anim.fade_out)
            }
            "/habit/libHabitListActivity" -> {
                options = ActivityOptionsCompat.makeCustomAnimation(mContext!!, R.anim.activity_slide_bottom_in,
                    R.anim.activity_no_anim)
            }
            "/common/libCommonShareActivity" -> {
                options = ActivityOptionsCompat.makeCustomAnimation(mContext!!, R.anim.fade_in,
                    R.anim.fade_out)
            }
            else -> {
                options = ActivityOptionsCompat.makeCustomAnimation(mContext!!, R.anim.act_enter_anim_next_page_enter, R.anim.act_enter_anim_cur_page_exit)
            }
        }

        postcard?.withOptionsCompat(options)
        callback?.onContinue(postcard)

    }

    companion object {
        private const val TAG = "GsInterceptor"
    }


}
