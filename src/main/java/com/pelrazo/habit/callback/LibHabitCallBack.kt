/*
 * Callbacks reporting whether loading the habit list succeeded or failed.
 */
package com.pelrazo.habit.callback

import com.pelrazo.framework.bean.habit.HabitListBean

interface LibHabitCallBack {
    fun getHabitListSuccess(data: HabitListBean?)
    fun getHabitListFailed(err: String?)
}
