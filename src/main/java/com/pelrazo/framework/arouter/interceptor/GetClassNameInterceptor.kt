/*
 * Stops any navigation whose postcard tag equals "getClassFromPath", reporting an interrupt with
 * no exception, and lets every other postcard continue. With priority 1 it runs before the login
 * and basic interceptors, so tagged postcards are never checked for login or given animations.
 */
package com.pelrazo.framework.arouter.interceptor

import android.content.Context

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor

@Interceptor(priority = 1, name = "getClassName")
class GetClassNameInterceptor: IInterceptor {

    private var mContext: Context? = null
    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        if(postcard?.tag != null && postcard.tag == "getClassFromPath"){
            callback?.onInterrupt(null)
        }else{
            callback?.onContinue(postcard)
        }
    }

    override fun init(context: Context) {
        mContext = context
    }

}
