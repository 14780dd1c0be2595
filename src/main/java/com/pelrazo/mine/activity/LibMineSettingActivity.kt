/*
 * Settings screen that sends each row tap to a navigation call or an action: the cache row clears
 * the cache in the background and refreshes its size text, and the logout and cancellation rows
 * share one confirm dialog. On start, the screen fills the cache row with the current cache size
 * and asks the server whether to show the cancellation row. Confirming either dialog sends the
 * same accountExit request, and only its success clears the local session.
 */
package com.pelrazo.mine.activity

import android.app.NotificationManager
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.pelrazo.base.dialog.dialogFragment.CustomDialogFragment
import com.pelrazo.base.dialog.loading.LoadingDialog
import com.pelrazo.base.template.universal.AbtUniversalActivity
import com.pelrazo.base.util.CacheDataManager
import com.pelrazo.base.util.RxUtils
import com.pelrazo.base.util.toast.ToastUtils
import com.pelrazo.framework.arouter.path.MainPath
import com.pelrazo.framework.arouter.path.MinePath
import com.pelrazo.framework.audio.AudioBaseHelper
import com.pelrazo.framework.bean.MessageEvent
import com.pelrazo.framework.bean.config.DefaultStatusBean
import com.pelrazo.framework.greendao.UserManagerService
import com.pelrazo.framework.http.ApiManager
import com.pelrazo.framework.retrofit.BaseObserver
import com.pelrazo.framework.retrofit.MyObserver
import com.pelrazo.mine.R
import com.youzan.androidsdk.YouzanSDK

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import org.greenrobot.eventbus.EventBus

/**
 * 设置
 */
@Route(path = MinePath.LIB_MINE_SETTING_ACTIVITY)
class LibMineSettingActivity : AbtUniversalActivity(), View.OnClickListener {

    /**
     * Set only if the layout has tv_cancellation, since the lookup uses a safe call; while it is
     * null, showCancellation's result changes nothing.
     */
    private var tvCancellation: TextView? = null//注销账号
    /**
     * Holds the clear-cache row, whose text is replaced by the cache size text, first in initView
     * and again after each clear.
     */
    public var tvCache: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    override fun setCustomContentView(): Int {
        return R.layout.lib_mine_activity_setting
    }

    override fun initView() {
        super.initView()
        findViewById<TextView>(R.id.tv_account_and_safe).run {
            this.setOnClickListener(this@LibMineSettingActivity)
        }
        findViewById<TextView>(R.id.tv_my_address).run {
            this.setOnClickListener(this@LibMineSettingActivity)
        }
        findViewById<TextView>(R.id.tv_push_setting).run {
            this.setOnClickListener(this@LibMineSettingActivity)
        }
        // tvCache must be assigned here, because the lines below dereference it with !!, so the
        // layout must contain tv_clear_cache.
        findViewById<TextView>(R.id.tv_clear_cache).run {
            this.setOnClickListener(this@LibMineSettingActivity)
            tvCache = this
        }
        findViewById<TextView>(R.id.tv_about_cz).run {
            this.setOnClickListener(this@LibMineSettingActivity)
        }
        findViewById<TextView>(R.id.tv_logout).run {
            this.setOnClickListener(this@LibMineSettingActivity)
        }
        findViewById<TextView>(R.id.tv_cancellation)?.run {
            this.setOnClickListener(this@LibMineSettingActivity)
            tvCancellation = this
        }
        tvCache!!.text = CacheDataManager.getTotalCacheSize(this)
        // Called after tvCancellation is assigned, so the response callback has a view to toggle.
        showCancellation()
    }

    /**
     * 是否显示注销选项
     */
    private fun showCancellation() {
        ApiManager.getInstance()
            .apiService
            .defaultStatus()
            .compose(RxUtils.observableIO2Main())
            .subscribe(object : BaseObserver<DefaultStatusBean>() {
                // Only isAudit == 1 shows the row; any other value, or a null result, hides it.
                override fun onSuccess(result: DefaultStatusBean?) {
                    if (result?.isAudit == 1) {
                        tvCancellation?.visibility = View.VISIBLE
                    } else {
                        tvCancellation?.visibility = View.GONE
                    }

                }

                // On failure the row keeps the visibility the layout gave it.
                override fun onFailure(e: Throwable?, errorMsg: String?) {

                }
            })
    }

    /**
     * A null view matches no branch, so the tap is ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_account_and_safe -> {//账户与安全
                MinePath.openAccountAndSafeActivity(this)
            }
            R.id.tv_my_address -> { //我的地址
                MinePath.openMyAddressActivity(this)
            }
            R.id.tv_push_setting -> { //推送设置
                MinePath.openPushSettingActivity(this)
            }
            // The loading dialog is shown in onSubscribe and dismissed in onComplete or onError,
            // so it closes on either outcome.
            R.id.tv_clear_cache -> {
                val loadingDialog = LoadingDialog(this, "清楚中...", true)
                // Emits a single 1 that onNext ignores; only completion matters. If clearAllCache
                // throws, the error goes to onError, which only closes the dialog and shows no
                // toast.
                Observable.create(ObservableOnSubscribe<Int> {
                    CacheDataManager.clearAllCache(this)
                    it.onNext(1)
                    it.onComplete()
                })
                    .compose(RxUtils.observableIO2Main())
                    .subscribe(object : Observer<Int> {

                        override fun onComplete() {
                            loadingDialog.dismiss()
                            ToastUtils.showToastCenter(this@LibMineSettingActivity, "清除缓存成功")
                            // The size is read again after clearing, so the row shows what remains
                            // rather than zero.
                            tvCache!!.text = CacheDataManager.getTotalCacheSize(this@LibMineSettingActivity)
                        }

                        override fun onSubscribe(d: Disposable) {
                            loadingDialog.show()
                        }

                        override fun onNext(t: Int) {

                        }

                        override fun onError(e: Throwable) {
                            loadingDialog.dismiss()
                        }
                    })

            }
            R.id.tv_about_cz -> {
                MinePath.openAboutCzActivity(this)
            }
            // Both rows share the same dialog and request; the view id only picks the title text.
            R.id.tv_logout,//退出登录
            R.id.tv_cancellation//注销账号
            -> {
                val fragment = CustomDialogFragment.create(supportFragmentManager)
                fragment.setTitle(if (v?.id == R.id.tv_logout) "确认退出登录吗?" else "确认注销账号吗?")
                    .setCancelContent("取消")
                    .setOkContent("确定")
                    .setCancelListener { fragment.dismissDialog() }
                    .setOkListener {
                        // The dialog closes before the request starts, so a second tap on OK
                        // cannot come from this dialog.
                        fragment.dismissDialog()
                        ApiManager.getInstance().apiService
                            .accountExit()
                            .compose(RxUtils.observableIO2Main())
                            .subscribe(object : MyObserver<Any>(this@LibMineSettingActivity, true) {
                                // The steps run in order: SDK logout, quit the audio play service
                                // if one exists, delete the stored users, open the main screen,
                                // cancel all notifications, then post LOGOUT for other
                                // subscribers.
                                override fun onSuccess(result: Any?) {
                                    YouzanSDK.userLogout(this@LibMineSettingActivity)
                                    AudioBaseHelper.get().playService?.quit()
                                    UserManagerService.getInstance().deleteAll()
                                    MainPath.openMainActivity(this@LibMineSettingActivity)
                                    val manager: NotificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                                    manager.cancelAll()
                                    EventBus.getDefault().post(MessageEvent(MessageEvent.LOGOUT))
                                }

                                // On failure nothing here is undone or cleared, so the user stays
                                // logged in.
                                override fun onFailure(e: Throwable?, errorMsg: String?) {
                                }
                            })
                    }
                    .show()
            }

        }
    }
}
