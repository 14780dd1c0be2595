/*
 * Runs the app's launch screen: on first run a consent dialog gates everything, and afterwards
 * goNext reads deep-link push data, shows the splash image, fetches the default config and
 * schedules navigation. The config's background URL is downloaded to one fixed file in the picture
 * directory, and its guide-page count is stored in StoreBox. The next launch can therefore show
 * the image and start the timer without waiting for the network. goPage arms a three-second
 * coroutine that ends in openPage, which picks the guide or main screen. onPause cancels that
 * coroutine, onResume restarts it, and hasOpen makes onResume reopen the chosen page.
 */
package com.pelrazo.action

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.widget.ImageView

import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.pelrazo.action.dialog.SplashDialog
import com.pelrazo.base.base.BaseApplication
import com.pelrazo.base.dialog.DialogListener
import com.pelrazo.base.dialog.dialogFragment.BaseDialogFragment
import com.pelrazo.base.store.StoreBox
import com.pelrazo.base.template.universal.AbtUniversalActivity
import com.pelrazo.base.util.DeviceUtils
import com.pelrazo.base.util.FileUtils
import com.pelrazo.base.util.RxUtils
import com.pelrazo.base.util.SharedPreferenceUtils
import com.pelrazo.base.util.okhttp.CallBackUtil
import com.pelrazo.base.util.okhttp.OkhttpUtil
import com.pelrazo.framework.arouter.path.LoginPath
import com.pelrazo.framework.arouter.path.MainPath
import com.pelrazo.framework.bean.MessageEvent
import com.pelrazo.framework.bean.config.DefaultConfigBean
import com.pelrazo.framework.http.ApiManager
import com.pelrazo.framework.push.MessageBean
import com.pelrazo.framework.push.MessageManager
import com.pelrazo.framework.retrofit.BaseObserver
import com.pelrazo.framework.util.setOnClick

import java.io.File

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import okhttp3.Call

import org.greenrobot.eventbus.EventBus

class SplashActivity : AbtUniversalActivity() {

    companion object {
        /**
         * BG_NAME is the file name of the cached splash image inside FileUtils.getPicPath.
         * GUIDE_NUM and SPLASH_BG_URL are StoreBox keys for the last config's guide count and
         * image URL.
         */
        const val BG_NAME = "splash.jpg"
        const val GUIDE_NUM = "guideNum"
        const val SPLASH_BG_URL = "splashBgUrl"
    }

    var ivBg: ImageView? = null

    private var mJumpUrl = ""
    /**
     * Threshold compared in openPage against the stored "showGuideNum" count. goPage sets it, and
     * onResume reuses it to restart a cancelled timer.
     */
    private var guidePageShowNum = 0

    private var runnable: Runnable? = null
    private var myHandler: Handler? = Handler()
    /**
     * Set once openPage has launched a target. onResume then opens the target again rather than
     * restarting the timer.
     */
    private var hasOpen = false
    /**
     * Handle to the delayed-navigation coroutine, kept so onPause can cancel it and onResume can
     * detect the cancellation.
     */
    private var pageJob: Job? = null

    override fun needImmersive() = true

    override fun setCustomContentView() = R.layout.lib_login_activity_splash

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        immersive()
        ivBg = findViewById(R.id.iv_bg)
        // The consent flag is stored only on confirm, so a user who cancels sees the dialog again
        // on the next launch.
        if(!SharedPreferenceUtils.getValue(this, "hasShowSplashDialog", false)){
            val dialog = SplashDialog()
            dialog.local = BaseDialogFragment.Local.CENTER
            dialog.listener = object: DialogListener{
                override fun onConfirm() {
                    // The version code is stored next to the flag, recording which build the
                    // consent was given on.
                    SharedPreferenceUtils.putValue(this@SplashActivity, "showSplashDialogBindVersionCode", DeviceUtils.getVersionCode(this@SplashActivity))
                    SharedPreferenceUtils.putValue(this@SplashActivity, "hasShowSplashDialog", true)
                    dialog.dismissDialog()

                    // SDK initialisation waits for consent here. Returning users reach goNext
                    // directly without this call.
                    BaseApplication.apploication?.initSdkAfterJoinApp()
                    goNext()
                }

                override fun onCancel() {
                    dialog.dismissDialog()
                    // Declining consent closes the app through BaseApplication rather than
                    // proceeding to any page.
                    BaseApplication.finishActivity()
                }
            }
            dialog.show(supportFragmentManager)
        }else {
            goNext()
        }
    }



    // Reads push parameters carried by a JMLink deep link into the message manager
    private fun getOutData() {
        val intent = intent
        if (intent != null) {
            val data = intent.data
            // Only URIs whose string form contains "JMLink" are parsed. Any other launch data
            // leaves MessageManager.messageBean untouched.
            if ("$data".contains("JMLink")) {
                if (data != null) {
                    val title = data.getQueryParameter("title")
                    val content = data.getQueryParameter("content")
                    val target = data.getQueryParameter("target")
                    val actionType = data.getQueryParameter("actionType")
                    val isCatalogue = data.getQueryParameter("isCatalogue")
                    val objId = data.getQueryParameter("objId")
                    val subObjId = data.getQueryParameter("subObjId")
                    val from = data.getQueryParameter("from")

                    val bean = MessageBean()
                    // Numeric fields are parsed only when present. A non-numeric value is skipped.
                    if (!TextUtils.isEmpty(actionType))
                        actionType!!.toIntOrNull()?.let { bean.setActionType(it) }
                    if (!TextUtils.isEmpty(isCatalogue))
                        isCatalogue!!.toIntOrNull()?.let { bean.setIsCatalogue(it) }
                    if (!TextUtils.isEmpty(objId))
                        objId!!.toIntOrNull()?.let { bean.setObjId(it) }
                    if (!TextUtils.isEmpty(subObjId))
                        subObjId!!.toIntOrNull()?.let { bean.setSubObjId(it) }
                    bean.setContent(content)
                    bean.setTarget(target)
                    bean.setTitle(title)
                    bean.setFrom(from)

                    // The bean is published globally so later screens can act on the push after
                    // navigation.
                    MessageManager.messageBean = bean
                }
            }
        } else {
            if (!isTaskRoot) {
                if (intent?.action != null) {
                    EventBus.getDefault().post(MessageEvent(MessageEvent.RESTART_BY_CLICK_ICON))
                    finish()
                    return
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Returning after a page was opened launches that page again instead of leaving the user
        // on the splash.
        if (hasOpen) {
            openPage()
        } else if (pageJob?.isCancelled == true) {
            // A cancelled job means onPause interrupted the countdown, so a fresh three-second
            // timer starts with the remembered guide count.
            goPage(guidePageShowNum)
        }
    }

    override fun onPause() {
        super.onPause()
        // Cancelling the goPage job here drops a pending three-second openPage. onResume starts
        // the timer again, so a splash paused before its timer fires still navigates on return.
        pageJob?.cancel()
        // Pending Handler callbacks from goPageV1 are dropped as well. Nulling the handler means
        // later handlerTimer calls post nothing.
        myHandler?.removeCallbacksAndMessages(null)
        myHandler = null
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String?>?, isAllGranted: Boolean) {
        super.onPermissionsGranted(requestCode, perms, isAllGranted)
        // Each permission outcome (granted, denied or rationale) continues the same launch flow
        // through goNext.
        goNext()
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String?>?, isAllDenied: Boolean) {
        super.onPermissionsDenied(requestCode, perms, isAllDenied)
        goNext()
    }

    override fun onShouldShowRationale(deniedPermission: List<String?>?, requestCode: Int) {
        super.onShouldShowRationale(deniedPermission, requestCode)

        goNext()
    }

    @SuppressLint("CheckResult")
    private fun goNext() {
        // Deep-link data is captured before any navigation is scheduled, so the opened page can
        // already see it.
        getOutData()
        if (FileUtils.fileIsExists(FileUtils.getPicPath(this) + BG_NAME)) {
            // Memory and disk caching are skipped because the file path never changes while its
            // content can be replaced by a download. A cached copy could show the old image.
            Glide.with(this)
                .load(File(FileUtils.getPicPath(this) + BG_NAME))
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(ivBg!!)
            // With a cached image the countdown starts at once from the stored guide count,
            // independent of the network request below.
            goPage(StoreBox.getInstance().getInteger(GUIDE_NUM))

            ApiManager.getInstance().getApiService().getDefaultConfig()
                .compose(RxUtils.observableIO2Main())
                .subscribe(object : BaseObserver<DefaultConfigBean>() {

                    // A config failure is ignored on this path because the timer is already
                    // running.
                    override fun onFailure(e: Throwable?, errorMsg: String?) {
                    }

                    override fun onSuccess(result: DefaultConfigBean) {
                        val path = FileUtils.getPicPath(this@SplashActivity)
                        val savedBgUrl = StoreBox.getInstance().getStringWithDefault(SPLASH_BG_URL, "")
                        // The new image is shown at once and also downloaded over splash.jpg. The
                        // replacement file is shown from the next launch onward.
                        mJumpUrl = if (result.jumpUrl != null) result.jumpUrl else ""
                        // The new URL is shown and downloaded only when it differs from the saved
                        // one. A failed download restores the previous URL, so it is retried on
                        // the next launch.
                        if (result.initUrl != savedBgUrl) {
                            StoreBox.getInstance().save(SPLASH_BG_URL, result.initUrl)

                            Glide.with(this@SplashActivity)
                                .load(result.initUrl)
                                .skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .into(ivBg!!)

                            OkhttpUtil.okHttpDownloadFile(result.initUrl, object : CallBackUtil.CallBackFile(path, BG_NAME) {
                                override fun onFailure(call: Call, e: Exception) {
                                    StoreBox.getInstance().save(SPLASH_BG_URL, savedBgUrl)
                                }

                                override fun onResponse(response: File) {

                                }
                            })
                        }
                        // Storing the count here affects the next launch only. The running timer
                        // keeps the value passed to goPage above.
                        StoreBox.getInstance().save(GUIDE_NUM, result.guidePageShowNum)

                        // Tapping the image navigates immediately and also hands the config's link
                        // type and target to setOnClick.
                        ivBg?.setOnClickListener{
                            openPage()
                            setOnClick(result.linkType, result.linkTarget.toString(), { }, "开屏页", "开屏页")
                        }
                    }
                })
        }else {
            // Without a cached image, navigation waits for the config and the download so the
            // splash can show the fetched picture first.
            ApiManager.getInstance().getApiService().getDefaultConfig()
                .compose(RxUtils.observableIO2Main())
                .subscribe(object : BaseObserver<DefaultConfigBean>() {

                    override fun onFailure(e: Throwable?, errorMsg: String?) {
                        // Passing 0 sends openPage to the main screen, because no stored
                        // "showGuideNum" of 0 or more is below 0.
                        goPage(0)
                    }

                    override fun onSuccess(result: DefaultConfigBean) {
                        StoreBox.getInstance().save(GUIDE_NUM, result.guidePageShowNum)
                        mJumpUrl = if (result.jumpUrl != null) result.jumpUrl else ""
                        val path = FileUtils.getPicPath(this@SplashActivity)
                        OkhttpUtil.okHttpDownloadFile(result.initUrl, object : CallBackUtil.CallBackFile(path, BG_NAME) {
                            override fun onFailure(call: Call, e: Exception) {
                                // A failed download still navigates, using the guide count from
                                // the successful config response.
                                goPage(result.guidePageShowNum)
                            }

                            override fun onResponse(response: File) {
                                // The URL is saved only after the file is on disk, so a later
                                // launch finds both the file and a matching URL.
                                StoreBox.getInstance().save(SPLASH_BG_URL, result.initUrl)
                                Glide.with(this@SplashActivity)
                                    .load(response)
                                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                    .listener(object: RequestListener<Drawable>{
                                        override fun onLoadFailed(
                                            e: GlideException?,
                                            model: Any?,
                                            target: Target<Drawable>?,
                                            isFirstResource: Boolean
                                        ): Boolean {

                                            // Returning false lets Glide handle the failure
                                            // itself. Navigation still follows through the goPage
                                            // call below.
                                            return false
                                        }

                                        override fun onResourceReady(
                                            resource: Drawable,
                                            model: Any,
                                            target: Target<Drawable>?,
                                            dataSource: DataSource,
                                            isFirstResource: Boolean
                                        ): Boolean {
                                            return false
                                        }
                                    })
                                    .into(ivBg!!)

                                ivBg?.setOnClickListener{
                                    openPage()
                                    setOnClick(result.linkType, result.linkTarget.toString(), { }, "开屏页", "开屏页")
                                }

                                // The timer starts after the image request is issued, so the user
                                // sees the splash for about three seconds before openPage runs.
                                goPage(result.guidePageShowNum)
                            }
                        })
                    }
                })
        }
    }

    fun goPage(guidePageShowNum: Int) {
        this.guidePageShowNum = guidePageShowNum
        // Runs in lifecycleScope, so the coroutine is also cancelled when the activity is
        // destroyed. Each call reassigns pageJob to the newest job.
        pageJob = lifecycleScope.launch {
            delay(3000)
            openPage()
        }
    }

    /**
     * Handler-based counterpart of goPage with the same three-second delay. It depends on
     * myHandler, which onPause sets to null.
     */
    fun goPageV1(guidePageShowNum: Int) {
        this.guidePageShowNum = guidePageShowNum
        handlerTimer()
    }

    private fun handlerTimer() {
        // Removing the earlier runnable first leaves at most one pending openPage on the handler.
        runnable?.let { myHandler?.removeCallbacks(it) }
        runnable = Runnable { openPage() }
        myHandler?.postDelayed(runnable!!, 3000)
    }

    fun openPage() {
        // Example: with guidePageShowNum 2 and a stored "showGuideNum" of 1, 1 < 2 opens the
        // guide; a stored 2 opens the main screen instead.
        if (StoreBox.getInstance().getIntegerWithDefault("showGuideNum", 0)
            < guidePageShowNum) {
            LoginPath.openGuideActivity(this@SplashActivity)
            hasOpen = true
        } else {
            MainPath.openMainActivity(this)
            hasOpen = true
        }
    }
}
