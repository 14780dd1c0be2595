/*
 * Collects the home module's ARouter route paths and the extra keys its screens exchange, plus
 * helpers that open its activities. Each open method builds a route from a path constant, attaches
 * its arguments under the key constants at the bottom, and starts the target with the given
 * Activity or Context. The receiving screen must read the same key strings.
 */
package com.pelrazo.framework.arouter.path

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.pelrazo.framework.bean.detail.PlanInfoBean

class HomePath {
    companion object {
        /**
         * The fragment paths have no open helper here, so callers pass these strings to ARouter
         * directly.
         */
        const val LIB_HOME_FRAGMENT = "/home/libHomeFragment"
        const val LIB_HOME_CATEGORY_FRAGMENT = "/home/libHomeCategoryFragment"
        const val LIB_HOME_MODEL_STUDENT_FRAGMENT = "/home/libHomeModelStudentFragment"
        const val LIB_HOME_RANK_FRAGMENT = "/home/libHomeRankFragment"
        const val LIB_HOME_CLASSIFICATION_FRAGMENT = "/home/libHomeClassificationFragment"

        const val LIB_HOME_CLASSIFICATION_ACTIVITY = "/home/LibHomeClassificationActivity"
        const val LIB_HOME_SPECIAL_TOPIC_ACTIVITY = "/home/LibHomeSpecialTopicActivity"
        const val LIB_HOME_INTRODUCTION_PLAN_ACTIVITY = "/home/libHomeIntroductionPlanActivity"
        const val LIB_HOME_MIDDLE_BANNER_DETAIL_ACTIVITY = "/home/libHomeMiddleBannerDetailActivity"
        const val LIB_HOME_CATEGORY_ACTIVITY = "/home/libHomeCategoryActivity"
        const val LIB_HOME_MODEL_STUDENT_ACTIVITY = "/home/libHomeModelStudentActivity"
        const val LIB_HOME_AWARD_ACTIVITY = "/home/libHomeAwardActivity"
        const val LIB_HOME_RULE_DETAIL_ACTIVITY = "/home/libHomeRuleDetailActivity"

        //分类
        fun openClassificationActivity(activity: Activity, type: Int) {
            // The type goes in as an int under TYPE. openIntroductionPlanActivity reuses the same
            // key, so both targets read it as "type".
            ARouter.getInstance().build(LIB_HOME_CLASSIFICATION_ACTIVITY)
                .withInt(TYPE, type)
                .navigation(activity)
        }

        fun openIntroductionPlanActivity(activity: Activity, type: Int) {
            ARouter.getInstance().build(LIB_HOME_INTRODUCTION_PLAN_ACTIVITY)
                .withInt(TYPE, type)
                .navigation(activity)
        }

        fun openMiddleBannerDetailActivity(activity: Activity, id: Int) {
            // The banner id goes under BANNER_ID, so id 7 arrives as bannerId=7.
            ARouter.getInstance().build(LIB_HOME_MIDDLE_BANNER_DETAIL_ACTIVITY)
                .withInt(BANNER_ID, id)
                .navigation(activity)
        }

        fun openModelStudentActivity(activity: Context) {
            ARouter.getInstance().build(LIB_HOME_MODEL_STUDENT_ACTIVITY)
                .navigation(activity)
        }

        fun openLibHomeAwardActivity(activity: Context,recordId:Int,planInfoBean: PlanInfoBean.InfoBean) {
            // The plan goes through withObject, which ARouter serializes with its registered
            // SerializationService. It uses the literal key "planInfo" rather than a constant,
            // while recordId uses RECORD_ID.
            ARouter.getInstance().build(LIB_HOME_AWARD_ACTIVITY)
                .withObject("planInfo", planInfoBean)
                .withInt(RECORD_ID,recordId)
                .navigation(activity)
        }

        fun openLibHomeRuleDetailActivity(activity: Activity, ruleContent: String) {
            ARouter.getInstance().build(LIB_HOME_RULE_DETAIL_ACTIVITY)
                .withString(RULE_CONTENT, ruleContent)
                .navigation(activity)
        }

        fun openCategoryActivity(activity: Context, itemType: Int = 0) {
            // itemType defaults to 0, so a call without it still sends itemType=0.
            ARouter.getInstance().build(LIB_HOME_CATEGORY_ACTIVITY)
                .withInt(ITEM_TYPE, itemType)
                .navigation(activity)
        }
        /**
         * Extra keys shared by senders and receivers. Changing a value breaks any screen that
         * still reads the old string.
         */
        const val CATEGORY_DATA = "categoryData"
        const val TYPE = "type"
        const val ITEM_TYPE = "itemType"
        const val RECORD_ID = "recordId"
        const val RULE_CONTENT = "ruleContent"
        const val RANK_DATA = "rankData"
        const val PATH_SUBJECT_ID = "subjectId"
        const val SORT = "sort"
        const val BANNER_ID = "bannerId"

    }
}
