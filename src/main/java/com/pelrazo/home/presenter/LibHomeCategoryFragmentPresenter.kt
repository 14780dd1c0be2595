/*
 * An empty presenter that declares no members beyond those from BasePresenter.
 */
package com.pelrazo.home.presenter

import com.pelrazo.base.base.BasePresenter

class LibHomeCategoryFragmentPresenter : BasePresenter()
