/*
 * Fragment MVP template: the presenter is created after super.onCreate, and its disposables are
 * disposed in onDestroy unless they are already disposed.
 */
package com.pelrazo.base.template.universal

import android.os.Bundle
import com.pelrazo.base.base.BasePresenter

/**
 * Mvp模版
 *
 */
abstract class AbtMvpFragment<T: BasePresenter>: AbtUniversalFragment() {
    var presenter: T? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null result from createPresenter leaves presenter null, and onDestroy then does
        // nothing.
        presenter = createPresenter()
    }

    override fun onDestroy() {
        super.onDestroy()
        /**锁开启后在关闭*/
        if (presenter != null && !presenter!!.compositeDisposable.isDisposed) {
            presenter?.compositeDisposable?.dispose()
        }
    }

    /**创建Presenter**/
    abstract fun createPresenter() : T?
}
