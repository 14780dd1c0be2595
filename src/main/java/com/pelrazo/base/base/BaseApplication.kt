/*
 * Keeps process-wide references: the application context and instance in static fields, a list of
 * activities that are created but not yet destroyed, and a weak reference to the last resumed
 * activity. Lifecycle callbacks registered in onCreate keep all of these up to date. Through the
 * list, callers can test whether an activity class is alive, or finish every activity and then end
 * the app's processes.
 */
package com.pelrazo.base.base

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Process

import androidx.multidex.MultiDexApplication

import java.lang.ref.WeakReference
import kotlin.system.exitProcess

abstract class BaseApplication : MultiDexApplication() {

    companion object {
        @JvmField
        var appContext: Context? = null
        var apploication: BaseApplication? = null

        /**
         * Added on create and removed on destroy, so it holds live activities in creation order.
         */
        val activityList: ArrayList<Activity> by lazy {
            arrayListOf()
        }

        fun finishActivity() {
            activityList.forEach {
                it?.finish()
            }
            // Finishing only requests a close; the process is killed right away afterwards, so
            // those activities' onDestroy may not run.
            killAppProcess()
        }

        private fun killAppProcess() {
            // Requires onCreate to have set appContext; with a null context the non-null cast
            // throws.
            val activityManager = appContext?.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val processList = activityManager.runningAppProcesses
            // Kills every other listed process of this app first, then this one; exitProcess is
            // reached only if killProcess returns.
            for (pi in processList) {
                if (pi.pid != Process.myPid()) {
                    Process.killProcess(pi.pid)
                }
            }
            Process.killProcess(Process.myPid())
            exitProcess(0)
        }

        public fun isActivityExist(cls: Class<*>): Boolean {
            for (activity in activityList) {
                // Matches by exact class name, so a subclass of cls does not count.
                if (null != activity && activity.javaClass.getName().equals(cls.getName())) {
                    return true
                }
            }
            return false
        }
    }

    /**
     * Assigned on each resume; because it is lateinit, reading it before any activity has resumed
     * throws.
     */
    lateinit var sCurrentActivityWeakRef: WeakReference<Activity>

    override fun onCreate() {
        super.onCreate()
        appContext = applicationContext
        apploication = this
        // Registered after the static fields are set, so the callbacks and companion helpers can
        // rely on appContext.
        registerActivityLifecycle()
    }

    private fun registerActivityLifecycle() {
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                addActivity(activity)
            }

            override fun onActivityStarted(activity: Activity) {

            }

            override fun onActivityResumed(activity: Activity) {
                setCurrentActivity(activity)
            }

            override fun onActivityPaused(activity: Activity) {

            }

            override fun onActivityStopped(activity: Activity) {

            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

            }

            override fun onActivityDestroyed(activity: Activity) {
                removeActivity(activity)
            }

        })
    }

    private fun removeActivity(a: Activity) {
        activityList.remove(a)
    }

    private fun addActivity(a: Activity) {
        activityList.add(a)
    }

    private fun setCurrentActivity(activity: Activity) {
        sCurrentActivityWeakRef = WeakReference(activity)
    }

    open fun initSdkAfterJoinApp() {
    }

}
