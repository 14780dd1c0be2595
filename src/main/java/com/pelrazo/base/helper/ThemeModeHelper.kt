/*
 * Reports whether an activity's or a fragment's current configuration is in night mode; both
 * overloads mask uiMode with UI_MODE_NIGHT_MASK and compare the result to UI_MODE_NIGHT_YES.
 */
package com.pelrazo.base.helper

import android.content.res.Configuration
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

class ThemeModeHelper{
    companion object{
        /**
         * 当前应用是否是暗黑模式
         * @param activity
         */
        fun isDarkTheme(activity: AppCompatActivity): Boolean {
            // The mask keeps only the night bits, so both UI_MODE_NIGHT_NO and
            // UI_MODE_NIGHT_UNDEFINED give false.
            val flag = activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            return flag == Configuration.UI_MODE_NIGHT_YES
        }
        /**
         * 当前应用是否是暗黑模式
         * @param fragment
         */
        fun isDarkTheme(fragment: Fragment): Boolean {
            val flag = fragment.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            return flag == Configuration.UI_MODE_NIGHT_YES
        }
    }
}
