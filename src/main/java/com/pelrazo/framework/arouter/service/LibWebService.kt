package com.pelrazo.framework.arouter.service

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Web module service, reached through ARouter by other modules.
 */
interface LibWebService : IProvider {
    /**
     * Steps the fragment's web view back one page. Returns false when it has no page to go back
     * to, or when the fragment is no web fragment.
     */
    fun canGoBack(fragment: Fragment): Boolean
}
