/*
 * Routes clicks to app screens by an integer type code, checks login state before running an
 * action, and widens a view's touch area. The two setOnClick overloads share one type-to-screen
 * mapping. One waits for throttled clicks on a view; the other runs the mapping at once. Most
 * branches launch from the activity the application holds in its current-activity weak reference,
 * cast to AbtUniversalActivity, so that kind of screen must be in front when a branch runs. The
 * confirmHasLogin overloads either open login and return false at once, or launch login for a
 * result and run the given action after RESULT_OK.
 */
package com.pelrazo.framework.util

import android.app.Activity
import android.graphics.Rect
import android.text.TextUtils
import android.view.TouchDelegate
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.pelrazo.base.base.BaseApplication
import com.pelrazo.base.callback.Consumer
import com.pelrazo.base.template.universal.AbtUniversalActivity
import com.pelrazo.base.util.activityResult.navigation
import com.pelrazo.base.util.toast.ToastUtils
import com.pelrazo.framework.arouter.path.CalendarPath
import com.pelrazo.framework.arouter.path.DetailPath
import com.pelrazo.framework.arouter.path.HabitPath
import com.pelrazo.framework.arouter.path.HomePath
import com.pelrazo.framework.arouter.path.LoginPath
import com.pelrazo.framework.arouter.path.MinePath
import com.pelrazo.framework.arouter.path.WebPath
import com.pelrazo.framework.greendao.UserManagerService
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

/**
 * Binds a click handler to view that opens the screen chosen by type, using target as the screen's
 * argument and prevPage and sourceModule for the reward list. After each handled click, consumer
 * receives the type.
 */
fun setOnClick(
    view: View,
    type: Int,
    target: String,
    consumer: Consumer<Any>,
    prevPage: String,
    sourceModule: String
) {
    // throttleFirst lets only the first click in each one-second window through, so a quick double
    // tap opens a single screen.
    RxView.clicks(view).throttleFirst(1, TimeUnit.SECONDS).subscribe {
        when (type) {
            // Type 1 passes target unchanged as a string. Every other target-taking branch except
            // 6 parses it with toInt, so callers must pass digits there.
            1 ->
                if (TextUtils.isEmpty(target)) {
                    ToastUtils.showToastCenter(BaseApplication.appContext, "target为空")
                } else {
                    WebPath.openWebActivity(BaseApplication.apploication!!.sCurrentActivityWeakRef.get() as AbtUniversalActivity, target)
                }
            // Types 2 and 3 make the same call, so both open the same plan detail for the parsed
            // id.
            2 ->
                if (TextUtils.isEmpty(target)) {
                    ToastUtils.showToastCenter(BaseApplication.appContext, "target为空")
                } else {
                    DetailPath.openPlanDetail(
                        BaseApplication.apploication!!.sCurrentActivityWeakRef.get() as AbtUniversalActivity,
                        target.toInt()
                    )
                }
            3 ->
                if (TextUtils.isEmpty(target)) {
                    ToastUtils.showToastCenter(BaseApplication.appContext, "target为空")
                } else {
                    DetailPath.openPlanDetail(
                        BaseApplication.apploication!!.sCurrentActivityWeakRef.get() as AbtUniversalActivity,
                        target.toInt()
                    )
                }
            4 ->
                if (TextUtils.isEmpty(target)) {
                    ToastUtils.showToastCenter(BaseApplication.appContext, "target为空")
                } else {
                    // Types 4 and 5 launch from the clicked view's own context rather than from
                    // the stored current activity.
                    HabitPath.openSceneDetailActivity(view.context, target.toInt())
                }
            5 ->
                if (TextUtils.isEmpty(target)) {
                    ToastUtils.showToastCenter(BaseApplication.appContext, "target为空")
                } else {
                    HabitPath.openHabitCalendarActivity(view.context, target.toInt())
                }
            6 ->
                if (TextUtils.isEmpty(target)) {
                    ToastUtils.showToastCenter(BaseApplication.appContext, "target为空")
                } else {
                    WebPath.openYouZanWebActivity(
                        BaseApplication.apploication!!.sCurrentActivityWeakRef.get() as AbtUniversalActivity,
                        target
                    )
                }
            // Type 8 reaches the same plan detail call as types 2 and 3, adding the fixed
            // arguments false, false, true.
            8 ->
                if (TextUtils.isEmpty(target)) {
                    ToastUtils.showToastCenter(BaseApplication.appContext, "target为空")
                } else {
                    DetailPath.openPlanDetail(
                        BaseApplication.apploication!!.sCurrentActivityWeakRef.get() as AbtUniversalActivity,
                        target.toInt(), false, false
                                                 , true
                    )
                }
            // Types 11, 13, 14, 15 and 17 ignore target entirely.
            11 ->//生涯计划和年度总结
                MinePath.openLifePlanAndAnnualSummaryActivity(BaseApplication.apploication!!.sCurrentActivityWeakRef.get() as AbtUniversalActivity)
            // An empty or non-numeric target shows the empty-target toast; type 16 is the same.
            12 ->//推荐位Banner全量页
                if (target.toIntOrNull() == null) {
                    ToastUtils.showToastCenter(BaseApplication.appContext, "target为空")
                } else {
                    HomePath.openMiddleBannerDetailActivity(BaseApplication.apploication!!.sCurrentActivityWeakRef.get() as AbtUniversalActivity, target.toInt())
                }
            13 ->//生涯计划引导
                MinePath.openLifePlanIntroductionActivity(BaseApplication.apploication!!.sCurrentActivityWeakRef.get() as AbtUniversalActivity)
            14 ->//生涯计划列表
                MinePath.openLifePlanListActivity(BaseApplication.apploication!!.sCurrentActivityWeakRef.get() as AbtUniversalActivity)
            // Only type 15 forwards both prevPage and sourceModule.
            15 ->//奖励列表页
                MinePath.openRewardCenterActivity(BaseApplication.apploication!!.sCurrentActivityWeakRef.get() as AbtUniversalActivity, prevPage, sourceModule)
            16 ->//奖励详情页
                if (target.toIntOrNull() == null) {
                    ToastUtils.showToastCenter(BaseApplication.appContext, "target为空")
                } else {
                    // Type 16 forwards prevPage but passes an empty string in place of
                    // sourceModule.
                    MinePath.openRewardPdpActivity(BaseApplication.apploication!!.sCurrentActivityWeakRef.get() as AbtUniversalActivity, target.toInt(), prevPage, "")
                }
            17 ->//自创仪式首页
                CalendarPath.openRitualActivity(BaseApplication.apploication!!.sCurrentActivityWeakRef.get() as AbtUniversalActivity, "")
        }
        // Runs after the when for every type, including codes with no branch and clicks that only
        // showed the empty-target toast. For example, type 9 opens nothing, yet consumer.accept(9)
        // still fires.
        consumer.accept(type)
    }
}

/**
 * Runs the same type mapping once, at call time, with no view and no throttling.
 */
fun  setOnClick(
    type: Int,
    target: String,
    consumer: Consumer<Any>,
    prevPage: String,
    sourceModule: String
){
    when (type) {
        1 ->
            if (TextUtils.isEmpty(target)) {
                ToastUtils.showToastCenter(BaseApplication.appContext, "target为空")
            } else {
                WebPath.openWebActivity(BaseApplication.apploication!!.sCurrentActivityWeakRef.get() as AbtUniversalActivity, target)
            }
        2 ->
            if (TextUtils.isEmpty(target)) {
                ToastUtils.showToastCenter(BaseApplication.appContext, "target为空")
            } else {
                DetailPath.openPlanDetail(
                    BaseApplication.apploication!!.sCurrentActivityWeakRef.get() as AbtUniversalActivity,
                    target.toInt()
                )
            }
        3 ->
            if (TextUtils.isEmpty(target)) {
                ToastUtils.showToastCenter(BaseApplication.appContext, "target为空")
            } else {
                DetailPath.openPlanDetail(BaseApplication.apploication!!.sCurrentActivityWeakRef.get() as AbtUniversalActivity, target.toInt())
            }
        4 ->
            if (TextUtils.isEmpty(target)) {
                ToastUtils.showToastCenter(BaseApplication.appContext, "target为空")
            } else {
                // With no view to take a context from, types 4 and 5 here launch from the stored
                // current activity.
                HabitPath.openSceneDetailActivity(BaseApplication.apploication!!.sCurrentActivityWeakRef.get() as AbtUniversalActivity, target.toInt())
            }
        5 ->
            if (TextUtils.isEmpty(target)) {
                ToastUtils.showToastCenter(BaseApplication.appContext, "target为空")
            } else {
                HabitPath.openHabitCalendarActivity(BaseApplication.apploication!!.sCurrentActivityWeakRef.get() as AbtUniversalActivity, target.toInt())
            }
        6 ->
            if (TextUtils.isEmpty(target)) {
                ToastUtils.showToastCenter(BaseApplication.appContext, "target为空")
            } else {
                WebPath.openYouZanWebActivity(BaseApplication.apploication!!.sCurrentActivityWeakRef.get() as AbtUniversalActivity, target)
            }
        8 ->
            if (TextUtils.isEmpty(target)) {
                ToastUtils.showToastCenter(BaseApplication.appContext, "target为空")
            } else {
                DetailPath.openPlanDetail(BaseApplication.apploication!!.sCurrentActivityWeakRef.get() as AbtUniversalActivity, target.toInt(), false, false
                                         , true)
            }
        11 ->//生涯计划和年度总结
            MinePath.openLifePlanAndAnnualSummaryActivity(BaseApplication.apploication!!.sCurrentActivityWeakRef.get() as AbtUniversalActivity)
        // Types 12 and 16 here check only for an empty target, unlike the click overload, which
        // also turns away non-numeric text.
        12 ->//推荐位Banner全量页
            if (TextUtils.isEmpty(target)) {
                ToastUtils.showToastCenter(BaseApplication.appContext, "target为空")
            } else {
                HomePath.openMiddleBannerDetailActivity(BaseApplication.apploication!!.sCurrentActivityWeakRef.get() as AbtUniversalActivity, target.toInt())
            }
        13 ->//生涯计划引导
            MinePath.openLifePlanIntroductionActivity(BaseApplication.apploication!!.sCurrentActivityWeakRef.get() as AbtUniversalActivity)
        14 ->//生涯计划列表
            MinePath.openLifePlanListActivity(BaseApplication.apploication!!.sCurrentActivityWeakRef.get() as AbtUniversalActivity)
        15 ->//奖励列表页
            MinePath.openRewardCenterActivity(BaseApplication.apploication!!.sCurrentActivityWeakRef.get() as AbtUniversalActivity, prevPage, sourceModule)
        16 ->//奖励详情页
            if (TextUtils.isEmpty(target)) {
                ToastUtils.showToastCenter(BaseApplication.appContext, "target为空")
            } else {
                MinePath.openRewardPdpActivity(BaseApplication.apploication!!.sCurrentActivityWeakRef.get() as AbtUniversalActivity, target.toInt(), prevPage, "")
            }
        17 ->//自创仪式首页
            CalendarPath.openRitualActivity(BaseApplication.apploication!!.sCurrentActivityWeakRef.get() as AbtUniversalActivity, "")
    }
    // Unlike the click overload, the consumer always receives an empty string rather than the
    // type, even when no branch matched.
    consumer.accept("")

}

/**
 * 判断是否登录，如果未登录，则跳转到登录页面
 * @param source String 跳转到登录页面时的来源
 * @return Boolean true：已登录，false：未登录
 */
fun confirmHasLogin(source: String): Boolean {
    // When logged in, this returns true and navigates nowhere. Otherwise it opens login and
    // returns false at once, without waiting for the login outcome, so callers must not treat
    // false as a final failure.
    if (UserManagerService.getInstance().hasLogin()) {
        return true
    }
    LoginPath.openLoginActivity(source)
    return false
}

/**
 * 判断是否登录，如果未登录，则跳转到登录页面
 * @param call Function0<Unit> 分支：已登录、登录成功
 */
fun confirmHasLogin(fragment: Fragment, source: String, call: () -> Unit) {
    // When logged in already, call runs synchronously, before this function returns.
    if (UserManagerService.getInstance().hasLogin()) {
        call.invoke()
    } else {
        // Opens the login route with source passed as the "sourceButton" extra. The lambda
        // receives the login screen's result once it closes.
        ARouter.getInstance().build("/login/libLoginActivity").withString("sourceButton", source).navigation(fragment) {
            // For the source "发现", the result is ignored and call never runs, even after a
            // successful login. The FragmentActivity overload has no such exception.
            if (source == "发现") {
                return@navigation
            }
            // Only RESULT_OK runs call. Cancelling login or closing it any other way leaves the
            // action unrun.
            if ((it.resultCode) == Activity.RESULT_OK) {
                call.invoke()
            }
        } // 跳转到登录页面
    }
}

/**
 * 判断是否登录，如果未登录，则跳转到登录页面
 * @param call Function0<Unit> 分支：已登录、登录成功
 */
fun confirmHasLogin(activity: FragmentActivity, source: String, call: () -> Unit) {
    if (UserManagerService.getInstance().hasLogin()) {
        call.invoke()
    } else {
        // Same flow as the Fragment overload, but the result comes back through the activity, and
        // every source runs call on RESULT_OK.
        ARouter.getInstance().build("/login/libLoginActivity").withString("sourceButton", source).navigation(activity) {
            if ((it.resultCode) == Activity.RESULT_OK) {
                call.invoke()
            }
        } // 跳转到登录页面
    }
}

/**
 * 判断是否登录
 * @return Boolean true：已登录，false：未登录
 */
fun hasLogin(): Boolean {
    // Reads login state without side effects, unlike confirmHasLogin, which also opens the login
    // screen.
    return UserManagerService.getInstance().hasLogin()
}

/**
 * 增加view的热区范围，单位px
 *
 * @param view 需要扩大热区的view
 * @param expendSize 单位像素
 */
fun expendTouchArea(view: View?, expendSize: Int) {
    // A null view is a no-op.
    view ?: return
    // The cast requires view to be attached under a View parent, because the touch delegate is
    // installed on that parent.
    val parent = view.parent as View
    // Posting defers the work until the parent next processes its queue, normally after layout, so
    // getHitRect reports laid-out bounds rather than an empty rect.
    parent.post {
        val rect = Rect()
        view.getHitRect(rect)
        //设置增加热区大小
        rect.left -= expendSize
        // Each side grows by expendSize. For example, a hit rect of (100, 200, 140, 240) with
        // expendSize 20 becomes (80, 180, 160, 260), in the parent's coordinates.
        rect.top -= expendSize
        rect.right += expendSize
        rect.bottom += expendSize
        // A parent holds a single touchDelegate, so calling this for another child of the same
        // parent replaces this child's enlarged area.
        parent.touchDelegate = TouchDelegate(rect, view)
    }
}
