/*
 * Plays a timed two-stage landing screen over an animated GIF background. initView offsets the top
 * bar, starts the GIF and arms delayShowSecondContent. After the delay, that timer stops the GIF,
 * hides llFirstContent and fades llSecondContent in through alphaShow, and the GIF restarts when
 * the fade ends. Returning from either screen opened by the two entry buttons resets to the first
 * content and rearms the timer, so the sequence replays each time.
 */
package com.pelrazo.mine.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.pelrazo.base.template.universal.AbtUniversalActivity
import com.pelrazo.base.util.ABImmersiveUtils
import com.pelrazo.base.util.ActivityViewBindingProperty
import com.pelrazo.base.util.activityResult.navigation
import com.pelrazo.base.util.findRootView
import com.pelrazo.framework.arouter.path.CommonPath
import com.pelrazo.framework.arouter.path.MinePath
import com.pelrazo.framework.greendao.UserManagerService
import com.pelrazo.mine.R
import com.pelrazo.mine.databinding.LibMineActivityLifePlanAndAnnualSummaryBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Route(path = MinePath.LIB_MINE_LIFE_PLAN_AND_ANNUAL_SUMMARY_ACTIVITY)
class LibMineLifePlanAndAnnualSummaryActivity : AbtUniversalActivity() {

    private val binding: LibMineActivityLifePlanAndAnnualSummaryBinding by ActivityViewBindingProperty {
        LibMineActivityLifePlanAndAnnualSummaryBinding.bind(findRootView(this))
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        immersive()
        initView()
    }

    override fun initView() {
        super.initView()
        // The layout draws under the status bar because needImmersive returns true, so the top bar
        // gets a top margin equal to the status bar height.
        val layoutParams = binding.topNavigation.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = ABImmersiveUtils.getStatusBarHeight(this)
        binding.topNavigation.layoutParams = layoutParams

        // Loading with asGif makes ivBg's drawable a GifDrawable, which the timer and alphaShow
        // cast so they can stop and restart playback.
        Glide.with(this)
                .asGif()
                .load(R.drawable.lib_mine_ic_life_and_summary_bg)
                .into(binding.ivBg)

        delayShowSecondContent()
        binding.topNavigation.ivRight.setOnClickListener {
            CommonPath.openSummaryShareActivity(this, curActivity
                    ?: "一生的计划着陆页", preActivity ?: "", "shareLifeAndSummary")
        }

        binding.slAnnualSummary.setOnClickListener {
            // The result callback runs after returning from the opened screen; it restores the
            // first content and rearms the timer so the sequence plays again.
            ARouter.getInstance().build("/mine/libMineAnnualSummaryActivity").navigation(this) { result ->
                binding.llSecondContent.visibility = View.GONE
                binding.llFirstContent.visibility = View.VISIBLE
                delayShowSecondContent()
            }
        }

        binding.slLifePlan.setOnClickListener {
            ARouter.getInstance().build("/mine/libMineLifePlanIntroductionActivity").navigation(this) { result ->
                binding.llSecondContent.visibility = View.GONE
                binding.llFirstContent.visibility = View.VISIBLE
                delayShowSecondContent()
            }
        }

        // The user's nickname fills the %s slot of the greeting shown in the second content.
        binding.tvSecondContent.text = String.format("每个人的身体里都有一个游荡的未来\n亲爱的%s\n\n你是否想把此刻看清\n是否想抓住这个未来", UserManagerService.getInstance().userInfo.nickname)

    }

    override fun setCustomContentView(): Int =
            R.layout.lib_mine_activity_life_plan_and_annual_summary

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }


    // After 4 seconds, pause the background gif and fade in the second content
    private var showSecondJob: Job? = null

    /**
     * Cancelling the previous job first stops repeated calls, such as one per returned screen,
     * from running two timers at once; the job lives in lifecycleScope, so it ends with the
     * activity.
     */
    private fun delayShowSecondContent() {
        showSecondJob?.cancel()
        showSecondJob = lifecycleScope.launch {
            delay(4000)
            (binding.ivBg.drawable as GifDrawable).stop()
            showNext()
        }
    }

    private fun showNext() {
        binding.llFirstContent.visibility = View.GONE

        binding.llSecondContent.alphaShow()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    private fun View.alphaShow() {
        clearAnimation()
        // Fades from transparent to opaque over 1500 ms at a constant rate; the view becomes
        // visible only when the fade starts, and GIF playback resumes when it ends.
        val alphaAnimation = AlphaAnimation(0f, 1.0f)
        alphaAnimation.duration = 1500
        alphaAnimation.interpolator = LinearInterpolator()
        alphaAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation?) {
                (binding.ivBg.drawable as GifDrawable).start()
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        startAnimation(alphaAnimation)

    }

    override fun onDestroy() {
        super.onDestroy()
    }


    override fun needImmersive(): Boolean {
        return true
    }
}
