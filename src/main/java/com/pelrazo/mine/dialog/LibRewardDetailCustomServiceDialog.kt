/*
 * Shows an image loaded from a string in a cancelable dialog, and lets the user save it or close
 * the dialog. setData stores the string and bindView loads whatever is stored, so the image
 * appears whether setData runs before or after the view exists. Saving goes through a
 * storage-permission check first.
 */
package com.pelrazo.mine.dialog

import android.Manifest
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.pelrazo.base.dialog.dialogFragment.BaseDialogFragment
import com.pelrazo.base.util.PermissionUtils
import com.pelrazo.base.util.PhotoUtils
import com.pelrazo.base.util.glide.ImageLoader
import com.pelrazo.mine.R

class LibRewardDetailCustomServiceDialog : BaseDialogFragment(), View.OnClickListener {

    private var wxCodeImg: ImageView? = null
    private var wxCodeString = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun isCancel(): Boolean {
        return true
    }

    override fun getLayoutRes(): Int {
        return R.layout.lib_reward_dialog_custom_service
    }

    override fun bindView(v: View) {
        wxCodeImg = v.findViewById(R.id.wx_code_img)
        ImageLoader.getInstance().showImage(activity, wxCodeString, wxCodeImg)
        val saveCode = v.findViewById<TextView>(R.id.tv_save)
        saveCode.setOnClickListener(this)
        val close = v.findViewById<ImageView>(R.id.close_img)
        close.setOnClickListener(this)
    }

    /**
     * Also reloads into wxCodeImg at once, for a dialog that is already showing.
     */
    fun setData(codeString: String) {
        wxCodeString = codeString
        ImageLoader.getInstance().showImage(activity, wxCodeString, wxCodeImg)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_save -> {
                // Uses request code 8. The picture is saved only when this call returns true, and
                // the dialog closes in both cases.
                val perssions = PermissionUtils.requestPerssions(activity, 8, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                if (perssions)
                    PhotoUtils.savePic(activity, wxCodeString, "图片已保存")
                dismissDialog()
            }
            R.id.close_img -> dismissDialog()
        }
    }
}
