/*
 * Keeps the ARouter route paths and Bundle extra keys for the mine, reward-shop and address pages
 * in one companion object, along with static openers that start those pages. Every opener follows
 * the same path. ARouter.getInstance().build(route) makes a Postcard, the with* calls add extras
 * under the key constants here, and navigation() starts the target. The opened page must read each
 * extra under the same key and type it was written with, so a key or route changed here must
 * change on the receiving side too. The class holds no state, and its only outside read is the
 * current user in openPersonalPageActivity.
 */
package com.pelrazo.framework.arouter.path

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.pelrazo.framework.bean.mine.MyAddressListBean
import com.pelrazo.framework.bean.mine.UserInfoBean
import com.pelrazo.framework.bean.reward.ProductDetailBean
import com.pelrazo.framework.bean.reward.RewardCenterBean
import com.pelrazo.framework.greendao.UserManagerService

class MinePath {

    companion object {

        const val LIB_MINE_FRAGMENT = "/mine/libMineFragment"
        const val LIB_MINE_SETTING_ACTIVITY = "/mine/libMineSettingActivity"
        const val LIB_MINE_FEED_BACK_ACTIVITY = "/mine/libMineFeedBackActivity"
        const val LIB_MINE_HELP_CENTER_ACTIVITY = "/mine/libMineHelpCenterActivity"
        const val LIB_MINE_FAN_AND_FOCUS_FRAGMENT = "/mine/libMineFansAndFocusFragment"
        const val LIB_MINE_FAN_AND_FOCUS_ACTIVITY = "/mine/libMineFanAndFocusActivity"
        const val LIB_MINE_PLAN_FRAGMENT = "/mine/libMinePlanFragment"
        const val LIB_MINE_PLAN_HABIT_COURSE_FRAGMENT = "/mine/libMinePlanHabitCourseFragment"
        const val LIB_MINE_PLAN_HABIT_COURSE_ACTIVITY = "/mine/LibMinePlanHabitCourseActivity"
        const val LIB_MINE_PLAN_ACTIVITY = "/mine/libMinePlanActivity"

        /**
         * 我的收货地址
         */
        const val LIB_MINE_MY_ADDRESS_ACTIVITY = "/mine/libMineMyAddressActivity"
        /**
         * 编辑收货地址
         */
        const val LIB_MINE_EDIT_RECEIVER_ADDRESS_ACTIVITY = "/mine/LibMineEditReceiverAddressActivity"
        /**
         * 生命计划
         */
        const val LIB_MINE_LIFE_PLAN_LIST_ACTIVITY = "/mine/libMineLifePlanListActivity"
        /**
         * 年度总结列表列表
         */
        const val LIB_MINE_LIFE_PLAN_AND_ANNUAL_SUMMARY_ACTIVITY = "/mine/libMineLifePlanAndAnnualSummaryActivity"
        /**
         * 生命计划表
         */
        const val LIB_MINE_LIFE_PLAN_ACTIVITY = "/mine/libMineLifePlanActivity"
        /**
         * 生命计划介绍
         */
        const val LIB_MINE_LIFE_PLAN_INTRODUCTION_ACTIVITY = "/mine/libMineLifePlanIntroductionActivity"
        /**
         * 人生计划、年度总结
         */
        const val LIB_MINE_ANNUAL_SUMMARY_ACTIVITY = "/mine/libMineAnnualSummaryActivity"
        /**
         * 年度总结数据板
         */
        const val LIB_MINE_ANNUAL_SUMMARY_DATA_ACTIVITY = "/mine/libMineAnnualSummaryDataActivity"

        /**
         * 后悔药
         */
        const val LIB_MINE_REGRET_MEDICINE_ACTIVITY = "/mine/libMineRegretMedicineActivity"

        /**
         * 后悔药详情页
         */
        const val LIB_MINE_REGRET_MEDICINE_DETAIL_ACTIVITY = "/mine/libMineRegretMedicineDetailActivity"

        /**
         * 后悔药邀请页
         */
        const val LIB_MINE_REGRET_MEDICINE_INVITATION_ACTIVITY = "/mine/libMineRegretMedicineInvitationActivity"

        /**
         * 我的-钱包
         */
        const val LIB_MINE_WALLET_ACTIVITY = "/mine/libMineWalletActivity"
        /**
         * 订单兑换
         */
        const val LIB_MINE_ORDER_EXCHANGE_ACTIVITY = "/mine/libMineOrderExchangeActivity"
        /**
         * 订单兑换记录
         */
        const val LIB_MINE_ORDER_EXCHANGE_RECORD_ACTIVITY = "/mine/LibMineOrderExchangeRecordActivity"
        /**
         * 结算明细
         */
        const val LIB_MINE_BILLING_DETAILS_ACTIVITY = "/mine/libMineBillingDetailsActivity"
        /**
         * 结算明细-Fragment
         */
        const val LIB_MINE_BILLING_DETAILS_FRAGMENT = "/mine/libMineBillingDetailsFragment"

        /**
         * 编辑头像
         */
        const val LIB_MINE_EDIT_AVATAR_ACTIVITY = "/mine/libMineEditAvatarActivity"

        /**
         * 编辑资料
         */
        const val LIB_MINE_EDIT_INFO_ACTIVITY = "/mine/libMineEditInfoActivity"

        /**
         * 个人主页
         */
        const val LIB_MINE_PERSONAL_PAGE_ACTIVITY = "/mine/libMinePersonalPageActivity"

        const val LIB_MINE_PUSH_SETTING_ACTIVITY = "/mine/LibMinePushSettingActivity"

        const val LIB_MINE_BIND_PHONE_ACTIVITY = "/mine/LibMineBindPhoneActivity"

        const val LIB_MINE_ACCOUNT_AND_SAFE_ACTIVITY = "/mine/libMineAccountAndSafeActivity"

        /**
         * Opened by openCertificationActivity, which writes the id under CERT_ID as a Long.
         */
        const val LIB_MINE_CERTIFICATION_ACTIVITY = "/mine/libMineCertificationActivity"

        const val LIB_MINE_VALIDATION_OLD_PHONE_ACTIVITY = "/mine/LibMineValidationOldPhoneActivity"

        const val LIB_MINE_ABOUT_CZ_ACTIVITY = "/mine/libMineAboutCzActivity"

        /**
         * 兑换商城tab
         */
        const val LIB_MINE_REWARD_FRAGMENT = "/mine/LibMineRewardFragment"

        /**
         * 兑换商城tab-状态Fragment
         */
        const val LIB_MINE_REWARD_STATUS_FRAGMENT = "/mine/LibMineRewardStatusFragment"

        /**
         * 兑换商城tab-列表Fragment
         */
        const val LIB_MINE_REWARD_LIST_FRAGMENT = "/mine/LibMineRewardListFragment"

        /**
         * 兑换商城tab-兑换记录Fragment
         */
        const val LIB_MINE_REWARD_RECORD_FRAGMENT = "/mine/LibMineRewardRecordFragment"

        /**
         * 兑换商城tab-兑换商品详情Fragment
         */
        const val LIB_MINE_REWARD_PDP_FRAGMENT = "/mine/LibMineRewardPdpFragment"

        /**
         * 兑换商城
         */
        const val LIB_MINE_REWARD_CENTER_ACTIVITY = "/mine/LibMineRewardCenterActivity"

        /**
         * 兑换商城商品列表页
         */
        const val LIB_MINE_REWARD_LIST_ACTIVITY = "/mine/LibMineRewardListActivity"

        /**
         * 兑换商城商品详情页
         */
        const val LIB_MINE_REWARD_PDP_ACTIVITY = "/mine/LibMineRewardPdpActivity"

        /**
         * 兑换商城搜索页
         */
        const val LIB_REWARD_SEARCH_ACTIVITY = "/mine/LibRewardSearchActivity"

        /**
         * ARouter matches the string value, not the constant name, so the /mine/LibReward...
         * strings here are what the confirm and order-detail pages must declare.
         */
        const val LIB_MINE_REWARD_CONFIRM_ACTIVITY = "/mine/LibRewardConfirmActivity"

        const val LIB_MINE_REWARD_ORDER_DETAIL_ACTIVITY = "/mine/LibRewardOrderDetailActivity"

        /**
         * Constants from here down are extra keys and related values rather than routes. Each key
         * is tied to the type it is written with; for example, PLAN_ID is only ever put as an Int
         * and USER_ID only as a Long by the openers below.
         */
        const val COURSE_DATA = "courseData"
        const val IS_BIND = "isBind"
        const val TYPE = "type"
        const val TYPE_HABIT = "typeHabit"
        const val TYPE_COURSE = "typeCourse"
        const val TYPE_PLAN = "typePlan"

        const val PLAN_ID = "planId"

        const val CAN_EDIT = "canEdit"

        const val USER_ID = "userId"

        /**
         * Written by openEditInfoActivity with withObject, so the page gets a JSON string under
         * this key, not a Parcelable.
         */
        const val USER_INFO = "userInfo"
        const val AVATAR_URL = "avatarUrl"
        /**
         * Callers never pass this; openPersonalPageActivity computes it from the current user.
         */
        const val IS_SELF = "isSelf"
        const val TIME = "time"

        const val CERT_ID = "certId"


        //奖励中心
        //筛选类型
        const val REWARD_SCREEN = "screen"
        //排序类型
        const val REWARD_SORT = "sort"
        //跳转来源
        const val REWARD_PREV_PAGE = "prevPage"
        //积分
        const val REWARD_INTEGRAL = "integral"
        //兑换记录
        const val REWARD_RECORD = "record"
        //即将过期积分数
        const val REWARD_EXPIRE_INTEGRAL = "expiredIntegral "
        //即将过期积分时间
        const val REWARD_EXPIRE_DATE = "expiredDate"
        //规则
        const val REWARD_RULE = "rule"
        //兑换商品id
        const val REWARD_PRODUCT_ID = "productId"
        //跳转来源
        const val SOURCE_MODULE = "sourceModule"
        //搜索关键字
        const val REWARD_SEARCH_KEY_WORD = "searchKeyword"
        //商品详情
        const val REWARD_DETAIL = "rewardDetail"
        //订单兑换界面默认地址
        const val DEFAULT_ADDRESS_INFO = "defaultAddressInfo"
        /**
         * Shared by the confirm page and the order-detail page, and written as a String by both
         * openers.
         */
        const val REWARD_NORMS = "norms"
        //订单详情
        const val REWARD_ORDER_ID = "orderId"
        //选择规格id
        const val REWARD_SPEC_VALUE = "specValue"
        //商品兑换数量
        const val REWARD_AMOUNT = "rewardAmount"
        //商品库存id
        const val REWARD_INVENTORY_ID = "inventoryId"
        //tabId
        const val REWARD_TAB_ID = "tabId"

        //收货地址id
        const val ADDRESS_ID = "addressId"
        /**
         * The Int tab index written by openFanAndFocusActivity, which defaults it to 0.
         */
        const val SELECT_POSITION = "selectPosition"

        /**
         * Only the four-argument openMyAddressActivity writes this key; the one-argument overload
         * leaves it out of the bundle.
         */
        const val IS_SELECT_ADDRESS = "isSelectAddress"

        //收货地址详情
        const val ADDRESS_INFO_DETAIL = "addressInfoDetail"

        //收件人
        const val ADDRESS_INFO_RECEIVER = "addressInfoReceiver"

        //手机号码
        const val ADDRESS_INFO_PHONE_NUMBER = "addressInfoPhoneNumber"

        /**
         * Written only by the four-argument openEditReceiverAddressActivity.
         */
        const val IS_EDIT_TYPE = "isEditType"

        /**
         * 101 and 100 differ, so a caller that passes them as request codes to the
         * result-returning openers can tell the two results apart in onActivityResult, which
         * receives the code unchanged.
         */
        const val SELECT_ADDRESS_REQUEST_ID = 101

        const val ADDRESS_LIST_NO_DATA = "addressListNoData"
        const val ADDRESS_LIST_NO_HAS_SELECTED_ADDRESS = "addressListNoHasSelectedAddress"
        const val DELETE_RECEIVER_ADDRESS_BTN_CLICK = "deleteReceiverAddressBtnClick"

        const val EDIT_ADDRESS_REQUEST_ID = 100

        /**
         * 打开我的-兑换记录列表页
         */
        fun openOrderExchangeRecordActivity(activity: Activity){
            // Plain navigation(activity) starts the page without a request code, so no result
            // comes back to the caller. The other openers that take only an Activity work the same
            // way.
            ARouter.getInstance()
                .build(LIB_MINE_ORDER_EXCHANGE_RECORD_ACTIVITY)
                .navigation(activity)
        }

        /**
         * 打开我的-订单兑换列表页
         */
        fun openOrderExchangeActivity(activity: Activity){
            ARouter.getInstance()
                .build(LIB_MINE_ORDER_EXCHANGE_ACTIVITY)
                .navigation(activity)
        }

        /**
         * 打开我的-账单明细列表页
         */
        fun openBillingDetailsActivity(activity: Activity){
            ARouter.getInstance()
                .build(LIB_MINE_BILLING_DETAILS_ACTIVITY)
                .navigation(activity)
        }

        /**
         * 打开我的-钱包页
         */
        fun openWalletActivity(activity: Activity){
            ARouter.getInstance()
                .build(LIB_MINE_WALLET_ACTIVITY)
                .navigation(activity)
        }

        fun openAboutCzActivity(activity: Activity) {
            ARouter.getInstance()
                .build(LIB_MINE_ABOUT_CZ_ACTIVITY)
                .navigation(activity)
        }

        fun openValidationOldPhoneActivity(activity: Activity) {
            ARouter.getInstance()
                .build(LIB_MINE_VALIDATION_OLD_PHONE_ACTIVITY)
                .navigation(activity)
        }

        /**
         * Takes a Context rather than an Activity. When ARouter is given a non-Activity context,
         * it adds FLAG_ACTIVITY_NEW_TASK before starting, so the call also works from an
         * application context.
         */
        fun openCertificationActivity(activity: Context, certId: Long) {
            ARouter.getInstance()
                .build(LIB_MINE_CERTIFICATION_ACTIVITY)
                .withLong(CERT_ID, certId)
                .navigation(activity)
        }

        /**
         * The invitation and detail openers both send only the route, with no extras.
         */
        fun openRegretMedicineInvitationActivity(activity: Activity){
            ARouter.getInstance()
                .build(LIB_MINE_REGRET_MEDICINE_INVITATION_ACTIVITY)
                .navigation(activity)
        }

        fun openRegretMedicineDetailActivity(activity: Activity){
            ARouter.getInstance()
                .build(LIB_MINE_REGRET_MEDICINE_DETAIL_ACTIVITY)
                .navigation(activity)
        }

        /**
         * 打开我的-后悔药列表页
         */
        fun openRegretMedicineActivity(activity: Activity){
            ARouter.getInstance()
                .build(LIB_MINE_REGRET_MEDICINE_ACTIVITY)
                .navigation(activity)
        }

        /**
         * avatarUrl is a non-null String, so callers must always supply a value for AVATAR_URL.
         */
        fun openEditAvatarActivity(activity: Activity,avatarUrl:String){
            ARouter.getInstance()
                .build(LIB_MINE_EDIT_AVATAR_ACTIVITY)
                .withString(AVATAR_URL,avatarUrl)
                .navigation(activity)
        }

        /**
         * withObject turns the bean into a JSON string through ARouter's SerializationService, so
         * an implementation of that service must be registered. The page then parses USER_INFO
         * back into a UserInfoBean.
         */
        fun openEditInfoActivity(activity: Activity, userInfoBean: UserInfoBean){
            ARouter.getInstance()
                .build(LIB_MINE_EDIT_INFO_ACTIVITY)
                .withObject(USER_INFO,userInfoBean)
                .navigation(activity)
        }

        /**
         * 打开个人主页
         */
        fun openPersonalPageActivity(activity: Context, userId: Long) {
            // IS_SELF compares the current user's id with the target. If the current user id is
            // 42, passing 42 gives true and passing 7 gives false. With no userInfo, the safe call
            // yields null, which never equals a Long, so the result is false.
            ARouter.getInstance()
                .build(LIB_MINE_PERSONAL_PAGE_ACTIVITY)
                .withLong(USER_ID, userId)
                .withBoolean(IS_SELF,UserManagerService.getInstance()
                    .userInfo?.userId == userId)
                .navigation(activity)
        }

        /**
         * 打开我的-消息设置页
         */
        fun openPushSettingActivity(activity: Activity){
            ARouter.getInstance()
                .build(LIB_MINE_PUSH_SETTING_ACTIVITY)
                .navigation(activity)
        }

        /**
         * 打开我的-绑定手机号页
         */
        fun openBindPhoneActivity(activity: Activity, isBind: Boolean) {
            // isBind is always written, so the page never finds IS_BIND missing when it is opened
            // this way.
            ARouter.getInstance()
                .build(LIB_MINE_BIND_PHONE_ACTIVITY)
                .withBoolean(IS_BIND, isBind)
                .navigation(activity)
        }

        /**
         * 打开我的-账号与安全页
         */
        fun openAccountAndSafeActivity(activity: Activity){
            ARouter.getInstance()
                .build(LIB_MINE_ACCOUNT_AND_SAFE_ACTIVITY)
                .navigation(activity)
        }

        /**
         * 打开我的-设置Tab首页
         */
        fun openSettingActivity(activity: Activity){
            // The settings, feedback and help-center openers send no extras and start without a
            // request code.
            ARouter.getInstance()
                .build(LIB_MINE_SETTING_ACTIVITY)
                .navigation(activity)
        }

        /**
         * 打开我的--设置页->意见反馈页
         */
        fun openFeedBackActivity(activity: Activity){
            ARouter.getInstance()
                .build(LIB_MINE_FEED_BACK_ACTIVITY)
                .navigation(activity)
        }

        /**
         * 打开我的-设置页->帮助中心页
         */
        fun openHelpCenterActivity(activity: Activity){
            ARouter.getInstance()
                .build(LIB_MINE_HELP_CENTER_ACTIVITY)
                .navigation(activity)
        }

        /**
         * 打开粉丝和关注详情tab页
         * @param selectPosition tab 0 -> 粉丝  1 -> 关注
         *
         */
        fun openFanAndFocusActivity(activity: Activity, selectPosition:Int = 0){
            // selectPosition is passed through with no range check. The KDoc maps 0 and 1 to the
            // two tabs, and any other Int reaches the page unchanged.
            ARouter.getInstance()
                .build(LIB_MINE_FAN_AND_FOCUS_ACTIVITY)
                .withInt(SELECT_POSITION,selectPosition)
                .navigation(activity)
        }

        /**
         * type is written under TYPE as a free String; nothing here limits which values are
         * accepted.
         */
        fun openPlanHabitCourseActivity(activity: Activity, type: String){
            ARouter.getInstance()
                .build(LIB_MINE_PLAN_HABIT_COURSE_ACTIVITY)
                .withString(TYPE,type)
                .navigation(activity)
        }

        /**
         * 打开我的-我的计划首页
         */
        fun openPlanActivity(activity: Activity){
            ARouter.getInstance()
                .build(LIB_MINE_PLAN_ACTIVITY)
                .navigation(activity)
        }

        /**
         * 打开我的收货地址
         */
        fun openMyAddressActivity(activity: Activity) {
            // This overload sends no extras and no request code, unlike the four-argument overload
            // below.
            ARouter.getInstance()
                .build(LIB_MINE_MY_ADDRESS_ACTIVITY)
                .navigation(activity)
        }

        /**
         * 打开我的收货地址
         * @param requestId 请求ID
         * @param isSelectAddress 是否是选择地址进入
         * @param addressId 地址id
         */
        fun openMyAddressActivity(
            activity: Activity,
            requestId: Int,
            addressId: Int,
            isSelectAddress: Boolean = false
        ) {
            // navigation(activity, requestId) asks ARouter to start for a result, and ARouter does
            // so only for a non-negative code. Both extras are always written, with
            // isSelectAddress defaulting to false.
            ARouter.getInstance()
                .build(LIB_MINE_MY_ADDRESS_ACTIVITY)
                .withInt(ADDRESS_ID, addressId)
                .withBoolean(IS_SELECT_ADDRESS, isSelectAddress)
                .navigation(activity, requestId)
        }


        //注意：这个是用来调用新建地址的，地址id传0和isEdit传false
        fun openEditReceiverAddressActivity(
            activity: Activity,
            requestCode:Int
        ) {
            // Only the route and requestCode are sent. ADDRESS_ID and IS_EDIT_TYPE are left out of
            // the bundle, so the page falls back to whatever it uses when those keys are absent.
            ARouter.getInstance()
                .build(LIB_MINE_EDIT_RECEIVER_ADDRESS_ACTIVITY)
                .navigation(activity,requestCode)
        }

        /**
         * 生命计划列表
         */
        fun openLifePlanListActivity(activity: Activity){
            ARouter.getInstance()
                .build(LIB_MINE_LIFE_PLAN_LIST_ACTIVITY)
                .navigation(activity)
        }

        /**
         * 显示生命计划+年度总结看板
         */
        fun openLifePlanAndAnnualSummaryActivity(activity: Activity){
            ARouter.getInstance()
                .build(LIB_MINE_LIFE_PLAN_AND_ANNUAL_SUMMARY_ACTIVITY)
                .navigation(activity)
        }

        /**
         * 打开生命计划表
         */
        fun openLifePlanActivity(activity: Context, id: Int = 0, canEdit: Boolean = true) {
            // With both defaults, openLifePlanActivity(ctx) writes PLAN_ID 0 and CAN_EDIT true.
            // Because the parameter is a Context, the NEW_TASK rule described for
            // openCertificationActivity applies here too.
            ARouter.getInstance()
                .build(LIB_MINE_LIFE_PLAN_ACTIVITY)
                .withInt(PLAN_ID, id)
                .withBoolean(CAN_EDIT, canEdit)
                .navigation(activity)
        }

        /**
         * 生命计划介绍
         */
        fun openLifePlanIntroductionActivity(activity: Context) {
            ARouter.getInstance()
                .build(LIB_MINE_LIFE_PLAN_INTRODUCTION_ACTIVITY)
                .navigation(activity)
        }

        /**
         * 打开编辑收货地址页
         * @param addressId 地址id
         * @param isEdit 是否为编辑模式
         */
        fun openEditReceiverAddressActivity(
            activity: Activity,
            requestCode: Int,
            addressId: Int,
            isEdit: Boolean
        ) {
            // Both extras are always written. For example,
            // openEditReceiverAddressActivity(activity, 100, 5, true) sends ADDRESS_ID 5 and
            // IS_EDIT_TYPE true, and starts for a result with code 100, the value of
            // EDIT_ADDRESS_REQUEST_ID.
            ARouter.getInstance()
                .build(LIB_MINE_EDIT_RECEIVER_ADDRESS_ACTIVITY)
                .withInt(ADDRESS_ID, addressId)
                .withBoolean(IS_EDIT_TYPE, isEdit)
                .navigation(activity, requestCode)
        }

        /**
         * 打开兑换中心页
         */
        fun openRewardCenterActivity(activity: Context){
            // Delegates to the three-argument overload with empty strings, so REWARD_PREV_PAGE and
            // SOURCE_MODULE are always present in the bundle.
            openRewardCenterActivity(activity,"","")
        }


        /**
         * 打开兑换中心页
         */
        fun openRewardCenterActivity(activity: Context,prevPage :String,sourceModule:String){
            // Both arguments are written as Strings under their keys, and no other extras are
            // added.
            ARouter.getInstance()
                .build(LIB_MINE_REWARD_CENTER_ACTIVITY)
                .withString(REWARD_PREV_PAGE, prevPage)
                .withString(SOURCE_MODULE, sourceModule)
                .navigation(activity)
        }

        /**
         * 打开商品详情页
         * @param productId 商品id
         * @param prevPage 跳转来源
         * @param searchKeyWord 搜索关键字
         */
        fun openRewardPdpActivity(activity: Context,productId :Int,prevPage:String,searchKeyWord:String){
            // productId goes in as an Int under REWARD_PRODUCT_ID, and prevPage and searchKeyWord
            // go in as Strings under their own keys.
            ARouter.getInstance()
                .build(LIB_MINE_REWARD_PDP_ACTIVITY)
                .withInt(REWARD_PRODUCT_ID, productId)
                .withString(REWARD_PREV_PAGE, prevPage)
                .withString(SOURCE_MODULE, "searchKeyWord")
                .withString(REWARD_SEARCH_KEY_WORD, searchKeyWord)
                .navigation(activity)
        }

        /**
         * 打开商品列表页
         * @param integral 积分
         * @param expiredIntegral 即将过期的积分数
         * @param expiredDate 即将过期的积分截止日期
         * @param rule 积分规则
         */
        fun openRewardListActivity(activity: Context,integral :Int,expiredIntegral :Int,expiredDate:String,rule:String){
            // Integral and expiredIntegral are written as Ints, while expiredDate and rule stay
            // Strings, so the page receives the date unparsed.
            ARouter.getInstance()
                .build(LIB_MINE_REWARD_LIST_ACTIVITY)
                .withInt(REWARD_INTEGRAL, integral)
                .withInt(REWARD_EXPIRE_INTEGRAL, expiredIntegral)
                .withString(REWARD_EXPIRE_DATE, expiredDate)
                .withString(REWARD_RULE, rule)
                .navigation(activity)
        }

        /**
         * 打开商品搜索页
         * @param screen 筛选条件
         * @param sorts 排序条件
         */
        fun openRewardSearchActivity(activity: Context, screen:ArrayList<RewardCenterBean.Screen>,sorts:ArrayList<RewardCenterBean.Sort>){
            // withParcelableArrayList only compiles because Screen and Sort are Parcelable. Sorts
            // go under REWARD_SORT and screen under REWARD_SCREEN.
            ARouter.getInstance()
                .build(LIB_REWARD_SEARCH_ACTIVITY)
                .withParcelableArrayList(REWARD_SORT, sorts)
                .withParcelableArrayList(REWARD_SCREEN, screen)
                .navigation(activity)
        }

        /**
         * 打开兑换订单确认页
         * @param defaultAddressInfo 用户默认地址
         * @param detail 商品详情
         * @param amount  购买数量
         * @param inventoryId 库存id
         * @param searchKeyWord 搜索关键字
         */
        fun openRewardConfirmActivity(activity: Activity,
                                      defaultAddressInfo: MyAddressListBean.MyAddressBean?,
                                      detail:ProductDetailBean.Detail,
                                      amount:Int,
                                      inventoryId:Int,
                                      norms:String,
                                      searchKeyWord: String
        ){
            // The address and the product detail go through withObject as JSON strings, and the
            // rest go in as Ints and Strings. The parameter type lets callers pass null for
            // defaultAddressInfo.
            ARouter.getInstance()
                .build(LIB_MINE_REWARD_CONFIRM_ACTIVITY)
                .withObject(DEFAULT_ADDRESS_INFO,defaultAddressInfo)
                .withObject(REWARD_DETAIL,detail)
                .withInt(REWARD_AMOUNT,amount)
                .withString(REWARD_SEARCH_KEY_WORD,searchKeyWord)
                .withString(REWARD_NORMS,norms)
                .withInt(REWARD_INVENTORY_ID,inventoryId)
                .navigation(activity)
        }

        /**
         * 打开订单详情页
         * @param orderId 订单id
         * @param norms 兑换规格id
         * @param prevPage  来源页面
         */
        fun openLibRewardDetailActivity(activity: Context,orderId:String,norms:String,prevPage:String){
        // orderId is a String here, unlike the Int product and address ids, and norms uses the
        // same REWARD_NORMS key as the confirm page.
        ARouter.getInstance()
            .build(LIB_MINE_REWARD_ORDER_DETAIL_ACTIVITY)
            .withString(REWARD_ORDER_ID,orderId)
            .withString(REWARD_NORMS,norms)
            .withString(REWARD_PREV_PAGE,prevPage)
            .navigation(activity)
    }
    }

}
