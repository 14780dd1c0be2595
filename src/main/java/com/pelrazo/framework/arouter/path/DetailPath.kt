/*
 * Holds the ARouter route paths and extra-key strings for the detail screens, plus helpers that
 * open each screen. Each helper builds a Postcard for a path, puts its arguments under the key
 * constants declared here, and calls navigation from the caller's Context or Activity. The
 * receiving screens read the same key strings, so a renamed key breaks both sides at once. The two
 * clock-in helpers pass their task data as a sticky EventBus event posted before navigating, not
 * as an extra. The task-info helpers post a plain ENTER_TASK_INFO_ACTIVITY event first, and the
 * overloads that take a request code start the screen for a result.
 */
package com.pelrazo.framework.arouter.path

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.pelrazo.framework.bean.TaskInfoEvent
import com.pelrazo.framework.bean.detail.ClockInBean
import com.pelrazo.framework.bean.detail.DynamicPicBean
import com.pelrazo.framework.bean.detail.LeaveRecordBean
import com.pelrazo.framework.bean.detail.LibDetailMessageEvent
import com.pelrazo.framework.bean.detail.PlanInfoBean
import com.pelrazo.framework.bean.detail.TaskInfoBean
import com.pelrazo.framework.bean.mine.MyAddressListBean
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus

class DetailPath {
    /**
     * All members sit in the companion object, so they act like statics and no instance of
     * DetailPath is ever needed or holds state.
     */
    companion object {

        /**
         * Extra keys: the caller writes a value under each string and the target screen reads it
         * back under the same string, so a value must be read with the type it was written with,
         * such as Int with withInt.
         */
        const val CLOCK_IN_BEAN = "clockInBean"
        const val SHOW_TASK_LIST = "showTaskList"
        const val SHOW_LACK_TASK_LIST = "showLackTaskList"
        const val SHOW_STUDENT = "showStudent"
        const val PLAN_ID = "planId"
        const val SOURCE_MODULE = "source_module"
        const val INDEX = "index"
        const val TASK_NAME = "taskName"
        const val IMAGES = "images"
        const val RECOMMEND_DATA = "recommendData"
        const val LEAVE_DATA = "leaveData"
        const val USER_ID = "userId"
        const val TASK_TYPE = "taskType"
        const val TASK_TYPE_AUDIO = "taskTypeAudio"
        const val TASK_TYPE_VIDEO = "taskTypeVideo"
        const val TASK_INFO = "taskInfo"
        const val PLAN_INFO = "planInfo"
        const val TASK_ID = "taskId"
        const val SKU_ID = "skuId"
        const val RECORD_ID = "recordId"
        const val AUTO_PLAY = "autoPlay"
        const val SPEED = "speed"
        const val IS_FREE = "isFree"
        const val SEARCH_KEY_WORD = "searchKeyWord"
        const val SHOW_RECOMMEND = "showRecommend"
        const val HAS_LACK = "hasLack"
        const val IS_NEW_BOUNTY = "isNewBounty"

        /**
         * None of these four source strings is used as a key or value by any helper in this file.
         */
        const val SOURCE_PLAN = "sourcePlan"
        const val SOURCE_CLOCK = "sourceClock"
        const val SOURCE_TIPS = "sourceTips"
        const val SOURCE_TASK = "sourceTask"

        const val SOURCE_DYNAMIC = "sourceDynamic"
        const val SHOW_TIPS = "showTips"
        const val SOURCE_FLOAT_WINDOW = "sourceFloatWindow"

        const val VACATION_NUM = "vacationNum"
        /**
         * These two are Int request codes, not keys; passing one to an overload that calls
         * navigation(activity, code) makes the result come back to that activity's
         * onActivityResult with the same code.
         */
        const val CONFIRM_AWARD_REQUEST_CODE = 200
        const val EDIT_ALI_PAY_INFO = 201


        const val DEFAULT_ADDRESS_INFO = "defaultAddressInfo"
        const val IMAGE_INFO = "imageInfo"
        const val SUPPORT_CZ_IMG_URL_LIST = "supportCZImgUrlList"
        const val SELECT_POSITION = "selectPosition"
        const val SOURCE = "source"
        const val DESCRIBE = "describe"

        const val NOTE_ITEM = "noteItem"

        /**
         * 营队打卡成功页面
         */
        const val LIB_DETAIL_CAMP_CLOCK_SUCCESS_ACTIVITY = "/detail/libDetailCampClockSuccessActivity"
        /**
         * The *_TYPE numbers run from 1 to 8 with no repeats across this object; only the camp
         * clock-in type is used here, as the tag inside TaskInfoEvent.
         */
        const val LIB_DETAIL_CAMP_CLOCK_SUCCESS_ACTIVITY_TYPE = 1

        /**
         * withParcelable only accepts a Parcelable, so ClockInBean.InfoBean has to implement it
         * for this call to compile.
         */
        fun openCampClockSuccessActivity(activity: Activity, planId: Int, taskInfo: ClockInBean.InfoBean) {
            ARouter.getInstance()
                .build(LIB_DETAIL_CAMP_CLOCK_SUCCESS_ACTIVITY)
                .withParcelable(TASK_INFO, taskInfo)
                .withInt(PLAN_ID, planId)
                .navigation(activity)
        }

        /**
         * 营队打卡页面
         */
        const val LIB_DETAIL_CAMP_CLOCK_ACTIVITY = "/detail/libDetailCampClockActivity"
        const val LIB_DETAIL_CAMP_CLOCK_ACTIVITY_TYPE = 2

        /**
         * The event is sticky, so the clock-in screen still receives it when it registers after it
         * is created. EventBus keeps one sticky event per class, so a later call replaces this
         * one. taskInfo may be null and is wrapped unchanged, tagged with type 2.
         */
        fun openCampClockActivity(activity: Activity, taskInfo: TaskInfoBean.InfoBean?) {
            EventBus.getDefault().postSticky(TaskInfoEvent(taskInfo, LIB_DETAIL_CAMP_CLOCK_ACTIVITY_TYPE))
            ARouter.getInstance()
                .build(LIB_DETAIL_CAMP_CLOCK_ACTIVITY)
                .navigation(activity)
        }


        /**
         * 查看Bounty
         */
        const val LIB_DETAIL_BOUNTY_ACTIVITY = "/detail/libDetailBountyActivity"

        /**
         * When the Context is not an Activity, ARouter adds FLAG_ACTIVITY_NEW_TASK to start the
         * screen. This overload sets no IS_NEW_BOUNTY extra, so the screen falls back to its own
         * default for it.
         */
        fun openPlanBountyActivity(activity: Context, planId: Int) {
            ARouter.getInstance()
                .build(LIB_DETAIL_BOUNTY_ACTIVITY)
                .withInt(DetailPath.PLAN_ID, planId)
                .navigation(activity)
        }

        fun openNewPlanBountyActivity(activity: Context, planId: Int, isNewBounty: Boolean) {
            ARouter.getInstance()
                    .build(LIB_DETAIL_BOUNTY_ACTIVITY)
                    .withInt(PLAN_ID, planId)
                    .withBoolean(IS_NEW_BOUNTY, isNewBounty)
                    .navigation(activity)
        }

        /**
         * Same route as the overloads above, with planInfo added through withObject. That call
         * depends on ARouter's SerializationService to turn the bean into an extra.
         */
        fun openNewPlanBountyActivity(activity: Activity, planId: Int, planInfo: PlanInfoBean.InfoBean, isNewBounty: Boolean) {
            ARouter.getInstance()
                    .build(LIB_DETAIL_BOUNTY_ACTIVITY)
                    .withInt(PLAN_ID, planId)
                    .withObject(PLAN_INFO, planInfo)
                    .withBoolean(IS_NEW_BOUNTY, isNewBounty)
                    .navigation(activity)
        }

        /**
         * 计划表
         */
        const val LIB_DETAIL_PLAN_CALENDAR_ACTIVITY = "/detail/libDetailPlanCalendarActivity"
        fun openPlanCalendarActivity(activity: Activity, planId: Int) {
            ARouter.getInstance()
                .build(LIB_DETAIL_PLAN_CALENDAR_ACTIVITY)
                .withInt(DetailPath.PLAN_ID, planId)
                .navigation(activity)
        }

        /**
         * 请假
         */
        const val LIB_DETAIL_LEAVE_ACTIVITY = "/detail/libDetailLeaveActivity"
        /**
         * navigation(activity, code) starts the leave screen for a result, so the caller receives
         * code in onActivityResult when the screen returns.
         */
        fun openLeaveActivity(activity: Activity, code: Int, planId: Int, vacationNum: Int) {
            ARouter.getInstance()
                .build(LIB_DETAIL_LEAVE_ACTIVITY)
                .withInt(DetailPath.PLAN_ID, planId)
                .withInt(VACATION_NUM, vacationNum)
                .navigation(activity, code)
        }
        
        /**
         * 请假详情
         */
        const val LIB_DETAIL_LEAVE_DETAIL_ACTIVITY = "/detail/libDetailLeaveDetailActivity"
        /**
         * The whole record goes through withObject under LEAVE_DATA, so this helper adds no id
         * extra.
         */
        fun openLeaveDetailActivity(activity: Context, item: LeaveRecordBean.ListBean) {
            ARouter.getInstance().build(LIB_DETAIL_LEAVE_DETAIL_ACTIVITY)
                    .withObject(LEAVE_DATA, item).navigation(activity)
        }

        const val LIB_DETAIL_DELIVERY_ACTIVITY = "/detail/LibDetailDeliveryActivity"
        /**
         * No extras are attached, so the delivery screen has to get its data some other way.
         */
        fun openDeliveryDetailActivity(activity: Context) {
            ARouter.getInstance().build(LIB_DETAIL_DELIVERY_ACTIVITY).navigation(activity)
        }

        /**
         * 请假记录
         */
        const val LIB_DETAIL_LEAVE_RECORD_ACTIVITY = "/detail/libDetailLeaveRecordActivity"
        fun openLeaveRecordActivity(activity: Activity, planId: Int) {
            ARouter.getInstance()
                .build(LIB_DETAIL_LEAVE_RECORD_ACTIVITY)
                .withInt(DetailPath.PLAN_ID, planId)
                .navigation(activity)
        }

        /**
         * 习惯打卡
         */
        const val LIB_DETAIL_CLOCK_IN_ACTIVITY = "/detail/libDetailClockInActivity"
        const val LIB_DETAIL_CLOCK_IN_ACTIVITY_TYPE = 3

        /**
         * Unlike the camp clock-in helper, this one posts the bean itself as the sticky event, not
         * a TaskInfoEvent. The receiver therefore subscribes to TaskInfoBean.InfoBean, and
         * LIB_DETAIL_CLOCK_IN_ACTIVITY_TYPE is not sent.
         */
        fun openClockInActivityActivity(activity: Activity, taskInfo: TaskInfoBean.InfoBean) {
            EventBus.getDefault().postSticky(taskInfo)
            ARouter.getInstance()
                .build(LIB_DETAIL_CLOCK_IN_ACTIVITY)
                .navigation(activity)
        }

        /**
         * 视频练习、音频收听
         */
        const val LIB_DETAIL_TASK_INFO_ACTIVITY = "/detail/libDetailTaskInfoActivity"

        /**
         * The event is posted without sticky, so only subscribers registered at that moment get
         * it, before the new screen exists. This overload always sends SPEED 1.0f and sets no
         * AUTO_PLAY extra. For example, (ctx, 12, "x") sends TASK_ID 12, TASK_NAME "x", IS_FREE
         * false and SPEED 1.0f.
         */
        fun openTaskInfoActivityActivity(
            activity: Context,
            taskId: Int,
            taskName: String,
            isFree: Boolean = false
        ) {
            //打开详情前先发送事件 ENTER_TASK_INFO_ACTIVITY
            EventBus.getDefault().post(LibDetailMessageEvent(LibDetailMessageEvent.ENTER_TASK_INFO_ACTIVITY))
            ARouter.getInstance()
                .build(LIB_DETAIL_TASK_INFO_ACTIVITY)
                .withInt(TASK_ID, taskId)
                .withString(TASK_NAME, taskName)
                .withBoolean(IS_FREE, isFree)
                .withFloat(SPEED, 1.0f)
                .navigation(activity)
        }

        /**
         * A four-argument call such as (ctx, 12, "x", true) resolves to the overload above,
         * because Kotlin prefers the candidate that fills no defaults, so true becomes isFree. To
         * reach this overload, pass speed or name autoPlay. IS_FREE is always false here.
         */
        fun openTaskInfoActivityActivity(
            activity: Context,
            taskId: Int,
            taskName: String,
            autoPlay: Boolean,
            speed: Float = 1.0f
        ) {
            //打开详情前先发送事件 ENTER_TASK_INFO_ACTIVITY
            EventBus.getDefault().post(LibDetailMessageEvent(LibDetailMessageEvent.ENTER_TASK_INFO_ACTIVITY))
            ARouter.getInstance()
                .build(LIB_DETAIL_TASK_INFO_ACTIVITY)
                .withInt(TASK_ID, taskId)
                .withString(TASK_NAME, taskName)
                .withBoolean(IS_FREE, false)
                .withBoolean(AUTO_PLAY, autoPlay)
                .withFloat(SPEED, speed)
                .navigation(activity)
        }

        /**
         * 图片浏览
         */
        const val LIB_COMMON_IMAGE_BROWSER = "/detail/libDetailImageBrowserActivity"

        /**
         * index is the starting position within images, and the list goes through withObject. The
         * index is not checked against the list size here.
         */
        fun openContentImageBrowserActivity(
            activity: Context,
            images: List<DynamicPicBean>,
            index: Int
        ) {
            ARouter.getInstance()
                .build(LIB_COMMON_IMAGE_BROWSER)
                .withInt(INDEX, index)
                .withObject(IMAGES, images)
                .navigation(activity)
        }

        /**
         * 计划详情
         */
        const val LIB_DETAIL_PLAN_ACTIVITY = "/detail/libDetailPlanActivity"

        /**
         * Every flag is put even when left at its default, so the plan screen always gets explicit
         * values. For example, openPlanDetail(ctx, 5, showStudent = true) sends PLAN_ID 5,
         * showStudent true, both list flags false, SHOW_RECOMMEND 0 and an empty SEARCH_KEY_WORD.
         */
        fun openPlanDetail(
            activity: Context,
            planId: Int,
            showTaskList: Boolean = false,
            showLackTaskList: Boolean = false,
            showStudent: Boolean = false,
            searchKeyWord: String = "",
            showRecommend: Int = 0
        ) {
            ARouter.getInstance()
                .build(LIB_DETAIL_PLAN_ACTIVITY)
                .withInt(PLAN_ID, planId)
                .withBoolean(SHOW_TASK_LIST, showTaskList)
                .withBoolean(SHOW_LACK_TASK_LIST, showLackTaskList)
                .withBoolean(SHOW_STUDENT, showStudent)
                .withInt(SHOW_RECOMMEND, showRecommend)
                .withString(SEARCH_KEY_WORD, searchKeyWord)
                .navigation(activity)
        }

        /**
         * 专题
         */
        fun openSpecialTopic(activity: Context, subjectId: Int) {
            // The path and key are inline literals in the /home group, not constants from this
            // object, so a change to that route has to be made here by hand.
            ARouter.getInstance()
                .build("/home/LibHomeSpecialTopicActivity")
                .withInt("subjectId", subjectId)
                .navigation(activity)
        }

        const val LIB_DETAIL_DYNAMIC_DETAIL_ACTIVITY = "/detail/libDetailDynamicDetailActivity"

        /**
         * noteId is stored under TASK_ID, so the dynamic-detail screen reads the note id with that
         * key.
         */
        fun openDynamicDetail(activity: Context, noteId: Int, source: String) {
            ARouter.getInstance()
                .build(LIB_DETAIL_DYNAMIC_DETAIL_ACTIVITY)
                .withInt(TASK_ID, noteId)
                .withString(SOURCE, source)
                .navigation(activity)
        }


        /**
         * No helper here uses these fragment paths. For a fragment route, ARouter's navigation()
         * returns the fragment instance and starts nothing.
         */
        const val LIB_DETAIL_TASK_INFO_AUDIO_FRAGMENT = "/detail/libDetailTaskInfoAudioFragment"
        const val LIB_DETAIL_TASK_INFO_AUDIO_FRAGMENT_TYPE = 7

        const val LIB_DETAIL_TASK_INFO_VIDEO_FRAGMENT = "/detail/libDetailTaskInfoVideoFragment"
        const val LIB_DETAIL_TASK_INFO_VIDEO_FRAGMENT_TYPE = 8

        const val LIB_DETAIL_PLAN_DIRECTORY_FRAGMENT = "/detail/libDetailPlanDirectoryFragment"

        const val LIB_DETAIL_PLAN_DIRECTORY_ALL_TASK_FRAGMENT =
            "/detail/libDetailPlanDirectoryAllTaskFragment"
        const val LIB_DETAIL_PLAN_DIRECTORY_ALL_TASK_FRAGMENT_TYPE = 4

        const val LIB_DETAIL_PLAN_DIRECTORY_LACK_TASK_FRAGMENT =
            "/detail/libDetailPlanDirectoryLackTaskFragment"
        const val LIB_DETAIL_PLAN_DIRECTORY_LACK_TASK_FRAGMENT_TYPE = 6

        const val LIB_DETAIL_PLAN_DETAIL_FRAGMENT = "/detail/ibDetailPlanDetailFragment"
        const val LIB_DETAIL_PLAN_DETAIL_FRAGMENT_TYPE = 5

        const val LIB_DETAIL_PLAN_TIPS_FRAGMENT = "/detail/libDetailPlanTipsFragment"
        const val LIB_DETAIL_PLAN_TIPS_CHILD_FRAGMENT = "/detail/libDetailPlanTipsChildFragment"

        const val LIB_DETAIL_PLAN_DYNAMIC_FRAGMENT = "/detail/libDetailPlanDynamicFragment"
        const val LIB_DETAIL_PLAN_DYNAMIC_CHILD_FRAGMENT = "/detail/libDetailPlanDynamicChildFragment"

        const val LIB_DETAIL_PLAY_VIDEO_FRAGMENT = "/detail/libDetailPlayVideoFragment"

        /**
         * 确认奖品
         */
        const val LIB_DETAIL_CONFIRM_AWARD_ACTIVITY = "/detail/LibDetailConfirmAwardActivity"
        /**
         * This overload uses no request code, so no result comes back. defaultAddressInfo may be
         * null and is handed to withObject as is.
         */
        fun openLibDetailConfirmAwardActivity(
                activity: Activity,
                defaultAddressInfo: MyAddressListBean.MyAddressBean?,
                skuId: Int,
                recordId: Int
        ) {
            ARouter.getInstance()
                    .build(LIB_DETAIL_CONFIRM_AWARD_ACTIVITY)
                    .withObject(DEFAULT_ADDRESS_INFO, defaultAddressInfo)
                    .withInt(RECORD_ID, recordId)
                    .withInt(SKU_ID, skuId)
                    .navigation(activity)
        }

        /**
         * Same extras as the overload above, but started for a result, so requestCode, for example
         * CONFIRM_AWARD_REQUEST_CODE, returns to the caller's onActivityResult.
         */
        fun openLibDetailConfirmAwardActivity(
                activity: Activity,
                requestCode: Int,
                defaultAddressInfo: MyAddressListBean.MyAddressBean?,
                skuId: Int,
                recordId: Int
        ) {
            ARouter.getInstance()
                    .build(LIB_DETAIL_CONFIRM_AWARD_ACTIVITY)
                    .withObject(DEFAULT_ADDRESS_INFO, defaultAddressInfo)
                    .withInt(RECORD_ID, recordId)
                    .withInt(SKU_ID, skuId)
                    .navigation(activity, requestCode)
        }

        /**
         * 领取奖品
         */
        const val LIB_DETAIL_AWARD_ACTIVITY = "/detail/LibDetailAwardActivity"
        /**
         * Takes any Context and sends only RECORD_ID; the Activity overload below also sends
         * SKU_ID.
         */
        fun openLibDetailAwardActivity(activity: Context,recordId: Int) {
            ARouter.getInstance()
                    .build(LIB_DETAIL_AWARD_ACTIVITY)
                    .withInt(RECORD_ID, recordId)
                    .navigation(activity)
        }

        fun openLibDetailAwardActivity(activity: Activity, recordId: Int, skuId: Int) {
            ARouter.getInstance()
                    .build(LIB_DETAIL_AWARD_ACTIVITY)
                    .withInt(SKU_ID, skuId)
                    .withInt(RECORD_ID, recordId)
                    .navigation(activity)
        }

        /**
         * 修改支付宝等
         */
        const val LIB_DETAIL_EDIT_PAY_INFO = "/detail/LibDetailEditPayInfo"
        /**
         * Started for a result with requestCode, for example EDIT_ALI_PAY_INFO, and only the
         * record id is passed.
         */
        fun openLibDetailEditPayInfo(activity: Activity, requestCode: Int, recordId: Int) {
            ARouter.getInstance()
                    .build(LIB_DETAIL_EDIT_PAY_INFO)
                    .withInt(RECORD_ID, recordId)
                    .navigation(activity, requestCode)
        }

        /**
         * 领取页面
         */
        const val LIB_DETAIL_SUPPORT_CZ_ACTION_ACTIVITY = "/detail/LibDetailSupportCZActionActivity"
        /**
         * imgUrlList is typed java.util.ArrayList because withStringArrayList accepts only an
         * ArrayList<String>.
         */
        fun openLibDetailSupportCZActionActivity(activity: Activity,
                                                 defaultAddressInfo: MyAddressListBean.MyAddressBean?,
                                                 planInfo: PlanInfoBean.InfoBean,
                                                 imgUrlList: ArrayList<String>,
                                                 recordId: Int,
                                                 skuId: Int) {
            ARouter.getInstance()
                    .build(LIB_DETAIL_SUPPORT_CZ_ACTION_ACTIVITY)
                    .withObject(DEFAULT_ADDRESS_INFO, defaultAddressInfo)
                    .withObject(PLAN_INFO, planInfo)
                    .withInt(RECORD_ID, recordId)
                    .withInt(SKU_ID, skuId)
                    .withStringArrayList(SUPPORT_CZ_IMG_URL_LIST, imgUrlList)
                    .navigation(activity)
        }

        /**
         * A fragment route with no helper in this object.
         */
        const val LIB_DETAIL_SHOW_PIC_FRAGMENT = "/detail/LibDetailShowPicFragment"

    }
}
