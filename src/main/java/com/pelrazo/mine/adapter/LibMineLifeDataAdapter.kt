/*
 * Shows a swipeable banner of year-summary pages. Each page is one recycled holder, and what it
 * shows depends on its position and on the single SummaryDataBean given at construction.
 * onCreateHolder inflates one layout that holds every section, ArticleBanner caches its views, and
 * onBindView picks the section and fills its text. onBindView first shows the scrolling summary
 * section only for the list's last position. It then uses a short layout (pages 0 to 2) when there
 * are no finished plans or check-ins, and a long one (pages 0 to 4) otherwise. Numbers are
 * highlighted with SpanBuilder: append the value section, then bold exactly that section by
 * measuring the builder's length.
 */
package com.pelrazo.mine.adapter

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelrazo.base.util.SpanUtils.SpanBuilder
import com.pelrazo.base.util.ViewUtils
import com.pelrazo.base.util.glide.ImageLoader
import com.pelrazo.base.widget.shadowlayout.ShadowLayout
import com.pelrazo.framework.arouter.path.MinePath
import com.pelrazo.framework.bean.mine.ArticleBean
import com.pelrazo.framework.bean.mine.SummaryDataBean
import com.pelrazo.mine.R
import com.youth.banner.adapter.BannerAdapter

/**
 * 生命流年数据
 */
class LibMineLifeDataAdapter(
    private val context: Context,
    private val list: MutableList<ArticleBean.ListBean>,
    private val summaryDataBean: SummaryDataBean
) : BannerAdapter<ArticleBean.ListBean, LibMineLifeDataAdapter.ArticleBanner>(list) {

    /**
     * Seconds per hour and per minute. They are used only to split summaryDataBean.duration into
     * whole hours and leftover minutes.
     */
    companion object {
        const val HOUR = 3600
        const val MINUTE = 60
    }

    /**
     * Optional callback set by the adapter's user. The share button on every page calls it, and a
     * tap does nothing while it is null.
     */
    var shareListener: OnShareClickListener? = null

    /**
     * Every page inflates the same layout, which contains the first, third and fourth sections and
     * the summary scroll view. onBindView decides which of them is visible. Passing parent with
     * attachToRoot false gives proper layout params and leaves attaching the view to RecyclerView.
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ArticleBanner {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.lib_mine_item_life_plan_data, parent, false)
        return ArticleBanner(view)
    }

    /**
     * Fills one page by position, with all text and images taken from summaryDataBean. Holders are
     * recycled between positions, so each branch sets section visibility itself instead of relying
     * on the layout defaults.
     */
    override fun onBindView(
        holder: ArticleBanner,
        data: ArticleBean.ListBean,
        position: Int,
        size: Int
    ) {
        // The summary scroll view is visible only at the list's last position and is hidden
        // everywhere else. For earlier pages, the position branches below choose among the other
        // three sections.
        if (position == list.size - 1) {
            holder.llFirst.visibility = View.GONE
            holder.llThird.visibility = View.GONE
            holder.llForth.visibility = View.GONE
            holder.nsvSecond.visibility = View.VISIBLE
        } else {
            holder.nsvSecond.visibility = View.GONE
        }
        // Without finished plans or check-ins only the first two pages and the summary are shown
        if (summaryDataBean.finishNum <= 0 && summaryDataBean.finishTaskNum <= 0) {
            // Pages 0 and 1 share the first section. Position 2 is not listed, so its sections
            // come only from the last-position check above, and the summary is visible only if 2
            // is the list's last index.
            when (position) {
                0, 1 -> {
                    holder.llFirst.visibility = View.VISIBLE
                    holder.llThird.visibility = View.GONE
                    holder.llForth.visibility = View.GONE
                }
            }
            when (position) {
                0 -> {
                    // Animated background loaded as a GIF from a bundled drawable into ivBg.
                    Glide.with(context)
                        .asGif()
                        .load(R.drawable.lib_mine_ic_summary_data_first_bg)
                        .into(holder.ivBg)
                    // loginDay is appended with a trailing space at size 24. Bold covers only its
                    // digits: with loginDay 365 the range is 0 to 3, so the space and the size-18
                    // text stay regular.
                    val spanTime: SpanBuilder = SpanBuilder()
                        .addAbsSizeSection("${summaryDataBean.loginDay} ", 24)
                        .addAbsSizeSection("天前\n你登陆到地球\n开启了这段命运旅程", 18)
                    spanTime.setStyle(Typeface.BOLD, 0, summaryDataBean.loginDay.toString().length)
                    spanTime.showIn(holder.tvTime)

                    val spanDuration: SpanBuilder = SpanBuilder()
                        .addAbsSizeSection("当你呼吸到", 18)
                        .addAbsSizeSection(" ${summaryDataBean.breatheNum} ", 24)
                    // Bolds the section just appended: start is the builder length minus that
                    // section's length. Example: breatheNum 1200 adds " 1200 " (6 chars) after the
                    // 5-char prefix, so the length is 11 and bold covers 5 to 11. The range must
                    // be taken before the next addAbsSizeSection, or it would land on later text.
                    spanDuration.setStyle(
                        Typeface.BOLD,
                        spanDuration.spanStrBuilder.length - (" ${summaryDataBean.breatheNum} ").length,
                        spanDuration.spanStrBuilder.length
                    )
                    spanDuration
                        .addAbsSizeSection("次时\n", 18)
                        .addAbsSizeSection("我们在趁早行动相遇了", 18)
                        .showIn(holder.tvDuration)
                }
                1 -> {
                    Glide.with(context)
                        .asGif()
                        .load(R.drawable.lib_mine_ic_summary_data_second_bg)
                        .into(holder.ivBg)
                    // Cleared because this layout's page 1 writes only tvTime. A holder reused
                    // from page 0 would otherwise still show its breathing text.
                    holder.tvDuration.text = ""
                    // heartbeatNum is highlighted with the same pattern: a size-24 section wrapped
                    // in spaces, bolded from builder length minus its length up to the end.
                    val span: SpanBuilder = SpanBuilder().addAbsSizeSection("你的心脏在趁早行动\n跳动了", 18)
                        .addAbsSizeSection(" ${summaryDataBean.heartbeatNum} ", 24)
                    span.setStyle(
                        Typeface.BOLD,
                        span.spanStrBuilder.length - " ${summaryDataBean.heartbeatNum} ".length,
                        span.spanStrBuilder.length
                    )
                    span
                        .addAbsSizeSection("下", 18)
                        .addAbsSizeSection(" 每一次跳动都是一次改变", 18)
                        .showIn(holder.tvTime)
                }
                2 -> {
                    // The summary page loads remote images named in summaryDataBean through
                    // ImageLoader instead of bundled GIFs. The background goes to ivBg and roleImg
                    // to ivRule.
                    ImageLoader.getInstance()
                        .showImage(context, summaryDataBean.bgImg, holder.ivBg)
                    ImageLoader.getInstance()
                        .showImage(context, summaryDataBean.roleImg, holder.ivRule)
                    // TextUtils.isEmpty treats null and "" alike, and either hides the whole
                    // time-type row. Otherwise the label is written with a full-width colon
                    // appended.
                    if (TextUtils.isEmpty(summaryDataBean.timeType)) {
                        holder.llTimeType.visibility = View.GONE
                    } else {
                        holder.tvTimeType.text = "${summaryDataBean.timeType}："
                    }
                    holder.tvKeyWords.text = summaryDataBean.keyword
                    // Only a finishNum of exactly 0 hides the plan block. In that case the join
                    // count, check-in count and total time are not written at all.
                    if (summaryDataBean.finishNum == 0) {
                        holder.llPlan.visibility = View.GONE
                    } else {
                        // The summary uses size-34 values against size-24 labels. Each value is
                        // wrapped in spaces and bolded together with them, e.g. finishNum 3 gives
                        // bold " 3 " after the 5-char label, range 5 to 8.
                        val spanJoin: SpanBuilder = SpanBuilder().addAbsSizeSection("累计加入：", 24)
                            .addAbsSizeSection(" ${summaryDataBean.finishNum} ", 34)
                        spanJoin.setStyle(
                            Typeface.BOLD,
                            spanJoin.spanStrBuilder.length - " ${summaryDataBean.finishNum} ".length, spanJoin.spanStrBuilder.length
                        )
                        spanJoin
                            .addAbsSizeSection(" 个计划", 24)
                            .showIn(holder.tvTotalJoinNum)

                        val spanClock: SpanBuilder = SpanBuilder().addAbsSizeSection("打卡：", 24)
                            .addAbsSizeSection(" ${summaryDataBean.finishTaskNum} ", 34)
                        spanClock.setStyle(
                            Typeface.BOLD,
                            spanClock.spanStrBuilder.length - " ${summaryDataBean.finishTaskNum} ".length, spanClock.spanStrBuilder.length
                        )
                        spanClock
                            .addAbsSizeSection(" 次", 24)
                            .showIn(holder.tvClockNum)

                        val spanTotalTime: SpanBuilder = SpanBuilder().addAbsSizeSection("时长共计：", 24)
                        // duration is split as seconds: whole hours by integer division, minutes
                        // from what remains, leftover seconds dropped. Example: 5000 gives hour 1
                        // and minute (5000 - 3600) / 60 = 23, shown as " 1 小时 23 分钟".
                        val hour: Int = summaryDataBean.duration / HOUR
                        val minute: Int = (summaryDataBean.duration - hour * HOUR) / MINUTE
                        // The hour part is left out below one hour, so 1500 shows only " 25 分钟".
                        // The minute part is always appended, even when it is 0, so 59 shows " 0
                        // 分钟".
                        if (hour > 0) {
                            spanTotalTime
                                .addAbsSizeSection(" $hour ", 34)
                            spanTotalTime
                                .setStyle(
                                    Typeface.BOLD,
                                    spanTotalTime.spanStrBuilder.length - " $hour ".length, spanTotalTime.spanStrBuilder.length
                                )
                            spanTotalTime
                                .addAbsSizeSection("小时", 24)
                        }
                        spanTotalTime.addAbsSizeSection(" $minute ", 34)
                        spanTotalTime
                            .setStyle(
                                Typeface.BOLD,
                                spanTotalTime.spanStrBuilder.length - " $minute ".length, spanTotalTime.spanStrBuilder.length
                            )
                        spanTotalTime
                            .addAbsSizeSection("分钟", 24)
                            .showIn(holder.tvTotalTime)
                    }
                    // Joins the desc lines with newlines and no trailing newline, so ["a","b","c"]
                    // becomes "a\nb\nc"; a single entry is used as is. An empty list leaves
                    // whatever text tvEvaluation already holds.
                    if (summaryDataBean.desc.isNotEmpty()) {
                        val builder: StringBuilder = StringBuilder()
                        if (summaryDataBean.desc.size == 1) {
                            builder.append(summaryDataBean.desc[0])
                        } else {
                            summaryDataBean.desc.forEachIndexed { index, s ->
                                if (index == summaryDataBean.desc.size - 1) {
                                    builder.append(s)
                                } else {
                                    builder.append("$s\n")
                                }
                            }
                        }
                        holder.tvEvaluation.text = builder.toString()
                    }
                }
            }
        } else {
            // With finished data, pages 0 to 3 each show exactly one of the three sections. Page 4
            // is not listed and depends on the last-position check for the summary scroll view.
            when (position) {
                0, 1 -> {
                    holder.llFirst.visibility = View.VISIBLE
                    holder.llThird.visibility = View.GONE
                    holder.llForth.visibility = View.GONE
                }
                2 -> {
                    holder.llFirst.visibility = View.GONE
                    holder.llThird.visibility = View.VISIBLE
                    holder.llForth.visibility = View.GONE
                }
                3 -> {
                    holder.llFirst.visibility = View.GONE
                    holder.llThird.visibility = View.GONE
                    holder.llForth.visibility = View.VISIBLE
                }
            }
            // Pages 0 and 1 repeat the other layout's texts. Page 1 also writes the plan and
            // check-in totals into tvDuration, so no clearing is needed here.
            when (position) {
                0 -> {
                    Glide.with(context)
                        .asGif()
                        .load(R.drawable.lib_mine_ic_summary_data_first_bg)
                        .into(holder.ivBg)
                    val spanTime: SpanBuilder = SpanBuilder()
                        .addAbsSizeSection("${summaryDataBean.loginDay} ", 24)
                        .addAbsSizeSection("天前\n你登陆到地球\n开启了这段命运旅程", 18)
                    spanTime.setStyle(Typeface.BOLD, 0, summaryDataBean.loginDay.toString().length)
                    spanTime.showIn(holder.tvTime)

                    val spanDuration: SpanBuilder = SpanBuilder()
                        .addAbsSizeSection("当你呼吸到", 18)
                        .addAbsSizeSection(" ${summaryDataBean.breatheNum} ", 24)
                    spanDuration.setStyle(
                        Typeface.BOLD,
                        spanDuration.spanStrBuilder.length - (" ${summaryDataBean.breatheNum} ").length,
                        spanDuration.spanStrBuilder.length
                    )
                    spanDuration
                        .addAbsSizeSection("次时\n", 18)
                        .addAbsSizeSection("我们在趁早行动相遇了", 18)
                        .showIn(holder.tvDuration)
                }
                1 -> {
                    Glide.with(context)
                        .asGif()
                        .load(R.drawable.lib_mine_ic_summary_data_second_bg)
                        .into(holder.ivBg)
                    val span: SpanBuilder = SpanBuilder().addAbsSizeSection("你的心脏在趁早行动\n跳动了", 18)
                        .addAbsSizeSection(" ${summaryDataBean.heartbeatNum} ", 24)
                    span.setStyle(
                        Typeface.BOLD,
                        span.spanStrBuilder.length - " ${summaryDataBean.heartbeatNum} ".length,
                        span.spanStrBuilder.length
                    )
                    span
                        .addAbsSizeSection("下", 18)
                        .addAbsSizeSection(" 每一次跳动都是一次改变", 18)
                        .showIn(holder.tvTime)

                    // Two values are bolded in one builder, each range measured right after its
                    // own section is appended. Example: finishNum 8 adds " 8 " after the 12-char
                    // prefix, giving length 15 and bold 12 to 15, before the next text is added.
                    val spanClock = SpanBuilder()
                        .addAbsSizeSection("2022年，你勇猛通关过", 18)
                        .addAbsSizeSection(" ${summaryDataBean.finishNum} ", 24)
                    spanClock.setStyle(
                        Typeface.BOLD,
                        spanClock.spanStrBuilder.length - (" ${summaryDataBean.finishNum} ").length,
                        spanClock.spanStrBuilder.length
                    )
                    spanClock.addAbsSizeSection("个计划\n", 18)
                        .addAbsSizeSection(
                            "${summaryDataBean.finishTaskNum} ",
                            24
                        )
                    // The finishTaskNum section follows a newline, so it has no leading space. Its
                    // bold range is measured with the same string, so only the digits and the
                    // trailing space are bold.
                    spanClock.setStyle(
                        Typeface.BOLD,
                        spanClock.spanStrBuilder.length - ("${summaryDataBean.finishTaskNum} ").length,
                        spanClock.spanStrBuilder.length
                    )
                    spanClock.addAbsSizeSection("次的打卡记录已刻入灵魂\n成为你永恒的勋章", 18)
                        .showIn(holder.tvDuration)
                }
                // Page 2 fills the third section with separate daytime and night action counts.
                // Each count is bolded in its own TextView with the length-difference pattern.
                2 -> {
                    Glide.with(context)
                        .asGif()
                        .load(R.drawable.lib_mine_ic_summary_data_third_bg)
                        .into(holder.ivBg)
                    val spanMorning: SpanBuilder = SpanBuilder().addAbsSizeSection("在白天，\n你完成过", 18)
                        .addAbsSizeSection(" ${summaryDataBean.morningNum} ", 24)
                    spanMorning.setStyle(
                        Typeface.BOLD,
                        spanMorning.spanStrBuilder.length - (" ${summaryDataBean.morningNum} ").length,
                        spanMorning.spanStrBuilder.length
                    )
                    spanMorning.addAbsSizeSection("次行动\n在阳光的陪伴下打卡\n让你拥有重塑秩序的力量", 18)
                        .showIn(holder.tvMorningNum)

                    val spanNight: SpanBuilder = SpanBuilder().addAbsSizeSection("在夜晚，\n你完成过", 18)
                        .addAbsSizeSection(" ${summaryDataBean.eveningNum} ", 24)
                    spanNight.setStyle(
                        Typeface.BOLD,
                        spanNight.spanStrBuilder.length - (" ${summaryDataBean.eveningNum} ").length,
                        spanNight.spanStrBuilder.length
                    )
                    spanNight.addAbsSizeSection("次行动\n在月光和繁星的陪伴下打卡\n让你不再烦忧未来，只关注现在", 18)
                        .showIn(holder.tvNightNum)
                }
                // Page 3 fills the fourth section: meanwhileNum is bolded inside the sentence, and
                // comrade goes into tvName as plain text.
                3 -> {
                    Glide.with(context)
                        .asGif()
                        .load(R.drawable.lib_mine_ic_summary_data_forth_bg)
                        .into(holder.ivBg)
                    val span: SpanBuilder = SpanBuilder().addAbsSizeSection("有", 18)
                        .addAbsSizeSection(" ${summaryDataBean.meanwhileNum} ", 24)
                    span.setStyle(
                        Typeface.BOLD,
                        span.spanStrBuilder.length - (" ${summaryDataBean.meanwhileNum} ").length,
                        span.spanStrBuilder.length
                    )
                    span.addAbsSizeSection("人和你在同一时间\n你们下定决心，勇猛精进", 18)
                        .showIn(holder.tvMeanWhileNum)
                    holder.tvName.text = summaryDataBean.comrade
                }
                // Summary page of the long layout. It repeats the image, time-type, plan and desc
                // steps of position 2 in the short layout.
                4 -> {
                    ImageLoader.getInstance()
                        .showImage(context, summaryDataBean.bgImg, holder.ivBg)
                    ImageLoader.getInstance()
                        .showImage(context, summaryDataBean.roleImg, holder.ivRule)
                    if (TextUtils.isEmpty(summaryDataBean.timeType)) {
                        holder.llTimeType.visibility = View.GONE
                    } else {
                        holder.tvTimeType.text = "${summaryDataBean.timeType}："
                    }
                    holder.tvKeyWords.text = summaryDataBean.keyword
                    if (summaryDataBean.finishNum == 0) {
                        holder.llPlan.visibility = View.GONE
                    } else {
                        val spanJoin: SpanBuilder = SpanBuilder().addAbsSizeSection("累计加入：", 24)
                            .addAbsSizeSection(" ${summaryDataBean.finishNum} ", 34)
                        spanJoin.setStyle(
                            Typeface.BOLD,
                            spanJoin.spanStrBuilder.length - " ${summaryDataBean.finishNum} ".length, spanJoin.spanStrBuilder.length
                        )
                        spanJoin
                            .addAbsSizeSection(" 个计划", 24)
                            .showIn(holder.tvTotalJoinNum)

                        val spanClock: SpanBuilder = SpanBuilder().addAbsSizeSection("打卡：", 24)
                            .addAbsSizeSection(" ${summaryDataBean.finishTaskNum} ", 34)
                        spanClock.setStyle(
                            Typeface.BOLD,
                            spanClock.spanStrBuilder.length - " ${summaryDataBean.finishTaskNum} ".length, spanClock.spanStrBuilder.length
                        )
                        spanClock
                            .addAbsSizeSection(" 次", 24)
                            .showIn(holder.tvClockNum)

                        // Same seconds split as the short layout's summary. For example, 3600
                        // gives hour 1 and minute 0, shown as " 1 小时 0 分钟".
                        val spanTotalTime: SpanBuilder = SpanBuilder().addAbsSizeSection("时长共计：", 24)
                        val hour: Int = summaryDataBean.duration / HOUR
                        val minute: Int = (summaryDataBean.duration - hour * HOUR) / MINUTE
                        if (hour > 0) {
                            spanTotalTime
                                .addAbsSizeSection(" $hour ", 34)
                            spanTotalTime
                                .setStyle(
                                    Typeface.BOLD,
                                    spanTotalTime.spanStrBuilder.length - " $hour ".length, spanTotalTime.spanStrBuilder.length
                                )
                            spanTotalTime
                                .addAbsSizeSection("小时", 24)
                        }
                        spanTotalTime.addAbsSizeSection(" $minute ", 34)
                        spanTotalTime
                            .setStyle(
                                Typeface.BOLD,
                                spanTotalTime.spanStrBuilder.length - " $minute ".length, spanTotalTime.spanStrBuilder.length
                            )
                        spanTotalTime
                            .addAbsSizeSection("分钟", 24)
                            .showIn(holder.tvTotalTime)
                    }
                    if (summaryDataBean.desc.isNotEmpty()) {
                        val builder: StringBuilder = StringBuilder()
                        if (summaryDataBean.desc.size == 1) {
                            builder.append(summaryDataBean.desc[0])
                        } else {
                            summaryDataBean.desc.forEachIndexed { index, s ->
                                if (index == summaryDataBean.desc.size - 1) {
                                    builder.append(s)
                                } else {
                                    builder.append("$s\n")
                                }
                            }
                        }
                        holder.tvEvaluation.text = builder.toString()
                    }
                }
            }
        }
        // Both click handlers are registered on every bind, whatever the position. The
        // introduction screen is opened with the adapter's context.
        ViewUtils.setOnClick(holder.slGoToFuture) {
            MinePath.openLifePlanIntroductionActivity(context)
        }
        // shareListener is read when the tap happens, not at bind time, so a listener assigned
        // after binding still receives the click.
        ViewUtils.setOnClick(holder.slShare){
            shareListener?.onShareClick()
        }
    }

    /**
     * Callback the adapter calls when a page's share button is tapped. It receives no page or
     * summary data.
     */
    interface OnShareClickListener{
        fun onShareClick()
    }

    /**
     * Holder that looks up every view of the item layout once, when the holder is created, so
     * repeated binds reuse the same references. All sections exist in every holder; binding hides
     * the ones a page does not use.
     */
    class ArticleBanner(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivBg: ImageView = itemView.findViewById(R.id.iv_bg)
        val llFirst: LinearLayout = itemView.findViewById(R.id.ll_first)
        val tvTime: TextView = itemView.findViewById(R.id.tv_time)
        val tvDuration: TextView = itemView.findViewById(R.id.tv_duration)
        val llThird: LinearLayout = itemView.findViewById(R.id.ll_third)
        val tvMorningNum: TextView = itemView.findViewById(R.id.tv_morning_num)
        val tvNightNum: TextView = itemView.findViewById(R.id.tv_night_num)
        val llForth: LinearLayout = itemView.findViewById(R.id.ll_forth)
        val tvMeanWhileNum: TextView = itemView.findViewById(R.id.tv_mean_while_num)
        val tvName: TextView = itemView.findViewById(R.id.tv_name)
        /**
         * Scroll view holding the summary section. onBindView makes it visible only when binding
         * the list's last position.
         */
        val nsvSecond: NestedScrollView = itemView.findViewById(R.id.nsv_fifth)
        val llTimeType: LinearLayout = itemView.findViewById(R.id.ll_time_type)
        val tvTimeType: TextView = itemView.findViewById(R.id.tv_time_type)
        /**
         * Receives roleImg on the summary page through ImageLoader.
         */
        val ivRule: ImageView = itemView.findViewById(R.id.iv_rule)
        val tvKeyWords: TextView = itemView.findViewById(R.id.tv_key_words)
        /**
         * Hidden on the summary page when finishNum is 0. Otherwise the join, check-in and
         * total-time texts are filled.
         */
        val llPlan: LinearLayout = itemView.findViewById(R.id.ll_plan)
        val tvTotalJoinNum: TextView = itemView.findViewById(R.id.tv_total_join_num)
        val tvClockNum: TextView = itemView.findViewById(R.id.tv_clock_num)
        val tvTotalTime: TextView = itemView.findViewById(R.id.tv_total_time)
        val tvEvaluation: TextView = itemView.findViewById(R.id.tv_evaluation)
        /**
         * Tapping this opens the life plan introduction screen on every page.
         */
        val slGoToFuture: ShadowLayout = itemView.findViewById(R.id.sl_go_to_future)
        val slShare: ShadowLayout = itemView.findViewById(R.id.sl_share)
    }
}
