/*
 * Hosts a store web page inside LibWebYouZanFragment, which is built through ARouter. ARouter
 * injection runs first in onCreate so that url holds the "url" extra before the fragment is built
 * with it. The fragment is added to fl_container, and back-key presses are passed to its
 * goBackWebView.
 */
package com.pelrazo.web

import android.os.Bundle
import android.content.Context
import android.view.KeyEvent

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pelrazo.base.template.universal.AbtUniversalActivity
import com.pelrazo.base.util.ResUtils
import com.pelrazo.framework.arouter.path.WebPath
import com.pelrazo.web.fragment.LibWebYouZanFragment
import com.youzan.androidsdk.model.goods.GoodsShareModel

@Route(path = WebPath.LIB_WEB_YOU_ZAN_ACTIVITY)
class LibWebYouZanActivity : AbtUniversalActivity() {


    override fun setCustomContentView(): Int {
        return R.layout.lib_web_activity_you_zan
    }
    private var youZanFragment: LibWebYouZanFragment?=null

    @JvmField
    var url:String=""

    override fun onCreate(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
        statusBarColor(ResUtils.getColor(this, R.color.white))
        youZanFragment = ARouter.getInstance().build(WebPath.LIB_WEB_YOU_ZAN_FRAGMENT)
                .withString(WebPath.URL,url).navigation() as LibWebYouZanFragment
        youZanFragment?.let {
            supportFragmentManager.beginTransaction().apply {
                add(R.id.fl_container, it)
            }.commitAllowingStateLoss()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The key is always consumed, so nothing happens if the fragment is null.
            youZanFragment?.goBackWebView()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


    private fun shareWx(context: Context, data: GoodsShareModel) {
    }
}
