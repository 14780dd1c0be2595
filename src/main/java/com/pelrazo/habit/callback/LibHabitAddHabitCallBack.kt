/*
 * Callbacks for the add-habit flow: scene info loaded, load failed, update done, join done.
 */
package com.pelrazo.habit.callback

import com.pelrazo.framework.bean.habit.HabitSceneInfoBean

interface LibHabitAddHabitCallBack {
    fun getSceneInfoSuccess(sceneInfoBean: HabitSceneInfoBean)
    fun getDataFailed()
    fun updateSuccess()
    fun joinSuccess()
}
