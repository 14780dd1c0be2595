/*
 * Declares the calendar route strings and extra keys, and opens the ritual activity through
 * ARouter with the date attached as a string extra.
 */
package com.pelrazo.framework.arouter.path

import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter

class CalendarPath {

    companion object {

        const val LIB_CALENDAR_RITUAL_ACTIVITY = "/calendar/libCalendarRitualActivity"

        /**
         * Extra key that openRitualActivity uses for the date; the receiving screen must read this
         * same key.
         */
        const val DATE = "date"
        const val LIB_CALENDAR_FRAGMENT = "/calendar/libCalendarFragment"
        const val LIB_CALENDAR_TODAY_FRAGMENT = "/calendar/libCalendarTodayFragment"
        const val TRACK_INFO = "trackInfo"

        //打开仪式页
        fun openRitualActivity(activity: Context, date: String) {
            ARouter.getInstance().build(LIB_CALENDAR_RITUAL_ACTIVITY).withString(DATE, date).navigation(activity)
        }
    }
}
