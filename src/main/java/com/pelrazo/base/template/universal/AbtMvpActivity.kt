/*
 * Adds a presenter to the universal activity template. The presenter is created before the base
 * onCreate builds the layout, and its disposables are disposed in onDestroy unless they are
 * already disposed.
 */
package com.pelrazo.base.template.universal

import android.os.Bundle
import com.pelrazo.base.base.BasePresenter

/**
 * Mvp模版
 *
 */
abstract class AbtMvpActivity<T: BasePresenter>: AbtUniversalActivity() {
    var presenter: T? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // createPresenter may return null, which leaves presenter null and skips disposal.
        presenter = createPresenter()
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (presenter != null && !presenter!!.compositeDisposable.isDisposed) {
            presenter?.compositeDisposable?.dispose()
        }
    }

    /**创建Presenter**/
    abstract fun createPresenter() : T?
}
