package com.pelrazo.base.util.activityResult

import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.exception.NoRouteFoundException
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.service.InterceptorService
import com.alibaba.android.arouter.launcher.ARouter
import com.pelrazo.base.util.LogUtils
import java.util.concurrent.atomic.AtomicInteger

private const val TAG = "PostcardResult"

/**
 * Each launch registers under its own key, so several can wait for results at once.
 */
private val nextRequestKey = AtomicInteger()

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

/**
 * Opens the activity route for a result, and callback gets that result once it is back. The
 * route's interceptors run first, unless the postcard is on the green channel; an interrupted or
 * unknown route opens nothing and never calls back.
 */
fun Postcard.navigation(activity: FragmentActivity, callback: (ActivityResult) -> Unit) {
    navigationForResult(activity, callback)
}

/**
 * As for an activity, with the fragment's host activity receiving the result. The callback runs
 * even when the fragment is gone by then.
 */
fun Postcard.navigation(fragment: Fragment, callback: (ActivityResult) -> Unit) {
    navigationForResult(fragment.requireActivity(), callback)
}

private fun Postcard.navigationForResult(activity: FragmentActivity, callback: (ActivityResult) -> Unit) {
    try {
        LogisticsCenter.completion(this)
    } catch (e: NoRouteFoundException) {
        LogUtils.e(TAG, "no route for $path", e)
        return
    }
    if (isGreenChannel) {
        launch(activity, callback)
        return
    }
    // Interceptors run on ARouter's worker threads; the activity is started back on the main thread.
    ARouter.getInstance().navigation(InterceptorService::class.java)
        .doInterceptions(this, object : InterceptorCallback {
            override fun onContinue(postcard: Postcard) {
                mainHandler.post { postcard.launch(activity, callback) }
            }

            override fun onInterrupt(exception: Throwable?) {
                LogUtils.d(TAG, "interrupted $path: ${exception?.message}")
            }
        })
}

/**
 * Starts the destination with the postcard's extras, flags, action, options and transition. A
 * result that comes back after the activity was recreated is not delivered.
 */
private fun Postcard.launch(activity: FragmentActivity, callback: (ActivityResult) -> Unit) {
    val intent = Intent(activity, destination).putExtras(extras)
    if (flags != 0) {
        intent.flags = flags
    }
    action?.let { intent.action = it }
    optionsBundle?.let {
        intent.putExtra(ActivityResultContracts.StartActivityForResult.EXTRA_ACTIVITY_OPTIONS_BUNDLE, it)
    }
    var launcher: ActivityResultLauncher<Intent>? = null
    launcher = activity.activityResultRegistry.register(
        "postcard_result_" + nextRequestKey.getAndIncrement(),
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        launcher?.unregister()
        callback(result)
    }
    launcher.launch(intent)
    if (enterAnim != -1 && exitAnim != -1) {
        activity.overridePendingTransition(enterAnim, exitAnim)
    }
}
