/*
 * Shows a countdown badge. initView parses the target datetime, sizes the stroke background to the
 * content row after its first layout, and restarts a once-per-second Rx interval. On each tick
 * getType turns the remaining milliseconds into a three-character digit string and a unit label
 * (day, hour, minute or second). The subscriber writes these into three digit TextViews and moves
 * a local clock forward one second. When the result is "000", the subscription disposes itself and
 * the view is hidden.
 */
package com.pelrazo.home.widget.countdown

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.pelrazo.base.util.DateUtils
import com.pelrazo.base.util.RxUtils
import com.pelrazo.framework.bean.home.NewHomeBean
import com.pelrazo.home.R

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import kotlin.math.floor

class LibHomeCountDownTimeView : FrameLayout {
    /**
     * Current ticking subscription; initView disposes any live one before starting another, so a
     * single interval drives the digits.
     */
    private var disposable: Disposable? = null

    private var viewStroke: View? = null
    private var llContent: LinearLayout? = null
    private var tvLeft: TextView? = null
    private var tvUnit: TextView? = null
    private var tvFirstNum: TextView? = null
    private var tvSecondNum: TextView? = null
    private var tvThirdNum: TextView? = null
    private var ivLeft: ImageView? = null
    private var ivRight: ImageView? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Inflated without attaching, so the children can be looked up on the returned root before
        // it is added as this layout's only child.
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.lib_home_view_count_down_time, this, false)
        viewStroke = inflate.findViewById(R.id.view_stroke)
        llContent = inflate.findViewById(R.id.ll_content)
        tvLeft = inflate.findViewById(R.id.tv_left)
        tvUnit = inflate.findViewById(R.id.tv_unit)
        tvFirstNum = inflate.findViewById(R.id.tv_first_num)
        tvSecondNum = inflate.findViewById(R.id.tv_second_num)
        tvThirdNum = inflate.findViewById(R.id.tv_third_num)
        ivLeft = inflate.findViewById(R.id.iv_left)
        ivRight = inflate.findViewById(R.id.iv_right)
        addView(inflate)
    }

    /**
     * time is the starting clock in seconds (multiplied by 1000 on each tick) and is not read from
     * the device; datetime is parsed with a fixed time zone.
     */
    fun initView(data: NewHomeBean.CountdownDTO, time: Long) {
        tvLeft?.text = data.text

        val finalTime =
            DateUtils.string2Long(data.datetime, DateUtils.FORMAT_PATTEN1, "Asia/Shanghai")

        //设置描边View的宽度
        llContent?.viewTreeObserver?.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            // Runs once: the listener removes itself, then copies the content row's laid-out width
            // (right minus left) into the stroke view so the outline matches the row.
            override fun onGlobalLayout() {
                llContent?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                val width = llContent!!.layoutParams.width

                val params = viewStroke?.layoutParams
                params?.width = llContent!!.right - llContent!!.left
                viewStroke?.requestLayout()
            }

        })

        // Every branch ends in startCountDown; a live subscription is disposed first, and one
        // already disposed by cancelCountDownTime is just cleared.
        if (disposable != null) {
            if (!disposable!!.isDisposed) {
                disposable!!.dispose()
                disposable = null

                startCountDown(finalTime, time)
            } else {
                disposable = null

                startCountDown(finalTime, time)
            }
        } else {
            startCountDown(finalTime, time)
        }
    }

    private fun startCountDown(finalTime: Long, time: Long) {
        // Local clock captured by the subscriber; it advances one second per displayed tick, so
        // the countdown follows emissions rather than wall time.
        var curTime = time
        kotlin.run {
            // First emission has zero delay, so the badge fills at once and then refreshes every
            // second.
            disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .compose(RxUtils.observableIO2Main())
                .subscribe {
                    val type = getType(finalTime, curTime * 1000)

                    // "000" comes from negative remaining time or from under one second left
                    // (getSecond(0)), so either ends the countdown.
                    if (type.time == "000") {
                        disposable?.dispose()
                        visibility = View.GONE
                    } else {
                        visibility = View.VISIBLE
                        val chars = type.time.toCharArray()
                        tvUnit?.text = type.type

                        // Only three-character strings update the digits; a day count of 1000 or
                        // more leaves them unchanged while the unit label still updates.
                        if (chars.size == 3) {
                            tvFirstNum?.text = chars[0].toString()
                            tvSecondNum?.text = chars[1].toString()
                            tvThirdNum?.text = chars[2].toString()
                        }
                        curTime += 1
                    }
                }
        }
    }

    /**
     * Leaves the field set; initView sees isDisposed and restarts cleanly.
     */
    fun cancelCountDownTime() {
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
    }

    /**
     * time holds the three characters for the digit views; type is the unit label shown beside
     * them.
     */
    data class Item(
        val time: String,
        val type: String
    )

    private fun getType(finalTime: Long, curTime: Long): Item {
        val diff = finalTime - curTime
        if (diff < 0) {
            return Item("000", "秒")
        }

        val day = 60 * 60 * 1000 * 24
        if (diff >= day) {
            val finalTimeString =
                DateUtils.long2String(finalTime, "yyyy-MM-dd")

            val finalTimeDate = finalTimeString.split("-")

            val curTimeString =
                DateUtils.long2String(curTime, "yyyy-MM-dd")
            val curTimeDate = curTimeString.split("-")

            // Target year and month not later than the current ones means the same month here,
            // since diff is at least a day; days are then the day-of-month difference, e.g. the
            // 20th minus the 17th gives "003".
            if (finalTimeDate[0].toInt() <= curTimeDate[0].toInt() &&
                finalTimeDate[1].toInt() <= curTimeDate[1].toInt()
            ) {
                //还在同一年同一月
                return Item(getDay((finalTimeDate[2].toLong() - curTimeDate[2].toLong())), "天")
            } else {
                // Otherwise whole days round up: 2.5 days left gives floor 2 plus 1, "003".
                return Item(getDay(floor(diff.toDouble() / day).toLong() + 1), "天")
            }
        }
        val hour = 60 * 60 * 1000
        if (diff >= hour) {
            // Whole hours, truncated: 5 h 30 min left shows "005".
            return Item(
                type = "时",
                time = padToThreeDigits(diff / hour)
            )
        }
        val minute = 60 * 1000
        /**
         * Truncated minutes: 90 s left shows "001" with the minute label.
         */
        if (diff >= minute) {
            return Item(
                type = "分",
                time = padToThreeDigits(diff / minute)
            )
        }
        /**
         * Below a minute the seconds are at most 59, so two-digit padding suffices: 45 gives
         * "045", 5 gives "005".
         */
        return Item(type = "秒", time = getSecond(diff / 1000))
    }

    /**
     * Left-pads to three characters; values of 100 or more come back unpadded.
     */
    private fun getDay(time: Long): String {
        return if (time >= 100) {
            "" + time
        } else if (time >= 10) {
            "0$time"
        } else {
            "00$time"
        }
    }

    private fun padToThreeDigits(time: Long): String {
        return if (time >= 100) {
            "" + time
        } else if (time >= 10) {
            "0$time"
        } else {
            "00$time"
        }
    }

    private fun getSecond(time: Long): String {
        return if (time >= 10) {
            "0$time"
        } else {
            "00$time"
        }
    }
}
