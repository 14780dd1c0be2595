package com.pelrazo.web.service

import android.content.Context

import androidx.fragment.app.Fragment

import com.pelrazo.framework.arouter.service.LibWebService
import com.pelrazo.web.fragment.LibWebYouZanFragment

class LibWebServiceImpl : LibWebService {

    override fun canGoBack(fragment: Fragment): Boolean =
            if (fragment is LibWebYouZanFragment) {
                fragment.goBackWebView()
            } else false

    override fun init(context: Context?) {
    }
}
