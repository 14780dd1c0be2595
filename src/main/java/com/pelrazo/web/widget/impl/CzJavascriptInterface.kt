/*
 * Methods exposed to page JavaScript that return the stored user id and the app version, open
 * login, route navigation and save images.
 */
package com.pelrazo.web.widget.impl

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Context
import android.webkit.JavascriptInterface

import androidx.fragment.app.FragmentActivity

import com.pelrazo.base.util.PermissionUtils
import com.pelrazo.base.util.PhotoUtils
import com.pelrazo.base.util.SystemUtils
import com.pelrazo.framework.arouter.path.LoginPath
import com.pelrazo.framework.greendao.UserManagerService
import com.pelrazo.framework.util.setOnClick

class CzJavascriptInterface(private val mContext: Context) {

    @JavascriptInterface
    fun getUserId() = "${UserManagerService.getInstance().userInfo.userId}"

    @JavascriptInterface
    fun webToLogin() = LoginPath.openLoginActivity()

    @JavascriptInterface
    fun getAppVersion(): String = SystemUtils.getVersionName()

    @JavascriptInterface
    fun navActivity(type: Int, target: String) {
        // Type and target go to setOnClick with an empty lambda and two empty strings.
        setOnClick(type, target, {}, "", "")
    }

    @JavascriptInterface
    fun saveImage(url: String) {
        // mContext must be a FragmentActivity for this cast. The image is saved only when
        // requestPerssions returns true.
        if (PermissionUtils.requestPerssions(mContext as FragmentActivity, PermissionUtils.CODE_WRITE_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)) {
            PhotoUtils.savePic(mContext, url, "图片已保存")
        }
    }

}
