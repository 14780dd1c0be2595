/*
 * Lets the user pick a year-month-day date on a wheel picker and passes it as a "yyyy-MM-dd"
 * string to the annual summary data screen. onCreate turns on immersive mode and then calls
 * initView. initView pushes the top navigation below the status bar and sets up the picker. A
 * listener keeps the time field in step with the picker. The confirm click sends whatever time
 * holds, so it sends the default until a wheel moves.
 */
package com.pelrazo.mine.activity

import android.os.Bundle
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pelrazo.base.template.universal.AbtUniversalActivity
import com.pelrazo.base.util.ABImmersiveUtils
import com.pelrazo.base.util.DateUtils
import com.pelrazo.base.util.ResUtils
import com.pelrazo.base.util.ViewUtils
import com.pelrazo.base.util.viewBinding
import com.pelrazo.framework.arouter.path.MinePath
import com.pelrazo.mine.R
import com.pelrazo.mine.databinding.LibMineActivityAnnualSummarySecondBinding

/** @desc 选择时间 **/
@Route(path = MinePath.LIB_MINE_ANNUAL_SUMMARY_ACTIVITY)
class LibMineAnnualSummaryActivity : AbtUniversalActivity() {

    private val binding by viewBinding(LibMineActivityAnnualSummarySecondBinding::bind)
    /** The date the picker shows: its default until a wheel moves. */
    private var time = "2001-01-01"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        immersive()
        initView()
    }

    override fun setCustomContentView(): Int {
        return R.layout.lib_mine_activity_annual_summary_second
    }

    override fun needImmersive() = true

    override fun initView() {
        super.initView()
        // The screen is immersive, so the status bar height is added as a top margin to keep the
        // navigation bar from being drawn under it.
        val layoutParams = binding.topNavigation.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = ABImmersiveUtils.getStatusBarHeight(this)
        binding.topNavigation.layoutParams = layoutParams

        binding.timePicker.apply {
            // 年、月、日
            setDisplayType(intArrayOf(0, 1, 2))
            setWrapSelectorWheel(false)
            // The upper bound is the current moment, so no future date can be selected.
            setMaxMillisecond(System.currentTimeMillis())
            // The default shown on the picker is parsed from the same literal that time starts
            // with; if the two differ, the shown date and the sent date disagree until a wheel
            // moves.
            val default = DateUtils.string2Long("2001-01-01", "yyyy-MM-dd")
            setDefaultMillisecond(default)
            setDividerColor(ResUtils.getColor(this@LibMineAnnualSummaryActivity, R.color.transparent))
            // The millisecond value is formatted back to "yyyy-MM-dd". The local val shadows the
            // field, hence the qualified assignment.
            setOnDateTimeChangedListener { millisecond ->
                val time = DateUtils.long2String(millisecond, "yyyy-MM-dd")
                this@LibMineAnnualSummaryActivity.time = time

            }
        }

        // Navigates through ARouter to "/mine/libMineAnnualSummaryDataActivity" with the current
        // time as the "time" string extra.
        ViewUtils.setOnClick(binding.slConform) {
            ARouter.getInstance().build("/mine/libMineAnnualSummaryDataActivity")
                .withString("time", time)
                .navigation(this)
        }
    }
}
