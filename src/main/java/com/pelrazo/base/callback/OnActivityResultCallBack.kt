package com.pelrazo.base.callback

import android.content.Intent

/**
 * Receives the result of one startActivityForResult call made through BaseActivity.
 */
interface OnActivityResultCallBack {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
