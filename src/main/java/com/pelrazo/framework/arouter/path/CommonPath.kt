/*
 * Opens two share screens through ARouter, attaching the calling and previous screen names, a
 * share type and, depending on the overload, ids, names or banner data as extras. The key
 * constants name the extras, and the SHARE_TYPE_* values select what is being shared. Each method
 * builds a new postcard, chains its extras and navigates from the given activity, so no state is
 * shared between calls.
 */
package com.pelrazo.framework.arouter.path

import android.app.Activity

import com.alibaba.android.arouter.launcher.ARouter

class CommonPath {

    companion object {
        const val LIB_COMMON_SHARE_ACTIVITY = "/common/libCommonShareActivity"
        const val LIB_COMMON_SUMMARY_SHARE_ACTIVITY = "/common/libCommonSummaryShareActivity"

        /**
         * Extra keys. Every open method writes CURRENT_ACTIVITY, PREVIOUS_ACTIVITY and SHARE_TYPE;
         * the other keys are written only by the overloads that take those values.
         */
        const val CURRENT_ACTIVITY = "currentActivity"
        const val PREVIOUS_ACTIVITY = "previousActivity"
        const val SHARE_TYPE = "shareType"
        const val SHARE_ID = "shareId"
        const val NOTE_ID = "noteId"
        const val SHARE_NAME = "shareName"
        const val BANNER_NAME = "bannerName"
        const val BANNER_ID = "bannerId"
        const val DATA = "data"

        /**
         * These are the values callers pass as shareType, which is stored under SHARE_TYPE.
         * Nothing here checks that the argument is one of them.
         */
        const val SHARE_TYPE_PLAN = "sharePlan"
        const val SHARE_TYPE_RITUAL = "shareRitual"
        const val SHARE_TYPE_HABIT = "shareHabit"
        const val SHARE_TYPE_ACHIEVEMENT = "shareAchievement"
        const val SHARE_TYPE_COURSE = "shareCourse"
        const val SHARE_TYPE_SUMMARY = "shareSummary"
        const val SHARE_TYPE_CERTIFICATION = "shareCertification"
        const val SHARE_TYPE_REGRET = "shareRegret"
        const val SHARE_TYPE_REGRET_DATA = "shareRegretData"
        const val SHARE_TYPE_BOUNTY_PLAN = "shareBountyPlan"
        const val SHARE_TYPE_STARTER_PLAN = "shareStarterPlan"
        const val SHARE_TYPE_MIDDLE_BANNER = "shareMiddleBanner"
        const val SHARE_TYPE_CLOCK = "shareClock"
        const val SHARE_TYPE_LIFE_AND_SUMMARY = "shareLifeAndSummary"
        const val SHARE_TYPE_DYNAMIC_DETAIL = "shareDynamicDetail"
        const val SHARE_TYPE_LIFE_PLAN_INTRODUCTION = "shareLifePlanIntroduction"
        const val SHARE_TYPE_SHARE_NEWCOMER_EXPERIENCE_PLAN = "shareNewcomerExperiencePlan"

        //带(currentActivity、previousActivity)
        fun openSummaryShareActivity(activity: Activity, currentActivity: String, previousActivity: String, shareType: String, planId: Int = 0) {
            ARouter.getInstance().build(LIB_COMMON_SUMMARY_SHARE_ACTIVITY).withString(CURRENT_ACTIVITY, currentActivity).withString(PREVIOUS_ACTIVITY, previousActivity).withInt(SHARE_ID, planId).withString(SHARE_TYPE, shareType).navigation(activity)
        }

        //带(currentActivity、previousActivity)
        fun openShareActivity(activity: Activity, currentActivity: String, previousActivity: String, shareType: String) {
            // This overload attaches no SHARE_ID extra, unlike the overload below that takes
            // shareId.
            ARouter.getInstance().build(LIB_COMMON_SHARE_ACTIVITY).withString(CURRENT_ACTIVITY, currentActivity).withString(PREVIOUS_ACTIVITY, previousActivity).withString(SHARE_TYPE, shareType).navigation(activity)
        }

        //带(currentActivity、previousActivity)
        fun openShareActivity(activity: Activity, currentActivity: String, previousActivity: String, shareId: Int, shareType: String) {
            ARouter.getInstance().build(LIB_COMMON_SHARE_ACTIVITY).withString(CURRENT_ACTIVITY, currentActivity).withString(PREVIOUS_ACTIVITY, previousActivity).withInt(SHARE_ID, shareId).withString(SHARE_TYPE, shareType).navigation(activity)
        }

        //带(currentActivity、previousActivity)
        fun openShareBannerActivity(activity: Activity, currentActivity: String, previousActivity: String, bannerId: Int, bannerName: String, shareType: String) {
            // The banner variant sends BANNER_ID and BANNER_NAME instead of SHARE_ID, to the same
            // share route.
            ARouter.getInstance().build(LIB_COMMON_SHARE_ACTIVITY).withString(CURRENT_ACTIVITY, currentActivity).withString(PREVIOUS_ACTIVITY, previousActivity).withInt(BANNER_ID, bannerId).withString(BANNER_NAME, bannerName).withString(SHARE_TYPE, shareType).navigation(activity)
        }

        //带(currentActivity、previousActivity)
        fun openShareActivity(activity: Activity, currentActivity: String, previousActivity: String, shareId: Int, shareName: String, noteId: Int, shareType: String) {
            // This is the fullest variant, adding NOTE_ID and SHARE_NAME beside SHARE_ID. Each
            // extra has a distinct key, so the order of the chain does not matter.
            ARouter.getInstance().build(LIB_COMMON_SHARE_ACTIVITY).withString(CURRENT_ACTIVITY, currentActivity).withString(PREVIOUS_ACTIVITY, previousActivity).withInt(SHARE_ID, shareId).withInt(NOTE_ID, noteId).withString(SHARE_NAME, shareName).withString(SHARE_TYPE, shareType).navigation(activity)
        }

        /**
         * It sends the same extras as the overload above, but code is passed to navigation as the
         * request code, so the result comes back to the calling activity tagged with that code.
         */
        fun openShareActivityForResult(activity: Activity, currentActivity: String, previousActivity: String, shareId: Int, shareName: String, noteId: Int, shareType: String, code:Int) {
            ARouter.getInstance().build(LIB_COMMON_SHARE_ACTIVITY).withString(CURRENT_ACTIVITY, currentActivity).withString(PREVIOUS_ACTIVITY, previousActivity).withInt(SHARE_ID, shareId).withInt(NOTE_ID, noteId).withString(SHARE_NAME, shareName).withString(SHARE_TYPE, shareType).navigation(activity, code)
        }
    }
}
