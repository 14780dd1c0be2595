/*
 * Takes BaseWebChromeClient's custom-view show and hide calls and reports video state.
 */
package com.pelrazo.web.widget.impl

import android.view.View

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient

interface IVideo {

    fun onShowCustomView(view: View?, callback: IX5WebChromeClient.CustomViewCallback?)

    fun onHideCustomView()

    fun isVideoState(): Boolean
}
