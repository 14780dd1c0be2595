/*
 * Holds process-wide data shared through a companion object: the current and previous activity
 * names, and a lookup table from activity class names to readable Chinese page labels. Nothing
 * here reads or updates the two name fields. Callers get a label by looking up a name in the map.
 */
package com.pelrazo.base.constant

class SensorsBaseData {

    companion object {
        /**
         * Both fields are companion members, so every caller in the process shares one copy. Both
         * start as null and change only when other code assigns them.
         */
        var curActivity: String? = null
        var preActivity: String? = null

        /**
         * Declared with val, but the HashMap itself can change, so entries can still be added or
         * replaced at runtime. A name that isn't in the table gives null from get. When hashMapOf
         * receives the same key twice, the later pair's value is the one kept. Several different
         * activity names can map to the same label, for example both classification activities map
         * to the same category page label.
         */
        val activityNameMap:HashMap<String,String> = hashMapOf(
            "SplashActivity" to "开屏页",
            "LibLoginActivity" to "登录页",
            "LibMainActivity" to "主页",
            "LibLoginPhoneLoginActivity" to "手机号登录页",
            "LibSearchActivity" to "搜索页",
            "LibMessageListActivity" to "消息列表页",
            "" to "消息详情页",
            "LibHomeClassificationActivity" to "分类页",
            "LibHomeModelStudentActivity" to "收集活法列表页",
            "LibDetailPlanActivity" to "计划详情页",
            "LibDetailPlanCalendarActivity" to "计划日历页",
            "LibDetailLeaveActivity" to "请假页",
            "LibDetailLeaveRecordActivity" to "请假记录页",
            "LibDetailLeaveDetailActivity" to "请假记录详情页",
            "LibDetailDynamicDetailActivity" to "动态详情页",
            "LibDetailTaskInfoActivity" to "计划任务详情页",
            "LibDetailClockInActivity" to "打卡页",
            "LibDetailCampClockSuccessActivity" to "结营成功结果页",
            "LibHabitListActivity" to "习惯页",
            "LibHabitsSceneDetailActivity" to "习惯场景列表页",
            "LibHabitAddHabitActivity" to "添加习惯页",
            "LibHabitCalendarActivity" to "习惯日历页",
            "LibMinePersonalPageActivity" to "个人主页",
            "LibMineFanAndFocusActivity" to "粉丝与关注页",
            "LibMinePlanHabitCourseActivity" to "我的课程页",
            "LibMineCertificationActivity" to "我的证书页",
            "LibMineWalletActivity" to "钱包页",
            "LibMineBillingDetailsActivity" to "账单明细页",
            "LibMineRegretMedicineActivity" to "道具页",
            "LibMineRegretMedicineDetailActivity" to "后悔药明细页",
            "LibMineRegretMedicineInvitationActivity" to "邀请好友页",
            "LibWebYouZanActivity" to "有赞相关",
            "LibMineOrderExchangeActivity" to "订单兑换页",
            "LibMineOrderExchangeRecordActivity" to "兑换记录页",
            "LibMineHelpCenterActivity" to "帮助中心页",
            "LibWebActivity" to "联系客服页",
            "LibMineFeedBackActivity" to "意见反馈页",
            "LibMineSettingActivity" to "设置页",
            "LibMineAccountAndSafeActivity" to "账号安全页",
            "LibMineValidationOldPhoneActivity" to "原手机号验证页",
            "LibMineBindPhoneActivity" to "绑定手机号页",
            "LibMinePushSettingActivity" to "推送设置页",
            "LibMineAboutCzActivity" to "关于青禾",
            "LibHomeIntroductionPlanActivity" to "新手引导",
            "LibWebActivity" to "普通网页",
            "LibCommonShareActivity" to "分享页",
            "LibHomeAwardActivity" to "兑换奖励页",
            "LibDetailBountyActivity" to "奖励金进度页",
            "LibDetailSupportCZActionActivity" to "支持青禾页",
            "LibDetailCampClockActivity" to "结营打卡页",
            "LibHomeCategoryActivity" to "分类页",
            "LibMinePlanActivity" to "日课列表页",
            "LibCalendarRitualActivity" to "青禾历页",
            "LibHomeMiddleBannerDetailActivity" to "banner详情页",
            "LibMineLifePlanIntroductionActivity" to "一生的计划首页",
            "LibMineLifePlanActivity" to "一生的计划页",
            "LibMineLifePlanAndAnnualSummaryActivity" to "一生的计划着陆页",
            "LibMineRewardCenterActivity" to "奖励中心页",
            "LibMineRewardPdpActivity" to "奖励中心商品详情页",
            "LibHomeSpecialTopicActivity" to "专题详情页",
            "LibRewardSearchActivity" to "奖励中心搜索页",
        )

    }

}
