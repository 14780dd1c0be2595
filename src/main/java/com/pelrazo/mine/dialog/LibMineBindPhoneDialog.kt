/*
 * Dialog fragment that shows the current phone number and offers either to go on to old-phone
 * validation or to close. bindView reads phoneNum once to build the label, so the caller must set
 * phoneNum before the view is bound. A later change to phoneNum does not update the text.
 */
package com.pelrazo.mine.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.pelrazo.base.dialog.dialogFragment.BaseDialogFragment
import com.pelrazo.framework.arouter.path.MinePath
import com.pelrazo.framework.bean.detail.TagBean
import com.pelrazo.mine.R

class LibMineBindPhoneDialog : BaseDialogFragment() {

    /**
     * Only delegates to the base class, as onDestroy does.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    override fun getLayoutRes(): Int {
        return R.layout.lib_mine_dialog_bind_phone
    }

    private val data: ArrayList<TagBean> by lazy { ArrayList<TagBean>() }
    private lateinit var tvPhone: TextView
    private lateinit var tvBind: TextView
    private lateinit var tvCancel: TextView
    /**
     * Defaults to empty, and then the label shows "+86 " with no digits.
     */
    var phoneNum: String = ""

    override fun bindView(v: View) {
        tvPhone = v.findViewById(R.id.tv_phone_num_bind_dialog)
        tvBind = v.findViewById(R.id.tv_bind_bind_dialog)
        tvCancel = v.findViewById(R.id.tv_cancel_bind_dialog)

        // The label always carries the +86 prefix on a second line, whatever number is stored.
        tvPhone.text = "当前手机号为\n+86 $phoneNum"

        // The dialog is dismissed first, and then the old-phone validation screen opens from the
        // host activity.
        tvBind.setOnClickListener {
            dismissDialog()
            MinePath.openValidationOldPhoneActivity(requireActivity())
        }

        tvCancel.setOnClickListener {
            dismissDialog()
        }
    }

    override fun isCancel(): Boolean = true
}
