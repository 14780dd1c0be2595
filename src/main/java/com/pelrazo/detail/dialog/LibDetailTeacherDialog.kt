/*
 * Shows a course teacher's WeChat QR code and lets the user save it or close the dialog. `setData`
 * must be called before the view binds, because `bindView` loads `wxCodeString` into the image
 * only once. The save button needs storage write permission. It saves only when `requestPerssions`
 * reports the permission is granted, and it dismisses the dialog either way. The dialog can be
 * cancelled.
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
 * desc   :课程老师
 */
class LibDetailTeacherDialog : BaseDialogFragment(), View.OnClickListener {
    private var wxCodeImg: ImageView? = null
    /**
     * Empty until `setData` runs; the image load and save both use this value.
     */
    private var wxCodeString: String = ""//老师微信二维码


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getLayoutRes(): Int {
        return R.layout.lib_detail_dialog_plan_teacher
    }

    override fun bindView(v: View) {
        wxCodeImg = v.findViewById(R.id.wx_code_img)
        // Loads once here; a later `setData` does not refresh the shown image.
        ImageLoader.getInstance().showImage(activity, wxCodeString, wxCodeImg);

        v.findViewById<TextView>(R.id.tv_copy).setOnClickListener(this)
        v.findViewById<TextView>(R.id.tv_cancel).setOnClickListener(this)
    }

    fun setData(codeString: String) {
        wxCodeString = codeString
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_copy ->{
                // Request code 8 tags the storage permission request; if this returns false,
                // nothing is saved on this tap.
                if (PermissionUtils.requestPerssions(
                        activity, 8,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ) {
                    PhotoUtils.savePic(activity, wxCodeString, "图片已保存")
                }
                // Reached whether or not the picture was saved, so a denied permission still
                // closes the dialog.
                dismissDialog()
            }
            R.id.tv_cancel -> dismissDialog()

        }
    }



    override fun isCancel(): Boolean {
        return true
    }
}
