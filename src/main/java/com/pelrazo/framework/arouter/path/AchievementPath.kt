/*
 * Holds the achievement route strings and opens the achievement activity through ARouter with no
 * extras.
 */
package com.pelrazo.framework.arouter.path

import android.app.Activity

import com.alibaba.android.arouter.launcher.ARouter

class AchievementPath {

    companion object {

        const val LIB_ACHIEVEMENT_ACTIVITY = "/achievementPath/libAchievementActivity"
        const val LIB_ACHIEVEMENT_FRAGMENT = "/achievementPath/libAchievementFragment"

        //打开完成成就
        fun openAchievementActivity(activity: Activity) {
            // The given activity serves as the launch context for the navigation.
            ARouter.getInstance().build(LIB_ACHIEVEMENT_ACTIVITY).navigation(activity)
        }
    }
}
