/*
 * Lets the user view the current avatar full size and replace it with a new image. The URL passed
 * in as an extra is loaded into a PhotoView. The right toolbar icon, once camera and storage
 * permissions are held, opens a single-image picker. The picked file is previewed at once while an
 * STS config is fetched; LibMineEditAvatarStsObserver then uploads the file through OssService
 * with this activity as the callback. uploadSuccess saves the new URL to the profile, and
 * LibMineEditAvatarUploadObserver updates the local user and broadcasts the change.
 */
package com.pelrazo.mine.activity

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.pelrazo.base.statusbar.StatusBarCompat
import com.pelrazo.base.template.universal.AbtUniversalActivity
import com.pelrazo.base.util.GifSizeFilter
import com.pelrazo.base.util.PermissionUtils
import com.pelrazo.base.util.ResUtils
import com.pelrazo.base.util.RxUtils
import com.pelrazo.base.widget.PhotoView
import com.pelrazo.framework.arouter.path.MinePath
import com.pelrazo.framework.http.ApiManager
import com.pelrazo.framework.oss.OssServiceCallBack
import com.pelrazo.framework.widget.TopNavigationView
import com.pelrazo.mine.R
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.filter.Filter
import com.zhihu.matisse.internal.entity.CaptureStrategy
import com.zhihu.matisse.listener.OnCheckedListener
import com.zhihu.matisse.listener.OnSelectedListener
import java.io.File

/**
 * 编辑用户信息activity 编辑头像页面
 */
@Route(path = MinePath.LIB_MINE_EDIT_AVATAR_ACTIVITY)
class LibMineEditAvatarActivity : AbtUniversalActivity(), OssServiceCallBack {
    companion object {

        //选择图片
        const val REQUEST_CODE_CHOOSE: Int = 23
    }

    // Filled from the intent extra "avatarUrl" by ARouter injection
    @Autowired(name = "avatarUrl")
    @JvmField
    var avatarUrl: String = ""

    /**
     * Set in initView and written by the Glide targets; the safe calls make those callbacks do
     * nothing if the view is absent.
     */
    private var ivAvatar: PhotoView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initView, because initView loads avatarUrl; injected later, the image
        // request would use the field's default instead of the passed URL.
        ARouter.getInstance().inject(this)
        StatusBarCompat.setColor(
            this,
            ResUtils.getColor(this, R.color.black)
        )
        lightMode()
        initView()
    }

    override fun setCustomContentView(): Int {
        return R.layout.lib_mine_activity_edit_avatar
    }

    override fun initView() {
        super.initView()
        ivAvatar = findViewById(R.id.iv_avatar)
        findViewById<TopNavigationView>(R.id.top_navigation).apply {
            setListener(object : TopNavigationView.OnTopNavigationViewClickListener {
                override fun onLeftIvClick() {
                    finish()
                }

                override fun onRightIvClick() {
                    // Request code 4 is matched again in onPermissionsGranted. The picker opens
                    // here only when this call returns true; otherwise it waits for that callback
                    // to report every permission granted.
                    if (PermissionUtils.requestPerssions(
                            this@LibMineEditAvatarActivity,
                            4,
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    ) {
                        openMatisse()
                    }
                }

            })
        }
        // The image is set by hand through a custom target, so a failed load shows the placeholder
        // shape in the PhotoView.
        Glide.with(this)
            .load(avatarUrl)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .fitCenter()
            .dontAnimate()
            .into(object : CustomTarget<Drawable?>() {
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    ivAvatar?.setImageResource(R.drawable.common_mainbg_4_corner_shape)
                }

                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable?>?
                ) {

                    ivAvatar?.setImageDrawable(resource)

                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })


    }

    override fun onPermissionsGranted(
        requestCode: Int,
        perms: List<String?>?,
        isAllGranted: Boolean
    ) {
        super.onPermissionsGranted(requestCode, perms, isAllGranted)
        // Only the request made from the toolbar icon reopens the picker, and only when all
        // requested permissions were granted.
        if (requestCode == 4 && isAllGranted) {
            openMatisse()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            // Only the first path is used because the picker allows one selection; a cancelled
            // pick fails the RESULT_OK check, and an empty list skips both upload and preview.
            val obtainResult = Matisse.obtainPathResult(data)
            if (obtainResult != null && obtainResult.size > 0) {
                // The object key joins a fixed prefix, the current time in milliseconds and the
                // file name, so /sdcard/a.jpg at time 1000 becomes cz_avatar_1000_a.jpg, and
                // uploading the same file twice gives different keys.
                val picName = "cz_avatar" + "_" + System.currentTimeMillis() + "_" + File(obtainResult[0]).name


                // Upload credentials come from this config, so the upload itself starts only in
                // the observer's onSuccess.
                ApiManager.getInstance().apiService.stsConfigFromHome
                    .compose(RxUtils.observableIO2Main())
                    .subscribeWith(LibMineEditAvatarStsObserver(picName, obtainResult, this))

                // Previews the local file right away, independent of whether the upload later
                // succeeds.
                Glide.with(this)
                    .load(obtainResult[0])
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .fitCenter()
                    .dontAnimate()
                    .into(object : CustomTarget<Drawable?>() {
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            ivAvatar?.setImageResource(R.drawable.common_mainbg_4_corner_shape)
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable?>?
                        ) {

                            ivAvatar?.setImageDrawable(resource)

                        }

                        override fun onLoadCleared(placeholder: Drawable?) {

                        }
                    })
            }
        }
    }

    /**
     * Called back by OssService with the stored file's URL. That URL is sent to the server as the
     * profile's avatarUrl.
     */
    override fun uploadSuccess(url: String) {
        val params: MutableMap<String, String> = HashMap()
        params["avatarUrl"] = url
        ApiManager.getInstance().apiService.editUserInfo(params)
            .compose(RxUtils.observableIO2Main())
            .subscribe(LibMineEditAvatarUploadObserver(url))
    }

    override fun uploadProgress(progress: Int) {
    }

    /**
     * Also reached when the STS request fails. The toast goes through runOnUiThread so it shows
     * whatever thread reports the failure; the err text is not shown.
     */
    override fun uploadFailed(err: String) {
        runOnUiThread {
            Toast.makeText(this, "图片上传失败，请切换网络后重试", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Images only, one item at most, with a camera option that saves through the given
     * FileProvider authority; the result returns to onActivityResult under REQUEST_CODE_CHOOSE.
     */
    private fun openMatisse() {
        Matisse.from(this)
            .choose(MimeType.ofImage(), false)
            .countable(true)
            .capture(true)
            .captureStrategy(
                CaptureStrategy(true, "com.pelrazo.action.fileprovider", "pelrazo")
            )
            .maxSelectable(1)
            .addFilter(GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .thumbnailScale(0.85f)
            .imageEngine(GlideEngine())
            .setOnSelectedListener(object : OnSelectedListener {
                // Only logs; the chosen path is read later in onActivityResult.
                override fun onSelected(
                    uriList: MutableList<Uri>,
                    pathList: MutableList<String>
                ) {
                    Log.e("onSelected", "onSelected: pathList=$pathList")
                }
            })
            .showSingleMediaType(true)
            .originalEnable(true)
            .maxOriginalSize(10)
            .autoHideToolbarOnSingleTap(true)
            .setOnCheckedListener(object : OnCheckedListener {
                override fun onCheck(isChecked: Boolean) {
                    Log.e("isChecked", "onCheck: isChecked=$isChecked")
                }
            })
            .forResult(REQUEST_CODE_CHOOSE)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
