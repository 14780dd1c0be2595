/*
 * Shows the stored user's avatar and nickname and lets the user edit both. Tapping the avatar row
 * opens LibMineEditAvatarActivity with the current URL. Tapping the name row opens the keyboard,
 * which reveals a bottom bar holding the confirm button. Confirm sends the new nickname to the
 * server, and LibMineEditInfoNameObserver saves it locally. Both edit paths post MODIFY_USER_INFO,
 * which this activity receives to reload its views from UserManagerService.
 */
package com.pelrazo.mine.activity

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pelrazo.base.template.universal.AbtUniversalActivity
import com.pelrazo.base.util.KeyboardUtil
import com.pelrazo.base.util.RxUtils
import com.pelrazo.base.util.glide.ImageLoader
import com.pelrazo.base.util.toast.ToastUtils
import com.pelrazo.base.widget.RoundImageView
import com.pelrazo.framework.arouter.path.MinePath
import com.pelrazo.framework.bean.MessageEvent
import com.pelrazo.framework.greendao.UserManagerService
import com.pelrazo.framework.http.ApiManager
import com.pelrazo.mine.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 编辑用户信息activity 编辑头像&昵称activity
 */
@Route(path = MinePath.LIB_MINE_EDIT_INFO_ACTIVITY)
class LibMineEditInfoActivity : AbtUniversalActivity(), View.OnClickListener {

    private var ivAvatar: RoundImageView? = null
    private var llBottom: LinearLayout? = null
    /**
     * Not private because LibMineEditInfoNameObserver writes the new nickname into it directly.
     */
    var tvName: TextView? = null
    private var etName: EditText? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        // Paired with the unregister in onDestroy; the pair must stay balanced so the bus stops
        // delivering to this activity once it is destroyed.
        EventBus.getDefault().register(this)
        initView()
        // The bottom bar with the confirm button is visible only while the soft keyboard is up.
        KeyboardUtil.registerKeyboardShowStatusListener(this, object :
            KeyboardUtil.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
                llBottom?.setVisibility(View.VISIBLE)
            }

            override fun keyBoardHide(height: Int) {
                llBottom?.setVisibility(View.GONE)
            }
        })
    }

    /**
     * Runs on the main thread so it can update views; event types other than MODIFY_USER_INFO are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEditMsg(messageEvent: MessageEvent){
        if (messageEvent.type == MessageEvent.MODIFY_USER_INFO){
            initUserInfo()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun setCustomContentView(): Int {
        return R.layout.lib_mine_activity_edit_info
    }

    override fun initView() {
        super.initView()
        ivAvatar = findViewById(R.id.iv_avatar)
        tvName = findViewById(R.id.tv_name)
        llBottom = findViewById(R.id.ll_bottom)
        etName = findViewById(R.id.et_name)
        findViewById<LinearLayout>(R.id.ll_avatar).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_name).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener(this)
        // Caps typed nicknames at 10 characters.
        etName?.filters = arrayOf(InputFilter.LengthFilter(10))

        initUserInfo()

    }

    /**
     * Reads from the locally stored user rather than the server, so the screen reflects whatever
     * the observers last saved.
     */
    private fun initUserInfo() {
        val userInfo = UserManagerService.getInstance().userInfo
        ImageLoader.getInstance().showImage(
            this,
            userInfo.avatarUrl,
            ivAvatar
        )
        tvName?.setText(userInfo.nickname)
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch.
        val let = v?.let{ view -> view.id }
        when (let) {
            R.id.ll_avatar -> {
                MinePath.openEditAvatarActivity(this, UserManagerService.getInstance().userInfo.avatarUrl)
            }

            R.id.ll_name -> {
                KeyboardUtil.openKeyboard(this, etName)
            }
            R.id.tv_confirm -> {
                changeName()
            }
        }
    }

    private fun changeName() {
        val editable = etName?.text.toString()
        // An empty field shows a prompt and sends nothing. Any non-empty text, at most 10
        // characters, is sent as the new nickname.
        if (editable.length > 0) {
            KeyboardUtil.closeKeyboard(this)
            val params:MutableMap<String, String> = HashMap()
            params["nickname"] = editable
            ApiManager.getInstance().apiService.editUserInfo(params)
                .compose(RxUtils.observableIO2Main())
                .subscribe(
                    LibMineEditInfoNameObserver(editable, this)
                )
        } else {
            ToastUtils.showToastCenter(this, "请输入昵称")
        }
    }
}
