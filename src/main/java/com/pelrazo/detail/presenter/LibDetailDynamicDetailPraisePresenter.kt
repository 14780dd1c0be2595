/*
 * Declares a presenter that adds nothing beyond what BasePresenter provides.
 */
package com.pelrazo.detail.presenter

import com.pelrazo.base.base.BasePresenter

class LibDetailDynamicDetailPraisePresenter : BasePresenter()
