/*
 * Shows three notification switches (system, clock and course), keeps them in step with the app's
 * notification permission, and sends each change to the presenter as three 0/1 values. A user tap
 * on a switch either starts a permission request and marks that switch with a pending flag, or
 * calls setPushConfig directly. On every onResume, initView reads the permission. When
 * notifications are off, it clears everything. When they are on, it applies any pending flag and
 * calls requestData. The result arrives in getDataSuccess, which fills in the switches the user
 * did not just turn on, clears the flag and sends the state back.
 */
package com.pelrazo.mine.activity

import android.os.Bundle
import android.os.Looper
import android.widget.Switch
import androidx.core.app.NotificationManagerCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelrazo.base.callback.BaseCallBack
import com.pelrazo.base.template.universal.AbtMvpActivity
import com.pelrazo.base.util.PermissionUtils
import com.pelrazo.framework.arouter.path.MinePath
import com.pelrazo.framework.bean.mine.PushConfigBean
import com.pelrazo.mine.R
import com.pelrazo.mine.presenter.LibMinePushSettingPresenter

@Route(path = MinePath.LIB_MINE_PUSH_SETTING_ACTIVITY)
class LibMinePushSettingActivity :
    AbtMvpActivity<LibMinePushSettingPresenter>(),
    BaseCallBack<PushConfigBean> {

    /**
     * These are public so the prompt permission callbacks can uncheck them. They are assigned in
     * onCreate and later used with !!, so the layout must contain all three ids.
     */
    var switchSystemPrompt: Switch? = null
    var switchClockPrompt: Switch? = null
    var switchCoursePrompt: Switch? = null

    /**
     * Set when a tap on the matching switch started a permission request. After the user comes
     * back, initView uses it to re-check that switch, and getDataSuccess uses it to keep the
     * server from overwriting it.
     */
    private var isSystemFromSystemNotification = false
    private var isClockFromSystemNotification = false
    private var isCourseFromSystemNotification = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Asks for the notification permission once the main thread's queue goes idle, after
        // onCreate has returned. The callback is empty because the answer is handled later, when
        // initView runs on resume.
        Looper.myQueue().addIdleHandler {
            PermissionUtils.requestMsgPermission(this, object : PermissionUtils.OnNotificationDialogClickCallBack {
                override fun onSuccess() {

                }

                override fun onCanCel() {

                }
            })

            // 返回 false 表示不再需要重复调用，执行完即移除
            false
        }

        switchSystemPrompt = findViewById(R.id.switch_system_prompt)
        switchClockPrompt = findViewById(R.id.switch_clock_prompt)
        switchCoursePrompt = findViewById(R.id.switch_course_prompt)


        // Each listener acts only when isPressed. So the setChecked calls made in code (in these
        // listeners, in initView and in getDataSuccess) are ignored by the listeners and send no
        // extra configs.
        switchSystemPrompt?.setOnCheckedChangeListener { button, system ->
            if (button.isPressed) {
                // 用户手动操作了开关

                // 检查通知权限状态
                val areNotificationsEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled()

                // Turning a switch on without permission only requests the permission. This branch
                // sends nothing; initView deals with the result on return.
                if (!areNotificationsEnabled && system) {
                    // 权限未开启，引导用户开启通知权限
                    PermissionUtils.requestMsgPermission(this, SystemPromptPermissionCallback(this))
                    isSystemFromSystemNotification = true
                } else{
                    if (system){
                        // System on: sends 1 along with the current clock and course states, which
                        // stay as they are.
                        presenter?.setPushConfig(if (system) 1 else 0, if (switchClockPrompt!!.isChecked) 1 else 0, if (switchCoursePrompt!!.isChecked) 1 else 0)
                    } else{
                        // Turning system off also turns clock and course off and sends 0,0,0, so
                        // neither stays on under a disabled system switch.
                        switchSystemPrompt!!.isChecked = false
                        switchClockPrompt!!.isChecked = false
                        switchCoursePrompt!!.isChecked = false
                        presenter?.setPushConfig(0 ,0, 0)
                    }
                }
            }
        }

        switchClockPrompt?.setOnCheckedChangeListener { button, clock ->
            if (button.isPressed) {
                // 用户手动操作了开关
                // 检查通知权限状态
                val areNotificationsEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled()

                if (!areNotificationsEnabled && clock) {
                    // 权限未开启，引导用户开启通知权限
                    PermissionUtils.requestMsgPermission(this, ClockPromptPermissionCallback(this))
                    isClockFromSystemNotification = true
                } else{
                    if (clock){
                        // Clock on also checks the system switch, so the sent config has system =
                        // 1. For example, 0/0/1 before the tap becomes 1/1/1.
                        switchSystemPrompt!!.isChecked = clock
                        presenter?.setPushConfig(if (switchSystemPrompt!!.isChecked) 1 else 0, if (clock) 1 else 0, if (switchCoursePrompt!!.isChecked) 1 else 0)
                    } else{
                        // Clock off leaves system and course as they are. For example, 1/1/1
                        // becomes 1/0/1.
                        switchClockPrompt!!.isChecked = clock
                        presenter?.setPushConfig(if (switchSystemPrompt!!.isChecked) 1 else 0, if (clock) 1 else 0, if (switchCoursePrompt!!.isChecked) 1 else 0)
                    }
                }

            }
        }

        switchCoursePrompt?.setOnCheckedChangeListener { button, course ->
            if (button.isPressed) {
                // 用户手动操作了开关

                // 检查通知权限状态
                val areNotificationsEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled()

                if (!areNotificationsEnabled && course) {
                    // 权限未开启，引导用户开启通知权限
                    PermissionUtils.requestMsgPermission(this, CoursePromptPermissionCallback(this))
                    isCourseFromSystemNotification = true
                } else{
                    if (course){
                        // Course on also checks the system switch. For example, 0/0/0 becomes
                        // 1/0/1.
                        switchSystemPrompt!!.isChecked = course
                        presenter?.setPushConfig(if (switchSystemPrompt!!.isChecked) 1 else 0, if (switchClockPrompt!!.isChecked) 1 else 0, if (course) 1 else 0)
                    } else{
                        // Course off keeps system and clock. For example, 1/1/1 becomes 1/1/0.
                        switchCoursePrompt!!.setChecked(course)
                        presenter?.setPushConfig(if (switchSystemPrompt!!.isChecked) 1 else 0, if (switchClockPrompt!!.isChecked) 1 else 0, if (course) 1 else 0)
                    }
                }
            }
        }
    }

    /**
     * initView runs on every resume, so coming back from the system notification settings re-reads
     * the permission and refreshes the switches.
     */
    override fun onResume() {
        super.onResume()
        initView()
    }

    /**
     * The page number is not used here. The fetched config is handled in getDataSuccess, which
     * belongs to the BaseCallBack this activity implements.
     */
    override fun requestData(page: Int) {
        super.requestData(page)
        presenter?.getPushConfig()
    }

    override fun setCustomContentView(): Int {
        return R.layout.lib_mine_activity_push_setting
    }

    override fun initView() {
        super.initView()
        val areNotificationsEnabled =
            NotificationManagerCompat.from(this).areNotificationsEnabled()

        if (areNotificationsEnabled){

            // Only the first flag that is set gets applied, in the order system, clock, course.
            // Example: a tap on clock while permission was off set isClockFromSystemNotification.
            // After the permission is granted, system and clock become checked here, and course
            // comes from the server.
            if (isSystemFromSystemNotification){
                //系统通知
                switchSystemPrompt!!.isChecked = true
            } else if (isClockFromSystemNotification){
                //打卡通知
                switchSystemPrompt!!.isChecked = true
                switchClockPrompt!!.isChecked = true
            }else if (isCourseFromSystemNotification){
                //课程通知
                switchSystemPrompt!!.isChecked = true
                switchCoursePrompt!!.isChecked = true
            }

            // The flag is not cleared here; getDataSuccess clears it. Because getDataFailed is
            // empty, a failed fetch leaves the flag set until the next resume.
            requestData(0)

        } else if (!areNotificationsEnabled){
            //关闭了权限 全部传false
            switchSystemPrompt!!.isChecked = false
            switchClockPrompt!!.isChecked = false
            switchCoursePrompt!!.isChecked = false

            isSystemFromSystemNotification = false
            isClockFromSystemNotification = false
            isCourseFromSystemNotification = false

            presenter?.setPushConfig(0 ,0, 0)

        }
    }

    /**
     * The activity is passed as both constructor arguments. It also implements
     * BaseCallBack<PushConfigBean>, which supplies getDataSuccess and getDataFailed.
     */
    override fun createPresenter(): LibMinePushSettingPresenter {
        return LibMinePushSettingPresenter(this, this)
    }

    override fun getDataSuccess(data: PushConfigBean?) {
        if (data != null) {
            // After a permission request, only the switches the user did not just turn on are
            // taken from the server; the ones checked in initView keep the local choice.
            if (isSystemFromSystemNotification){
                //系统通知
                isSystemFromSystemNotification = false

                // planNotice drives the clock switch, courseNotice drives course and systemNotice
                // drives system. Only 0 and 1 are handled; any other value leaves the switch
                // unchanged.
                when(data.planNotice){
                    0 -> {
                        switchClockPrompt?.setChecked(false)
                    }
                    1 -> {
                        switchClockPrompt?.setChecked(true)
                    }
                }
                when(data.courseNotice){
                    0 -> {
                        switchCoursePrompt?.setChecked(false)
                    }
                    1 -> {
                        switchCoursePrompt?.setChecked(true)
                    }
                }
            } else if (isClockFromSystemNotification){
                // Clock path: system and clock were already checked in initView, so only the
                // course switch is synced.
                isClockFromSystemNotification = false
                when(data.courseNotice){
                    0 -> {
                        switchCoursePrompt?.setChecked(false)
                    }
                    1 -> {
                        switchCoursePrompt?.setChecked(true)
                    }
                }
            }else if (isCourseFromSystemNotification){
                // Course path: system and course were already checked in initView, so only the
                // clock switch is synced.
                isCourseFromSystemNotification = false

                when(data.planNotice){
                    0 -> {
                        switchClockPrompt?.setChecked(false)
                    }
                    1 -> {
                        switchClockPrompt?.setChecked(true)
                    }
                }
            }else{
                //正常刷新
                when(data.systemNotice){
                    // Normal refresh: all three switches follow the server values.
                    0 -> {
                        switchSystemPrompt?.setChecked(false)
                    }
                    1 -> {
                        switchSystemPrompt?.setChecked(true)
                    }
                }
                when(data.planNotice){
                    0 -> {
                        switchClockPrompt?.setChecked(false)
                    }
                    1 -> {
                        switchClockPrompt?.setChecked(true)
                    }
                }
                when(data.courseNotice){
                    0 -> {
                        switchCoursePrompt?.setChecked(false)
                    }
                    1 -> {
                        switchCoursePrompt?.setChecked(true)
                    }
                }
            }
        }

        // This runs even when data is null. The current switch states, including those set from a
        // pending flag, are sent back so the server holds what the screen shows.
        presenter?.setPushConfig(if (switchSystemPrompt!!.isChecked) 1 else 0, if (switchClockPrompt!!.isChecked) 1 else 0, if (switchCoursePrompt!!.isChecked) 1 else 0)
    }

    /**
     * A failure changes nothing on screen and leaves any pending flag set.
     */
    override fun getDataFailed(err: String?) {

    }

}
