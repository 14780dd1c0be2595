/*
 * Holds the ARouter route paths and extra keys for the habit screens, plus helpers that open each
 * one. Each helper puts its scene id, title or custom id under a key declared here and navigates
 * from the caller's Context or Activity.
 */
package com.pelrazo.framework.arouter.path

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter

class HabitPath {
    companion object {
        const val SCENE_ID = "sceneId"
        const val TITLE = "title"
        const val CUSTOM_ID = "customId"
        /**
         * No helper in this object writes HABIT_SCENE_DATA.
         */
        const val HABIT_SCENE_DATA = "habitSceneData"

        /**
         * 习惯场景日历
         */
        const val LIB_HABIT_CALENDAR_ACTIVITY = "/habit/libHabitCalendarActivity"

        fun openHabitCalendarActivity(activity: Context, sceneId: Int) {
            ARouter.getInstance()
                .build(LIB_HABIT_CALENDAR_ACTIVITY)
                .withInt(SCENE_ID, sceneId)
                .navigation(activity)
        }

        /**
         * 添加习惯
         */
        const val LIB_HABIT_ADD_HABIT_ACTIVITY = "/habit/libHabitAddHabitActivity"

        /**
         * The title and scene id both travel as extras.
         */
        fun openAddHabitActivity(activity: Activity, title: String, sceneId: Int) {
            ARouter.getInstance()
                .build(LIB_HABIT_ADD_HABIT_ACTIVITY)
                .withString(TITLE, title)
                .withInt(SCENE_ID, sceneId)
                .navigation(activity)
        }

        /**
         * 习惯列表
         */
        const val LIB_HABIT_LIST_ACTIVITY = "/habit/libHabitListActivity"

        fun openHabitListActivity(activity: Activity) {
            ARouter.getInstance()
                .build(LIB_HABIT_LIST_ACTIVITY)
                .navigation(activity)
        }

        /**
         * 习惯场景详细
         */
        const val LIB_HABIT_SCENE_DETAIL_ACTIVITY = "/habit/libHabitsSceneDetailActivity"

        /**
         * The id goes under CUSTOM_ID, not SCENE_ID, so this screen reads a different key from the
         * calendar screen.
         */
        fun openSceneDetailActivity(activity: Context, customId: Int) {
            ARouter.getInstance()
                .build(LIB_HABIT_SCENE_DETAIL_ACTIVITY)
                .withInt(CUSTOM_ID, customId)
                .navigation(activity)
        }
    }
}
