/*
 * Callbacks that deliver habit calendar data and scene info, or an error message when loading
 * fails.
 */
package com.pelrazo.habit.callback

import com.pelrazo.framework.bean.habit.HabitCalendarBean
import com.pelrazo.framework.bean.habit.HabitSceneInfoBean

interface LibHabitCalendarCallBack {
    fun getCalendarListSuccess(habitCalendarBean: HabitCalendarBean)
    fun getSceneInfoSuccess(sceneInfoBean: HabitSceneInfoBean)
    fun getDataFailed(err: String)
}
