package com.pelrazo.main

import com.pelrazo.base.base.BasePresenter

/**
 * Presenter of the main screen. LibMainActivity makes its requests itself, so this declares no
 * members of its own; everything comes from BasePresenter.
 */
class LibMainPresenter : BasePresenter() {
}
