/*
 * Declares a presenter with no members beyond what BasePresenter provides.
 */
package com.pelrazo.mine.presenter

import com.pelrazo.base.base.BasePresenter

class LibMinePlanHabitCoursePresenter : BasePresenter() {
}
