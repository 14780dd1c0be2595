/*
 * Tracks analytics page names for each activity, sends activity results to per-request callbacks
 * and passes permission results to PermissionUtils. On resume it records a start time and, if no
 * page name was set, looks one up by class simple name in SensorsBaseData.activityNameMap. On
 * pause it publishes its name as SensorsBaseData.preActivity, which the next resumed activity
 * reads as its previous page. Results started through the callback overload of
 * startActivityForResult are delivered once and then forgotten.
 */
package com.pelrazo.base.base

import android.content.res.Configuration
import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import android.text.TextUtils
import android.util.SparseArray

import androidx.appcompat.app.AppCompatActivity

import com.pelrazo.base.R
import com.pelrazo.base.callback.OnActivityResultCallBack
import com.pelrazo.base.constant.SensorsBaseData
import com.pelrazo.base.helper.ThemeModeHelper
import com.pelrazo.base.util.PermissionUtils

abstract class BaseActivity : AppCompatActivity(), PermissionUtils.OnRequestPermissionsResultCallbacks {

    /**
     * Callbacks keyed by request code; this stays null until the first callback-based start
     * creates it.
     */
    private var onActivityResultCallBackSparseArray: SparseArray<OnActivityResultCallBack>? = null
    var preActivity: String? = null
    /**
     * The setter gets its own JVM name so it does not clash with the explicit
     * setCurActivity(String?) below, which has the same JVM signature.
     */
    @set:JvmName("assignCurActivity")
    var curActivity: String? = null
    /**
     * Reset on every resume to the wall-clock time in milliseconds.
     */
    var logStartTime: Long = 0

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
    }

    override fun moveTaskToBack(nonRoot: Boolean): Boolean {
        // Always passes true, so the whole task moves to the back even when this activity is not
        // the task root; the caller's nonRoot value is ignored.
        return super.moveTaskToBack(true)
    }

    override fun onResume() {
        super.onResume()
        logStartTime = System.currentTimeMillis()
        // A name set by the subclass before resume wins; the class-name lookup only fills an empty
        // name and gives null for a class missing from the map.
        if (TextUtils.isEmpty(curActivity)) {
            curActivity = SensorsBaseData.activityNameMap[javaClass.simpleName]
        }
        // An empty shared value keeps whatever previous name this activity already had.
        if (!TextUtils.isEmpty(SensorsBaseData.preActivity)) {
            preActivity = SensorsBaseData.preActivity
        }

    }

    /** Subclasses name their page for the analytics page names. */
    fun setCurActivity(name: String?) {
        curActivity = name
    }

    override fun onPause() {
        super.onPause()
        // The pausing activity's onPause runs before the next activity's onResume, so that
        // activity sees this page as its predecessor.
        SensorsBaseData.preActivity = curActivity
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onShouldShowRationale(deniedPermission: List<String?>?, requestCode: Int) {}

    override fun onPermissionsDenied(requestCode: Int, perms: List<String?>?, isAllDenied: Boolean) {}

    override fun onPermissionsGranted(requestCode: Int, perms: List<String?>?, isAllGranted: Boolean) {}

    override fun finish() {
        super.finish()
        // A zero enter animation means only the exit animation plays for the closing page.
        overridePendingTransition(0, R.anim.act_exit_anim_current_page_exit)
    }

    override fun onPermissionsCallBack(requestCode: Int) {}

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    open fun onThemeChanged(isDarkTheme: Boolean) {
    }

    fun isDarkTheme(): Boolean {
        return ThemeModeHelper.isDarkTheme(this)
    }

    open fun startActivityForResult(intent: Intent?, requestCode: Int, options: Bundle?, onActivityResultCallBack: OnActivityResultCallBack?) {
        // The callback is stored after the start call. Reusing a request code replaces the earlier
        // callback, and a null callback is stored but never fires.
        super.startActivityForResult(intent, requestCode, options)
        checkInitOnActivityResultCallBackSparseArray()
        onActivityResultCallBackSparseArray?.put(requestCode, onActivityResultCallBack)
    }

    open fun checkInitOnActivityResultCallBackSparseArray() {
        if (onActivityResultCallBackSparseArray == null) {
            onActivityResultCallBackSparseArray = SparseArray<OnActivityResultCallBack>()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        onActivityResultCallBackSparseArray?.let {
            // Each callback fires at most once: it is removed after running, so a later result
            // with the same code is ignored unless it is registered again.
            if (it.get(requestCode) != null) {
                it[requestCode].onActivityResult(requestCode, resultCode, data)
                it.remove(requestCode)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the raw results to PermissionUtils with this activity as the callback target, so
        // the overridable hooks above receive the outcome.
        PermissionUtils.onRequestPermissionsResult(this, requestCode, permissions, grantResults, this)
    }
}
