package com.pelrazo.base.base

import io.reactivex.disposables.CompositeDisposable

/**
 * Presenters add their requests here; the page that owns the presenter disposes them all when it
 * is destroyed.
 */
open class BasePresenter {
    val compositeDisposable: CompositeDisposable = CompositeDisposable()
}
