/*
 * Runs a six-step onboarding walkthrough on one screen: each step is a group of views faded in
 * while the previous group is hidden, and guideStep records which step is showing. The Next button
 * moves forward through steps 1 to 5. The back icon, also reached by the hardware Back key, moves
 * backward, so the two when blocks must stay mirror images of each other. Intro texts come from a
 * guide request at creation, and the name typed in step 2 is stored and reused in later captions.
 * After step 5, a three-second timer fades out the spinning circle and plays a door zoom, which
 * counts the guide as shown and opens the main screen.
 */
package com.pelrazo.login.activity

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.ScaleAnimation

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route

import com.pelrazo.base.callback.Consumer
import com.pelrazo.base.store.StoreBox
import com.pelrazo.base.template.universal.AbtUniversalActivity
import com.pelrazo.base.util.ActivityViewBindingProperty
import com.pelrazo.base.util.findRootView
import com.pelrazo.base.util.RxUtils
import com.pelrazo.base.util.SpanUtils
import com.pelrazo.base.util.ViewUtils
import com.pelrazo.base.util.auto
import com.pelrazo.base.util.toast.ToastUtils
import com.pelrazo.framework.arouter.path.LoginPath
import com.pelrazo.framework.arouter.path.MainPath
import com.pelrazo.framework.audio.bean.SplashLinkEvent
import com.pelrazo.framework.bean.login.GuideBean
import com.pelrazo.framework.http.ApiManager
import com.pelrazo.framework.retrofit.BaseObserver
import com.pelrazo.framework.util.setOnClick
import com.pelrazo.login.LibLoginFiveTimeBean
import com.pelrazo.login.R
import com.pelrazo.login.adapter.LibLoginGuideFiveTimeAdapter
import com.pelrazo.login.databinding.LibLoginActivityGuideBinding

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = LoginPath.LIB_LOGIN_GUIDE_ACTIVITY)
class LibLoginGuideActivity : AbtUniversalActivity() {

    /**
     * Every view touched below is reached through this binding of the guide layout.
     */
    val binding by ActivityViewBindingProperty { LibLoginActivityGuideBinding.bind(it.findRootView()) }

    companion object {
        /**
         * Key under which the name from step 2 is saved in StoreBox and read back to prefill the
         * field in initView.
         */
        const val NAME = "name"
        /**
         * Milliseconds for one full 360° turn of rlCircle in initView.
         */
        const val ROTATE_TIME = 10000
    }

    private var fiveTimeAdapter: LibLoginGuideFiveTimeAdapter? = null

    // 当前第几步、一共6步
    private var guideStep = 1

    /**
     * Timer started when leaving step 5; kept so the back action on step 6 and onDestroy can
     * cancel it before showDoor runs.
     */
    private var showDoorDisposable: Disposable? = null

    /**
     * Options for rvFiveTime; every isSelect flag starts false, and the item click handler sets at
     * most one to true.
     */
    private val fiveTimeData: ArrayList<LibLoginFiveTimeBean> by lazy {
        arrayListOf(
            LibLoginFiveTimeBean("A 跨越人生低谷", R.drawable.lib_login_ic_time_a, false),
            LibLoginFiveTimeBean("B 养成好习惯", R.drawable.lib_login_ic_time_b, false),
            LibLoginFiveTimeBean("C 提升职场技能", R.drawable.lib_login_ic_time_c, false),
            LibLoginFiveTimeBean("D 变好看变健康", R.drawable.lib_login_ic_time_d, false),
            LibLoginFiveTimeBean("E 满足好奇心", R.drawable.lib_login_ic_time_e, false)
        )
    }

    override fun needImmersive(): Boolean {
        return true
    }

    /**
     * Created in doAnimator and cancelled in onDestroy; its update listener reads the current
     * colour back from this field.
     */
    private var whiteOvalValueAnimator: ValueAnimator? = null

    /**
     * Views and endless animations are set up first; the guide request then overwrites default
     * captions when its answer arrives.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        immersive()
        initView()
        requestData(0)
    }

    /**
     * 白色椭圆渐变
     */
    private fun doAnimator() {
        // Cycles an ARGB colour between two fixed values and back every 1.5 s; ArgbEvaluator
        // blends each channel instead of the raw ints. The field is assigned before start(), so
        // the listener's !! always finds it set.
        whiteOvalValueAnimator = ValueAnimator.ofInt(-0x1, -0x1A1A1B).apply {
            setEvaluator(ArgbEvaluator())
            duration = 1500
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            addUpdateListener {
                val animatedValue = whiteOvalValueAnimator!!.animatedValue as Int
                binding.slWhiteOval.setLayoutBackground(animatedValue)
            }
        }
        whiteOvalValueAnimator?.start()

        // 缩放动画
        val scaleAnimation =
            ScaleAnimation(
                1.0f,
                0.95f,
                1.0f,
                0.95f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            ).apply {
                duration = 1500
                interpolator = LinearInterpolator()
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.REVERSE
            }
        // Runs alongside the colour cycle with the same 1.5 s period and reverse mode, shrinking
        // to 95% around the centre, so size and colour pulse together.
        binding.slWhiteOval.startAnimation(scaleAnimation)
    }

    override fun requestData(page: Int) {
        super.requestData(page)
        ApiManager.getInstance()
            .apiService
            .guideData
            .compose(RxUtils.observableIO2Main())
            .auto(this)
            .subscribe(object : BaseObserver<GuideBean>() {
                override fun onSuccess(data: GuideBean?) {
                    // Only a non-null success touches the UI; a failure or null body leaves the
                    // layout's own texts. page5Text and page6Text are later replaced in steps 4
                    // and 5 of the Next handler.
                    data?.let {
                        binding.tvFirstTitle.text = data.page1Title
                        binding.tvFirstContent.text = data.page1Text
                        binding.tvSecondContent.text = data.page2Text
                        binding.tvForthContent.text = data.page4Text
                        binding.tvFiveTopContent.text = data.page5Text
                        binding.tvSixGuide.text = data.page6Text
                    }
                }

                override fun onFailure(e: Throwable?, errorMsg: String?) {
                }
            })
    }

    override fun setCustomContentView(): Int {
        return R.layout.lib_login_activity_guide
    }

    override fun initView() {
        super.initView()
        doAnimator()
        // Caps the name at 10 characters; a stored name is restored only if it is non-empty.
        binding.etName.filters = arrayOf(InputFilter.LengthFilter(10))
        StoreBox.getInstance().getString(NAME).takeIf { !TextUtils.isEmpty(it) }?.let {
            binding.etName.setText(it)
        }
        // 每秒旋转36°
        RotateAnimation(
            0f,
            360f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            duration = ROTATE_TIME.toLong()
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
        }.also { binding.rlCircle.startAnimation(it) }


        fiveTimeAdapter = LibLoginGuideFiveTimeAdapter(fiveTimeData)
        // Single choice: clear every flag, mark the tapped row, and redraw. After 300 ms, Next is
        // pressed, so a pick also advances the guide. The coroutine belongs to lifecycleScope and
        // is dropped if the activity is destroyed first.
        fiveTimeAdapter?.setOnItemClickListener { _, _, position ->
            fiveTimeData.forEach { it.isSelect = false }
            fiveTimeData[position].isSelect = true
            fiveTimeAdapter?.notifyDataSetChanged()
            lifecycleScope.launch {
                delay(300)
                binding.btnNext.performClick()
            }
        }
        binding.rvFiveTime.apply {
            layoutManager = LinearLayoutManager(this@LibLoginGuideActivity, LinearLayoutManager.VERTICAL, false)
            adapter = fiveTimeAdapter
        }

        // Each branch hides the current step's group and fades in the next one. guideStep is
        // incremented after the when, so the value matched is the step being left.
        ViewUtils.setOnClick(binding.btnNext) {
            when (guideStep) {
                1 -> {
                    binding.llFirstContent.visibility = View.GONE
                    alphaShow(binding.llSecondContent)
                    setNextButtonText("确定")
                }
                2 -> {
                    when {
                        // An empty name returns early, which skips the increment below and keeps
                        // the user on step 2.
                        TextUtils.isEmpty(binding.etName.text.toString()) -> {
                            ToastUtils.showToastCenter(
                                this@LibLoginGuideActivity,
                                "请输入你的名字"
                            )
                            return@setOnClick
                        }
                        else -> {
                            StoreBox.getInstance().save(NAME, binding.etName.text.toString())
                            binding.rlCenterContent.visibility = View.GONE
                            binding.llSecondContent.visibility = View.GONE
                            // Next stays hidden during step 3. Picking a list item still advances,
                            // because the item handler calls performClick on the button directly.
                            binding.btnNext.visibility = View.GONE
                            alphaShow(binding.rlGuideThree)
                        }
                    }
                }
                3 -> {
                    binding.rlGuideThree.visibility = View.GONE
                    binding.rlCenterContent.visibility = View.VISIBLE
                    // Button text and visibility return half a second after the step-4 group
                    // starts fading in.
                    lifecycleScope.launch {
                        delay(500)
                        setNextButtonText("是的！我准备好了")
                    }
                    alphaShow(binding.llFourContent)
                }
                4 -> {
                    binding.llFourContent.visibility = View.GONE
                    binding.rlCenterContent.visibility = View.GONE
                    // Replaces any server-provided page5Text with a fixed underlined sentence.
                    SpanUtils.SpanBuilder().apply {
                        addSection("在时光的不确定性中，你会亲手建立你的秩序。我在未来等你！")
                        setUnderline()
                    }.showIn(binding.tvFiveTopContent)
                    // Signs the step-5 message with the name entered in step 2.
                    binding.tvFiveName.text = String.format(
                        "——来自未来的%s",
                        binding.etName.text.toString()
                    )
                    alphaShow(binding.llFiveContent)
                    setNextButtonText("下一步")
                }
                5 -> {
                    binding.llFiveContent.visibility = View.GONE
                    alphaShow(binding.rlGuideSix)
                    binding.btnNext.visibility = View.GONE
                    binding.tvSixGuide.text = String.format(
                        "%s\n每个人都会找到最适合自己的改变之门\n你也会",
                        binding.etName.text.toString()
                    )
                    // 1s打点器，每秒发送一次。3s后执行showDoor
                    showDoorDisposable = Observable.interval(1, 1, TimeUnit.SECONDS)
                        .take(3)
                        .compose(RxUtils.observableIO2Main())
                        .subscribe(
                            { },
                            { },
                            {
                                // Only completion matters: emissions and errors are ignored.
                                // Disposing the subscription before the third tick means showDoor
                                // never runs.
                                showDoor()
                            })
                }
            }
            // Runs for every branch that does not return early. After step 5 it reaches 6, a value
            // that only the back handler and showDoor's listener check.
            guideStep++
        }
        // Mirror of the Next handler: each branch undoes the forward move out of that step and
        // restores that step's button text. guideStep is decremented afterwards.
        ViewUtils.setOnClick(binding.ivBack) {
            when (guideStep) {
                1 -> {
                    // On the first step, back leaves the guide for the main screen instead of
                    // stepping.
                    onBack()
                }
                2 -> {
                    binding.llSecondContent.clearAnimation()
                    binding.llSecondContent.visibility = View.GONE
                    setNextButtonText("下一步")
                    alphaShow(binding.llFirstContent)
                }
                3 -> {
                    binding.rlGuideThree.clearAnimation()
                    binding.rlGuideThree.visibility = View.GONE
                    binding.rlCenterContent.visibility = View.VISIBLE
                    setNextButtonText("确定")
                    alphaShow(binding.llSecondContent)
                }
                4 -> {
                    binding.llFourContent.clearAnimation()
                    binding.llFourContent.visibility = View.GONE
                    // Step 3 shows no Next button, so it is hidden again here.
                    binding.btnNext.visibility = View.GONE
                    binding.rlCenterContent.visibility = View.GONE
                    alphaShow(binding.rlGuideThree)
                }
                5 -> {
                    binding.llFiveContent.clearAnimation()
                    binding.llFiveContent.visibility = View.GONE
                    binding.rlCenterContent.visibility = View.VISIBLE
                    alphaShow(binding.llFourContent)
                    setNextButtonText("是的！我准备好了")
                }
                6 -> {
                    // Cancels the pending door timer. If the fade-out has already begun, the
                    // decrement to 5 below makes its end listener return early.
                    if (showDoorDisposable != null && !showDoorDisposable!!.isDisposed) {
                        showDoorDisposable!!.dispose()
                    }
                    binding.rlGuideSix.visibility = View.GONE
                    binding.rlGuideSix.clearAnimation()
                    setNextButtonText("下一步")
                    alphaShow(binding.llFiveContent)
                }
            }
            guideStep--
        }
    }

    private fun onBack() {
        MainPath.openMainActivity(this)
    }

    /**
     * Hardware Back goes through the same handler as the back icon, so it steps backward and only
     * leaves the screen from step 1. Other keys get default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            binding.ivBack.performClick()
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    /**
     * 旋转圆圈与文字淡出，结束后显示门并开始开门动画
     */
    private fun showDoor() {
        val guideTextFadeOut =
            AlphaAnimation(1.0f, 0.0f).apply {
                duration = 1500
                interpolator = LinearInterpolator()
            }
        val circleFadeOut =
            AlphaAnimation(1.0f, 0.0f).apply {
                duration = 1500
                interpolator = LinearInterpolator()
                // Only the circle fade carries the listener. Both fades last 1500 ms, so text and
                // circle finish together.
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                    }

                    override fun onAnimationEnd(animation: Animation) {
                        // The door opens only if the user is still on the last page.
                        if (guideStep != 6) return
                        // 显示开门动画
                        binding.rlCircle.visibility = View.GONE
                        binding.tvSixGuide.visibility = View.GONE
                        binding.rlGuideSix.visibility = View.VISIBLE
                        startDoorAnimation()
                    }

                    override fun onAnimationRepeat(animation: Animation?) {
                    }

                })
            }
        binding.rlCircle.startAnimation(circleFadeOut)
        binding.tvSixGuide.startAnimation(guideTextFadeOut)
    }

    /**
     * 开门动画：ScaleAnimation放大，时长2s
     */
    private fun startDoorAnimation() {
        ScaleAnimation(
            1.0f,
            4.5f,
            1.0f,
            4.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            interpolator = LinearInterpolator()
            duration = 2000
            // fillAfter keeps the door at 4.5× after the 2 s run, so it does not snap back before
            // the main screen opens.
            fillAfter = true
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                    // Counts completed guides: a missing key reads as 0, so the first completion
                    // stores 1.
                    val showGuideNum = StoreBox.getInstance().getIntegerWithDefault("showGuideNum", 0)
                    StoreBox.getInstance().save("showGuideNum", showGuideNum + 1)
                    MainPath.openMainActivity(this@LibLoginGuideActivity)
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }

            })
        }.also { binding.ivDoor.startAnimation(it) }
    }

    /**
     * Fade-in helper: clears any running animation, then fades from transparent over 1.5 s. The
     * view is made visible in onAnimationStart, so callers may pass a GONE view.
     */
    private fun alphaShow(view: View) {
        view.clearAnimation()
        AlphaAnimation(0.0f, 1.0f).apply {
            duration = 1500
            interpolator = LinearInterpolator()
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    view.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animation?) {
                    // After the name step finishes fading in, the field becomes focusable and
                    // takes focus.
                    if (view == binding.llSecondContent) {
                        binding.etName.isFocusableInTouchMode = true
                        binding.etName.isFocusable = true
                        binding.etName.requestFocus()
                    }
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }

            })
        }.also { view.startAnimation(it) }
    }


    /**
     * Also shows the button, which steps that hid Next rely on when moving back or forward.
     */
    private fun setNextButtonText(content: String) {
        binding.btnNext.visibility = View.VISIBLE
        binding.btnNext.text = content
    }

    /**
     * EventBus delivers SplashLinkEvent on the main thread. Its link type, target text and
     * previous page go to setOnClick with an empty callback and an empty final argument.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveSplashLink(msg: SplashLinkEvent) {
        setOnClick(msg.linkType, msg.linkTarget.toString(), Consumer {
        }, msg.prevPage, "")
    }

    /**
     * Stops the endless colour cycle and the door timer so neither outlives the activity.
     */
    override fun onDestroy() {
        whiteOvalValueAnimator?.cancel()
        showDoorDisposable?.dispose()
        super.onDestroy()
    }
}
