/*
 * Dialog showing an image loaded from wxCodeString, with save and close buttons. setData must be
 * called before the view is bound, since bindView loads the image only once. Tapping save asks for
 * external storage write permission and saves the image only when that check returns true. Both
 * buttons dismiss the dialog.
 */
package com.pelrazo.detail.dialog

import android.Manifest
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.pelrazo.base.dialog.dialogFragment.BaseDialogFragment
import com.pelrazo.base.util.PermissionUtils
import com.pelrazo.base.util.PhotoUtils
import com.pelrazo.base.util.glide.ImageLoader
import com.pelrazo.detail.R

/**
 * desc   : 客服微信二维码弹框，可保存二维码图片
 */
class LibDetailCustomServiceDialog() : BaseDialogFragment(), View.OnClickListener {
    private var wxCodeImg: ImageView? = null
    private var wxCodeString = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun getLayoutRes(): Int {
        return R.layout.lib_detail_dialog_custom_service
    }


    override fun bindView(v: View) {
        wxCodeImg = v.findViewById(R.id.wx_code_img)
        ImageLoader.getInstance()
            .showImage(activity, wxCodeString, wxCodeImg)
        val mTvSave = v.findViewById<TextView>(R.id.tv_save)
        mTvSave.setOnClickListener(this)
        val mCloseImage = v.findViewById<ImageView>(R.id.close_img)
        mCloseImage.setOnClickListener(this)
    }

    /**
     * Has no effect on a dialog that is already bound, because the image is not reloaded.
     */
    fun setData(codeString: String){
        wxCodeString = codeString
    }

    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.tv_save) {
            // When the permission call returns false nothing is saved, yet the dialog still closes
            // below.
            if (PermissionUtils.requestPerssions(
                    activity,
                    8,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                PhotoUtils.savePic(activity, wxCodeString,"图片已保存")
            }
            dismissDialog()
        } else if (id == R.id.close_img) {
            dismissDialog()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun isCancel(): Boolean {
        return true
    }
}
