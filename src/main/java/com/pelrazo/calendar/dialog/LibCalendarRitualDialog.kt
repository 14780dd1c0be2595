/*
 * Shows one track as a card placed over the host fragment's ritual row. The card is 12dp above
 * that row's top edge. The track's fields decide the variant: audio if audioUrl is set, else video
 * if videoUrl is set, else plain text. Each variant forwards taps on its control to onItemClick.
 * The close button shrinks the card over 200ms and dismisses only when the animation ends. Without
 * a host fragment, bindView dismisses at once and binds nothing.
 */
package com.pelrazo.calendar.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import com.pelrazo.base.dialog.dialogFragment.BaseDialogFragment
import com.pelrazo.base.util.DateUtils
import com.pelrazo.base.util.DensityUtils
import com.pelrazo.base.util.DeviceUtils
import com.pelrazo.base.util.ViewUtils
import com.pelrazo.base.util.glide.ImageLoader
import com.pelrazo.base.util.viewBinding
import com.pelrazo.calendar.R
import com.pelrazo.calendar.databinding.LibCalendarDialogRitualBinding
import com.pelrazo.calendar.fragment.LibCalendarTodayFragment
import com.pelrazo.framework.bean.today.TodayDataBean

/**
 * A dialog that the system rebuilds has no host fragment or track, and closes at once.
 */
class LibCalendarRitualDialog(
    private val todayFragment: LibCalendarTodayFragment? = null,
    private val track: TodayDataBean.TrackDTO? = null
) : BaseDialogFragment() {

    private val binding by viewBinding(LibCalendarDialogRitualBinding::bind)

    var onItemClick: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick()
    }

    override fun getLayoutRes(): Int {
        return R.layout.lib_calendar_dialog_ritual
    }

    override fun getDimAmount(): Float {
        return 0.5f
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setLocal(Local.ALPHA)
        super.onCreate(savedInstanceState)
    }

    override fun isCancel(): Boolean {
        return false
    }

    override fun bindView(v: View?) {
        // The fragment is needed to place the card, so without it the dialog is dismissed and
        // binding stops here.
        val todayFragment = todayFragment ?: return dismissDialog()
        var layoutParams = binding.slRoot.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin =
            todayFragment.binding.llRitual.top - DensityUtils.dp2px(context, 12)
        binding.slRoot.layoutParams = layoutParams

        // Converts 12dp into a fraction of screen width that is used as the scale pivot. Example:
        // 36px / 1080px ≈ 0.033, so the card shrinks toward a point near its top-left corner.
        val pivotFraction =
            DensityUtils.dp2px(requireContext(), 12) * 1.0f / DeviceUtils.getScreenWidth(
                requireContext()
            ) * 1.0f

        ViewUtils.setOnClick(binding.ivClose) {
            // Scales from full size to zero on both axes. Dismissal waits for onAnimationEnd so
            // that the whole shrink is visible.
            val scaleAnimation = ScaleAnimation(1f, 0f, 1f, 0f, Animation.RELATIVE_TO_SELF, pivotFraction, Animation.RELATIVE_TO_SELF, pivotFraction)
            scaleAnimation.duration = 200
            scaleAnimation.interpolator = LinearInterpolator()
            scaleAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {

                }

                override fun onAnimationEnd(animation: Animation?) {
                    dismissDialog()
                }

                override fun onAnimationRepeat(animation: Animation?) {

                }

            })
            binding.slRoot.startAnimation(scaleAnimation)
        }

        // With a null track, the text keeps its layout default and no tap listener is installed.
        // Audio takes priority over video, and video over text.
        track?.let {
            binding.tvContent.text = it.text
            if (!TextUtils.isEmpty(it.audioUrl)) {
                showAudio()
            } else if (!TextUtils.isEmpty(it.videoUrl)) {
                showVideo()
            } else {
                showText()
            }
        }
    }

    /**
     * Hides both media panels and makes the text itself the tap target. In the other variants the
     * text stays visible but gets no listener.
     */
    private fun showText() {
        binding.slAudio.visibility = View.GONE
        binding.slVideo.visibility = View.GONE
        ViewUtils.setOnClick(binding.tvContent) {
            onItemClick?.onItemClick()
        }
    }

    private fun showAudio() {
        binding.slAudio.visibility = View.VISIBLE
        binding.slVideo.visibility = View.GONE
        // showAudio is called only inside track?.let, so track is non-null here. audioDuration
        // must be set whenever audioUrl is non-empty, or the !! throws.
        binding.tvAudioTime.text = DateUtils.getAudioTime(track!!.audioDuration!!.toInt())

        ViewUtils.setOnClick(binding.ivAudioPlay) {
            onItemClick?.onItemClick()
        }
    }

    private fun showVideo() {
        binding.slAudio.visibility = View.GONE
        binding.slVideo.visibility = View.VISIBLE

        // The cover image comes from videoCoverUrl. Only the play button reports taps.
        ImageLoader.getInstance()
            .showImage(requireContext(), track?.videoCoverUrl, binding.ivVideoCover)

        ViewUtils.setOnClick(binding.ivVideoPlay) {
            onItemClick?.onItemClick()
        }
    }

}
