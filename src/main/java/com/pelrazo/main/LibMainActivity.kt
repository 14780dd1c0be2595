/*
 * Hosts the main screen: a bottom TabLayout of four custom tabs switches among fragments held in
 * one container, showing the chosen one and hiding the rest. onCreate reads push data from the
 * launch intent, restores the tab index, builds the tabs (selecting one fires onTabSelected, which
 * runs onTabItemSelected), overlays an audio layout and starts requests for the recommend flag,
 * user info and an app update. currentTab and fragmentsMap are shared by tab switching, back
 * handling and state saving. EventBus is registered in onCreate and unregistered in onDestroy, and
 * delivers logout, tab-switch, push and splash-link events on the main thread.
 */
package com.pelrazo.main

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pelrazo.base.base.BaseApplication
import com.pelrazo.base.callback.Consumer
import com.pelrazo.base.dialog.dialogFragment.BaseDialogFragment
import com.pelrazo.base.template.universal.AbtMvpActivity
import com.pelrazo.base.util.DensityUtils
import com.pelrazo.base.util.RxUtils
import com.pelrazo.base.util.SharedPreferenceUtils
import com.pelrazo.base.util.toast.ToastUtils
import com.pelrazo.base.showRecommend
import com.pelrazo.framework.arouter.path.MainPath
import com.pelrazo.framework.audio.bean.SplashLinkEvent
import com.pelrazo.framework.bean.MessageEvent
import com.pelrazo.framework.bean.UpdateAppBean
import com.pelrazo.framework.bean.search.SearchShowRecommendBean
import com.pelrazo.framework.bean.mine.LoginUserInfoBean
import com.pelrazo.framework.dialog.CommonUpdateAppDialog
import com.pelrazo.framework.greendao.UserManagerService
import com.pelrazo.framework.http.ApiManager
import com.pelrazo.framework.push.MessageBean
import com.pelrazo.framework.push.MessageManager
import com.pelrazo.framework.retrofit.BaseObserver
import com.pelrazo.framework.util.setOnClick
import com.pelrazo.framework.widget.CommonAudioLayout
import com.google.android.material.tabs.TabLayout
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 类描述：主页，底部导航切换各个 Fragment
 */
@Route(path = MainPath.LIB_MAIN_ACTIVITY)
class LibMainActivity : AbtMvpActivity<LibMainPresenter>() {
    private var tabLayout: TabLayout? = null
    private var flContainer: FrameLayout? = null
    /**
     * Position of the tab whose fragment is shown; it starts at 0, so the first selection of tab 0
     * adds its fragment without a show/hide pass.
     */
    private var currentTab: Int = 0
    private val updateAppDialog: CommonUpdateAppDialog by lazy { CommonUpdateAppDialog() }
    /**
     * Caches each tab's fragment by position so onTabItemSelected can show one entry and hide
     * every other entry in one transaction.
     */
    private val fragmentsMap: SparseArray<Fragment> by lazy { SparseArray<Fragment>() }
    /**
     * The order of titleList, normalIconList and selectedIconList must match, because the tab loop
     * indexes all three with the same position.
     */
    private val titleList by lazy {
        arrayListOf(
            "今天",
            "发现",
            "小店",
            "我的"
        )
    }
    private val normalIconList by lazy {
        arrayListOf(
            R.drawable.lib_main_ic_home,
            R.drawable.lib_main_ic_find,
            R.drawable.lib_main_ic_shop,
            R.drawable.lib_main_ic_mine
        )
    }
    private val selectedIconList by lazy {
        arrayListOf(
            R.drawable.lib_main_ic_home_selected,
            R.drawable.lib_main_ic_find_selected,
            R.drawable.lib_main_ic_shop_selected,
            R.drawable.lib_main_ic_mine_selected
        )
    }
    /**
     * Records the position of the tab most recently unselected.
     */
    private var lastSelectPosition = 0
    @JvmField
    var index = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // Push data from a fresh launch is handled before super.onCreate; a recreated activity
        // skips it so the same notification is not routed twice.
        if (savedInstanceState == null) {
            getOutIntentData(intent)
        }
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        // A fresh launch starts on tab 0; a recreated activity takes back the tab stored by
        // onSaveInstanceState.
        if(savedInstanceState == null) {
            index = 0
        }else{
            index = savedInstanceState.getInt(MainPath.FRAGMENTS_INDEX)
        }
        initView()
        immersive()
        // The audio layout is added on top of the activity's own content view, with a 50 dp bottom
        // margin converted to pixels.
        val contentView = window.decorView.findViewById<FrameLayout>(android.R.id.content)
        CommonAudioLayout(this).apply {
            contentView.addView(this)
            setMarginBottom(DensityUtils.dp2px(this@LibMainActivity, 50))
        }
        showRecommend()
        updateUserInfo()
        updateApp()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored under the same key that onCreate reads when the activity is recreated.
        outState.putInt(MainPath.FRAGMENTS_INDEX, currentTab)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            // -1 marks a missing extra; any other value selects that tab, which runs the normal
            // fragment switch through onTabSelected.
            val index = it.getIntExtra(MainPath.INDEX, -1)
            if (index != -1) {
                tabLayout!!.getTabAt(index)!!.select()
            }
        }
        intent?.let {
            getOutIntentData(it)
        }
    }

    override fun onRestart() {
        super.onRestart()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the result to every fragment the support FragmentManager holds, visible or
        // hidden.
        supportFragmentManager.fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun getOutData() {
        val data: MessageBean? = MessageManager.messageBean
        if (data != null) {
            // The stored message is cleared before posting, so each pending message reaches
            // receivePushMessage only once.
            MessageManager.clearMessage()
            EventBus.getDefault().post(data)
        }
    }

    override fun onResume() {
        super.onResume()
        // Tab positions 0 to 3 map to page labels; any other value falls back to the first label.
        when (currentTab) {
            0 -> setCurActivity("今天页")
            1 -> setCurActivity("发现页")
            2 -> setCurActivity("小店页")
            3 -> setCurActivity("我的页")
            else -> setCurActivity("今天页")
        }
        getOutData()
    }

    override fun onPause() {
        super.onPause()
    }

    private fun updateApp() {
        ApiManager.getInstance().apiService.appUpdate
            .compose(RxUtils.observableIO2Main())
            .subscribe(object : BaseObserver<UpdateAppBean>() {
                override fun onSuccess(result: UpdateAppBean?) {
                    result?.let {
                        val updateAppTime = SharedPreferenceUtils.getValue(this@LibMainActivity, "updateAppTime", 0)
                        // 强制每天只更新一次
                        val hasUpdateAppTime = System.currentTimeMillis() / 1000 - updateAppTime
                        // 弹出窗口
                        if (!updateAppDialog.isVisible && !Build.BRAND.equals("xiaomi") && (it.type == 1 && hasUpdateAppTime > 24 * 60 * 60 || it.type == 2)) {
                            updateAppDialog.setLocal(BaseDialogFragment.Local.CENTER)
                            updateAppDialog.setWidth(1)
                            updateAppDialog.show(supportFragmentManager)
                            val bundle = Bundle()
                            bundle.putInt("type", it.type)
                            bundle.putString("title", it.title)
                            bundle.putString("downloadUrl", it.downloadUrl)
                            updateAppDialog.arguments = bundle
                            // Setting isCancelable to false stops back presses and outside taps
                            // from dismissing the dialog.
                            updateAppDialog.isCancelable = false
                        }
                    }
                }

                override fun onFailure(e: Throwable?, errorMsg: String) {}
            })
    }

    private fun showRecommend() {
        ApiManager.getInstance().apiService.showRecommend
            .subscribeOn(Schedulers.io())
            .subscribe(object : BaseObserver<SearchShowRecommendBean>() {
                override fun onSuccess(result: SearchShowRecommendBean?) {
                    // The global flag becomes true only when show equals 1; a null result sets it
                    // false.
                    showRecommend = result?.show == 1
                }

                override fun onFailure(e: Throwable?, errorMsg: String) {}
            })
    }

    private fun updateUserInfo() {
        // Runs only for a logged-in user, whose stored userId is converted to Int for the request.
        if (UserManagerService.getInstance().hasLogin()) {
            ApiManager.getInstance().apiService.getUserInfo(UserManagerService.getInstance().userInfo.userId.toInt())
                .subscribeOn(Schedulers.io())
                .subscribe(object : BaseObserver<LoginUserInfoBean?>() {
                    override fun onSuccess(result: LoginUserInfoBean?) {
                        result?.let {
                            Log.e("asdrasdasdas","11111111111111111")
                            // Copies the server's profile fields onto the stored user record and
                            // writes it back with insertOrReplace, so the stored userId is kept.
                            val bean = UserManagerService.getInstance().userInfo
                            bean.avatarUrl = result.info.avatarUrl
                            bean.bindWechat = result.info.bindWechat
                            bean.fansNum = result.info.fansNum
                            bean.followStatus = result.info.followStatus
                            bean.followedNum = result.info.followedNum
                            bean.mobile = result.info.mobile
                            bean.nickname = result.info.nickname
                            bean.pillNum = result.info.pillNum
                            bean.noteNum = result.info.noteNum
                            UserManagerService.getInstance().insertOrReplace(bean)
                        }
                    }

                    override fun onFailure(e: Throwable?, errorMsg: String) {}
                })
        }
    }

    override fun initView() {
        super.initView()
        tabLayout = findViewById(R.id.tl_bottom_bar_lib_main)
        flContainer = findViewById(R.id.fl_container_lib_main)
        // The listener is attached before the tabs are added, so the select at the end of initView
        // already reaches onTabItemSelected.
        tabLayout!!.addOnTabSelectedListener(object : TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> {
            override fun onTabSelected(tab: TabLayout.Tab) {
                this@LibMainActivity.onTabItemSelected(tab.position)
                tabLayout!!.tabCount.let {
                    if (it > 0) {
                        for (i in 0 until it) {
                            // Each pass redraws every tab: the selected position gets its
                            // highlighted icon and the others get their normal icon, while titles
                            // are reset from titleList.
                            tabLayout!!.getTabAt(i)!!.let { tabItem ->
                                val customView = tabItem.customView!!
                                val imageIcon = customView.findViewById<View>(R.id.iv_icon_lib_main_bottom_bar) as ImageView
                                val title = customView.findViewById<View>(R.id.tv_title_lib_main_bottom_bar) as TextView
                                title.text = titleList[i]
                                // 选中的 tab 显示高亮图标，其余显示普通图标
                                if (i == tab.position) {
                                    imageIcon.setImageResource(selectedIconList[i])
                                } else {
                                    imageIcon.setImageResource(normalIconList[i])
                                }
                            }
                        }
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                lastSelectPosition = tab.position
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        titleList.forEach {
            // Each tab gets the custom layout whose icon and title views the selection loop looks
            // up.
            val tab = tabLayout!!.newTab().setCustomView(R.layout.lib_main_bottom_navigation_item)
            // Added with setSelected false, so adding tabs fires no selection; only the select
            // call below does.
            tabLayout!!.addTab(tab, false)
        }
        tabLayout!!.getTabAt(index)!!.select()
    }

    private fun onTabItemSelected(position: Int) {
        val fragmentManager = this@LibMainActivity.supportFragmentManager
        // Fragments are tagged by position, e.g. position 2 gives "2_fragmentTag", so a fragment
        // the FragmentManager restored after recreation is found again instead of added twice.
        var fragment = fragmentManager.findFragmentByTag("${position}_fragmentTag")
        if (fragment == null) {
            fragment = LibMainFragmentFactory.getInstance()?.getFragment(position)
            fragmentsMap.put(position, fragment)
            // commitAllowingStateLoss lets the commit run even after state was saved, in which
            // case this transaction can be lost on restore.
            fragmentManager.beginTransaction().add(R.id.fl_container_lib_main, fragment!!, "${position}_fragmentTag").commitAllowingStateLoss()
        } else {
            val fm = fragmentsMap.get(position)
            if (fm == null) {
                fragmentsMap.put(position, fragment)
            }
        }
        // Reselecting the current tab skips the show/hide transaction.
        if (position != currentTab) {
            val transaction = fragmentManager.beginTransaction()
            if (fragmentsMap.size() > 0) {
                for (i in 0 until fragmentsMap.size()) {
                    if (fragmentsMap.keyAt(i) == position) {
                        transaction.show(fragmentsMap.valueAt(i))
                    } else {
                        transaction.hide(fragmentsMap.valueAt(i))
                    }
                }
            }
            transaction.commitAllowingStateLoss()
            currentTab = position
        }
        when (currentTab) {
            0 -> setCurActivity("今天页")
            1 -> setCurActivity("发现页")
            2 -> setCurActivity("小店页")
            3 -> setCurActivity("我的页")
            else -> setCurActivity("今天页")
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            // On the shop tab the fragment handles back first; only when its onBackPressed returns
            // false does the exit check run.
            if (currentTab == 2) {
                val fragment = fragmentsMap.get(currentTab) as LibMainShopFragment
                if (!fragment.onBackPressed()) {
                    onBack()
                }
            } else {
                onBack()
            }
            // The back key is always consumed here, so the default finish never runs.
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    private var firstTime: Long = 0
    private fun onBack() {
        // Two presses within 1,500 ms exit: a press at 10,000 ms then one at 11,200 ms gives 1,200
        // and finishes, while 12,000 ms gives 2,000, shows the toast again and restarts the
        // window. firstTime starts at 0, so the first press always shows the toast.
        if (System.currentTimeMillis() - firstTime < 1500) {
            BaseApplication.finishActivity()
        } else {
            ToastUtils.showToastCenter(this@LibMainActivity, "再按一次离开趁早行动")
            firstTime = System.currentTimeMillis()
        }
    }

    override fun needImmersive(): Boolean {
        return true
    }

    override fun setCustomContentView(): Int {
        return R.layout.lib_main_activity_layout
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveMainMessage(messageEvent: MessageEvent) {
        when (messageEvent.type) {
            // Logout returns to tab 0; the achievement event switches to tab 3.
            MessageEvent.LOGOUT -> tabLayout!!.getTabAt(0)!!.select()
            MessageEvent.SWITCH_ACHIEVEMENT -> tabLayout!!.getTabAt(3)!!.select()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receivePushMessage(messageEvent: MessageBean) {
        // Receives both real-time posts and the pending message that getOutData posts in onResume.
        MessageManager.goActivity(messageEvent)
    }

    /**
     * Sticky, so an event posted before this activity registered is delivered on registration;
     * removing it keeps it from being delivered again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun receiveSplashLink(msg: SplashLinkEvent) {
        EventBus.getDefault().removeStickyEvent(msg)
        setOnClick(msg.linkType, msg.linkTarget.toString(), Consumer { }, msg.prevPage, "开屏页")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this)
    }

    override fun createPresenter(): LibMainPresenter {
        return LibMainPresenter()
    }

    // 处理个推通知点击带进来的消息数据
    private fun getOutIntentData(intent: Intent) {
        val from = intent.getStringExtra("from")
        // Only intents whose "from" extra equals this marker are turned into a message; other
        // intents are ignored.
        if (from == "getui") {
            val title = intent.getStringExtra("title")
            val content = intent.getStringExtra("content")
            val target = intent.getStringExtra("target")
            val actionType = intent.getStringExtra("actionType")
            val isCatalogue = intent.getStringExtra("isCatalogue")
            val objId = intent.getStringExtra("objId")
            val subObjId = intent.getStringExtra("subObjId")
            val bean = MessageBean()
            // Numeric extras arrive as strings; a null or empty one becomes 0, any other is parsed
            // with toInt.
            bean.actionType = if (!TextUtils.isEmpty(actionType)) actionType!!.toInt() else 0
            bean.content = content
            bean.setIsCatalogue(if (!TextUtils.isEmpty(isCatalogue)) isCatalogue!!.toInt() else 0)
            bean.objId = if (!TextUtils.isEmpty(objId)) objId!!.toInt() else 0
            bean.subObjId = if (!TextUtils.isEmpty(subObjId)) subObjId!!.toInt() else 0
            bean.target = target
            bean.title = title
            bean.from = from
            MessageManager.goActivity(bean)
        }
    }
}
