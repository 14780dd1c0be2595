/*
 * Shows a guide step that highlights the home page's llFiveTime area. The dialog lines up its own
 * slFiveTime with that view's position, and fills ivFiveTime with a bitmap snapshot of it. The
 * guide's title and content text come from guide1.
 */
package com.pelrazo.home.dialog

import android.graphics.Bitmap
import android.graphics.Canvas
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.pelrazo.base.dialog.dialogFragment.BaseDialogFragment
import com.pelrazo.base.util.ABImmersiveUtils
import com.pelrazo.base.util.DensityUtils
import com.pelrazo.base.util.viewBinding
import com.pelrazo.framework.bean.home.NewHomeBean
import com.pelrazo.home.R
import com.pelrazo.home.databinding.LibHomeDialogGuideBinding
import com.pelrazo.home.fragment.LibHomeFragment

/**
 * A dialog that the system rebuilds has no home fragment, and closes at once.
 */
class LibHomeFiveTimeGuideDialog(private val homeFragment: LibHomeFragment? = null, private val guide1: NewHomeBean.GuideBean = NewHomeBean.GuideBean()) : BaseDialogFragment() {
    private val binding by viewBinding(LibHomeDialogGuideBinding::bind)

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
        return R.layout.lib_home_dialog_guide
    }

    override fun bindView(v: View) {
        val homeFragment = homeFragment ?: return dismissDialog()
        binding.btnIKnow.setOnClickListener { dismissDialog() }
        var params = binding.slFiveTime.layoutParams as ViewGroup.MarginLayoutParams
        // The margin is llFiveTime's top, minus the status bar height, minus another 6 dp. For
        // example, a top of 400 px, a 72 px status bar and 6 dp at density 3 (18 px) give 310 px.
        // llFiveTime's top is relative to its own parent.
        params.topMargin = homeFragment.llFiveTime!!.top - ABImmersiveUtils.getStatusBarHeight(requireContext()) - (DensityUtils.dp2px(context, 6))
        binding.slFiveTime.layoutParams = params
        // llFiveTime must be non-null and laid out before this runs. Otherwise the !! throws, or
        // createBitmap throws on a zero width or height.
        val width: Int = homeFragment.llFiveTime!!.width
        val height: Int = homeFragment.llFiveTime!!.height
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // The bitmap is a one-time copy of how the view looks now, and later changes to llFiveTime
        // don't reach it.
        homeFragment.llFiveTime!!.draw(canvas)
        binding.ivFiveTime.setImageBitmap(bitmap)
        binding.tvTitle.text = guide1.title
        binding.tvContent.text = guide1.content
    }

    override fun getDimAmount(): Float {
        return 0.6f
    }

    override fun isCancel(): Boolean {
        return false
    }


}
