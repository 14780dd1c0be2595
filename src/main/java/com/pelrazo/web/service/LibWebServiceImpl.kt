/*
 * Registered at WebPath.LIB_WEB_SERVICE as the router's LibWebService, it reports whether a
 * fragment's web page can go back. Only a LibWebYouZanFragment is asked through goBackWebView; any
 * other fragment gets false.
 */
package com.pelrazo.web.service

import android.content.Context

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.pelrazo.framework.arouter.path.WebPath
import com.pelrazo.framework.arouter.service.LibWebService
import com.pelrazo.web.fragment.LibWebYouZanFragment

@Route(path = WebPath.LIB_WEB_SERVICE)
class LibWebServiceImpl : LibWebService {

    override fun canGoBack(fragment: Fragment): Boolean =
            if (fragment is LibWebYouZanFragment) {
                fragment.goBackWebView()
            } else false

    override fun init(context: Context?) {
    }
}
