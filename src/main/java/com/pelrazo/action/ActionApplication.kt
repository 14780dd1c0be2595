package com.pelrazo.action

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.pelrazo.base.base.BaseApplication
import com.pelrazo.base.store.StoreBox
import com.pelrazo.base.util.SharedPreferenceUtils
import com.pelrazo.framework.greendao.DbCore
import com.pelrazo.framework.share.WxApiManager

/**
 * The app's Application: opens the key-value store and the database, and starts ARouter with the
 * route tables that its annotation processors generated. The SDKs start only after the user has
 * accepted the first-run privacy dialog (SplashActivity calls initSdkAfterJoinApp then).
 */
class ActionApplication : BaseApplication() {

    companion object {
        /**
         * The route tables, registered as ARouter's auto-register plugin registers them (ARouter
         * finds them by scanning the APK's dex otherwise, which a JVM run has none of).
         */
        private val ROUTE_TABLES = arrayOf(
            "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter\$\$Providers\$\$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$app",
            "com.alibaba.android.arouter.routes.ARouter\$\$Providers\$\$app",
            "com.alibaba.android.arouter.routes.ARouter\$\$Interceptors\$\$app"
        )
    }

    override fun onCreate() {
        super.onCreate()
        StoreBox.init(this)
        DbCore.init(this)
        initRouter()
        if (SharedPreferenceUtils.getValue(this, "hasShowSplashDialog", false)) {
            initSdkAfterJoinApp()
        }
    }

    private fun initRouter() {
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        for (table in ROUTE_TABLES) {
            register.invoke(null, table)
        }
        ARouter.init(this)
    }

    override fun initSdkAfterJoinApp() {
        WxApiManager.getWxApi(this)
    }
}
