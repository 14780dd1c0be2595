/*
 * Copies launch extras from a LibCommonShareActivity's intent into its fields. When a key is
 * absent, each field keeps its current value as the default. String fields are read only when the
 * extras bundle exists, while int fields go through getIntExtra. The regretData object is parsed
 * from the string extra shareRegretData by the router's SerializationService; if no such service
 * is found, the field is left unset and an error is logged.
 */
package com.pelrazo.common

import android.util.Log

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.pelrazo.framework.bean.mine.MyInviteBean

class `LibCommonShareActivity$$ARouter$$Autowired` : ISyringe {
    /**
     * Looked up again on every inject call. It stays null when the router finds no
     * SerializationService, and that sends control to the logging branch.
     */
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute: LibCommonShareActivity = target as LibCommonShareActivity
        // getString with a default returns the field's own value when the key is missing, so an
        // absent extra leaves the field unchanged. The null check is needed because getString is
        // called on the bundle itself.
        substitute.sensorsCurrentActivity = if (substitute.getIntent().getExtras() == null) substitute.sensorsCurrentActivity else substitute.getIntent().getExtras()!!
            .getString("currentActivity", substitute.sensorsCurrentActivity)
        substitute.sensorsPreviousActivity = if (substitute.getIntent().getExtras() == null) substitute.sensorsPreviousActivity else substitute.getIntent().getExtras()!!
            .getString("previousActivity", substitute.sensorsPreviousActivity)
        // getIntExtra copes with a missing bundle by returning the default, so int fields need no
        // extras null check.
        substitute.shareId = substitute.getIntent().getIntExtra("shareId", substitute.shareId)
        substitute.shareName = if (substitute.getIntent().getExtras() == null) substitute.shareName else substitute.getIntent().getExtras()!!
            .getString("shareName", substitute.shareName)
        substitute.noteId = substitute.getIntent().getIntExtra("noteId", substitute.noteId)
        substitute.bannerId = substitute.getIntent().getIntExtra("bannerId", substitute.bannerId)
        substitute.bannerName = if (substitute.getIntent().getExtras() == null) substitute.bannerName else substitute.getIntent().getExtras()!!
            .getString("bannerName", substitute.bannerName)
        substitute.shareType = if (substitute.getIntent().getExtras() == null) substitute.shareType else substitute.getIntent().getExtras()!!
            .getString("shareType", substitute.shareType)
        if (null != serializationService) {
            // regretData is lateinit, so if this branch is skipped the field stays uninitialized
            // and any later read of it throws.
            substitute.regretData = serializationService!!.parseObject<MyInviteBean>(
                substitute.getIntent().getStringExtra("shareRegretData"),
                object : TypeWrapper<MyInviteBean>() {}.getType()
            )
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'regretData' in class 'LibCommonShareActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
    }
}
