package com.pelrazo.home.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.pelrazo.base.dialog.dialogFragment.BaseDialogFragment
import com.pelrazo.base.util.ABImmersiveUtils
import com.pelrazo.base.util.glide.ImageLoader
import com.pelrazo.base.util.viewBinding
import com.pelrazo.framework.bean.home.NewHomeBean
import com.pelrazo.home.R
import com.pelrazo.home.databinding.LibHomeDialogBeginnerGuideBinding
import com.pelrazo.home.fragment.LibHomeFragment

/**
 * homeFragment's ivBeginnerGuide must be non-null and laid out before bindView runs, or the !!
 * throws. A dialog that the system rebuilds has no home fragment, and closes at once.
 */
class LibHomeBeginnerGuideDialog(private val homeFragment: LibHomeFragment? = null, private val floatImg: String = "", private val guide2: NewHomeBean.GuideBean? = null) : BaseDialogFragment() {
    private val binding by viewBinding(LibHomeDialogBeginnerGuideBinding::bind)

    /**
     * Run once the dialog has closed: the next step of the home page's guide sequence. A dialog
     * closed because its screen is destroyed (a rotation) runs no next step.
     */
    var mListener: Runnable? = null

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (activity?.isDestroyed == false) mListener?.run()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setLocal(Local.ALPHA)
        super.onCreate(savedInstanceState)
    }

    override fun getLayoutRes(): Int {
        return R.layout.lib_home_dialog_beginner_guide
    }

    override fun bindView(v: View) {
        val homeFragment = homeFragment ?: return dismissDialog()
        binding.slOk.setOnClickListener { dismissDialog() }
        var params = binding.llCouple.layoutParams as ViewGroup.MarginLayoutParams
        // top is relative to ivBeginnerGuide's parent. Subtracting the status bar height lines
        // llCouple up with it. Example: top 400, status bar 72 gives margin 328.
        params.topMargin = homeFragment.ivBeginnerGuide!!.top- ABImmersiveUtils.getStatusBarHeight(requireContext())
        binding.llCouple.layoutParams = params
        ImageLoader.getInstance().showImage(requireContext(), floatImg, binding.ivIcon)
        // When guide2 is null, the layout's own title and content text stay.
        guide2?.let {
            binding.tvTitle.text = it.title
            binding.tvContent.text = it.content
        }
    }

    override fun getDimAmount(): Float {
        return 0.6f
    }

    override fun isCancel(): Boolean {
        return false
    }


}
