package com.pelrazo.main

import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pelrazo.base.template.universal.AbtUniversalFragment
import com.pelrazo.framework.arouter.path.MainPath
import com.pelrazo.framework.arouter.path.WebPath
import com.pelrazo.framework.arouter.service.LibWebService

/**
 * 小店 tab: hosts the YouZan shop page (the web package's fragment, reached by its route) with
 * source "sourceMain", so the page sits below the status bar and back on its first page does not
 * finish the main screen.
 */
@Route(path = MainPath.LIB_MAIN_SHOP_FRAGMENT)
class LibMainShopFragment : AbtUniversalFragment() {

    private var youZanFragment: Fragment? = null

    override fun getLayoutId(): Int {
        return R.layout.lib_main_fragment_shop
    }

    override fun initView(view: View?) {
        // After a restore the FragmentManager has brought the page back already.
        youZanFragment = childFragmentManager.findFragmentById(R.id.fl_container_lib_main_shop)
        if (youZanFragment == null) {
            youZanFragment = ARouter.getInstance().build(WebPath.LIB_WEB_YOU_ZAN_FRAGMENT)
                .withString(WebPath.URL, getString(R.string.lib_main_shop_url))
                .withString("source", "sourceMain")
                .navigation() as? Fragment
            youZanFragment?.let {
                childFragmentManager.beginTransaction()
                    .add(R.id.fl_container_lib_main_shop, it)
                    .commitAllowingStateLoss()
            }
        }
    }

    /**
     * Steps the shop page back one page. Returns false when it has no page to go back to, so the
     * main screen's exit logic runs.
     */
    fun onBackPressed(): Boolean {
        val fragment = youZanFragment ?: return false
        val webService = ARouter.getInstance().build(WebPath.LIB_WEB_SERVICE).navigation() as? LibWebService
        return webService?.canGoBack(fragment) ?: false
    }
}
