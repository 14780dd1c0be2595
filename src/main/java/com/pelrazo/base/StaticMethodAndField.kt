package com.pelrazo.base

/**
 * Top-level properties, so one copy is shared by the whole process.
 */
@JvmField
var loginSourceButton: String = "";
@JvmField
var isShowRecommend = true;

/**
 * The button that last sent the user to login; the login screen reads it and then clears it.
 */
fun getLoginSourceButton(): String = loginSourceButton

fun setLoginSourceButton(source: String) {
    loginSourceButton = source
}

fun isShowRecommend(): Boolean = isShowRecommend

/**
 * Whether search shows its recommendations; the main screen sets it from the server.
 */
var showRecommend: Boolean
    get() = isShowRecommend
    set(value) {
        isShowRecommend = value
    }
