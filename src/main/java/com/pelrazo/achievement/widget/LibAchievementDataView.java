/*
 * Shows achievement data as a ring chart with five percentage labels beside it. The constructor
 * inflates the layout, keeps references to the chart and the five labels, and attaches the layout
 * as its only child. setData checks that the chart bean holds exactly five items. It then hands
 * the bean to the progress view, which colors and redraws the rings, and writes each item's value
 * into the label chosen by its type string.
 */
package com.pelrazo.achievement.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelrazo.achievement.R;
import com.pelrazo.framework.bean.mine.AchievementBean;

/**
 * <pre>
 *     desc   : 成就-数据详情页
 * </pre>
 */
public class LibAchievementDataView extends FrameLayout {
    private Context mContext;

    private LibAchievementProgressView progressView;

    private TextView tvHeartFlowTime;
    private TextView tvGoodLookTime;
    private TextView tvMakeMoneyTime;
    private TextView tvLiveTime;
    private TextView tvGoodPlayTime;

    public LibAchievementDataView(Context context) {
        this(context, null);
    }

    public LibAchievementDataView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LibAchievementDataView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        // The layout is inflated with attachToRoot false so the views can be looked up on the
        // returned root first; addView at the end of the constructor attaches it to this view.
        View contentView = LayoutInflater.from(context).inflate(R.layout.lib_achievement_view_data, this, false);
        progressView = contentView.findViewById(R.id.arc_view);
        tvHeartFlowTime = contentView.findViewById(R.id.tv_heart_flow_time);
        tvGoodLookTime = contentView.findViewById(R.id.tv_good_look_time);
        tvMakeMoneyTime = contentView.findViewById(R.id.tv_make_money_time);
        tvLiveTime = contentView.findViewById(R.id.tv_live_time);
        tvGoodPlayTime = contentView.findViewById(R.id.tv_good_play_time);
        addView(contentView);
    }

    public void setData(AchievementBean.ChartBean chartBean) {
        // The progress view needs exactly five items and repeats the same check, so a bean with
        // fewer or more items fails here before any label text changes.
        if (chartBean == null || chartBean.getList().size() != 5) {
            throw new RuntimeException(LibAchievementProgressView.class.getSimpleName() + " dataList 需要大小为5，请检查数据源");
        }
        // The chart is updated before the labels. Its own mapping of types to ring slots is
        // separate from the label mapping below.
        progressView.setDataList(chartBean);
        for (int i = 0; i < chartBean.getList().size(); i++) {
            AchievementBean.ChartBean.ListBean listBean = chartBean.getList().get(i);
            String type = listBean.getType();
            Integer value = listBean.getValue();
            // Types are matched without regard to case. A type outside time1 to time5 leaves every
            // label unchanged, and a repeated type overwrites the same label, so the last one
            // wins, e.g. value 42 shows as "42%".
            if ("time1".equalsIgnoreCase(type)) {
                tvMakeMoneyTime.setText(value + "%");
            } else if ("time2".equalsIgnoreCase(type)) {
                tvGoodPlayTime.setText(value + "%");
            } else if ("time3".equalsIgnoreCase(type)) {
                tvHeartFlowTime.setText(value + "%");
            } else if ("time4".equalsIgnoreCase(type)) {
                tvGoodLookTime.setText(value + "%");
            } else if ("time5".equalsIgnoreCase(type)) {
                tvLiveTime.setText(value + "%");
            }
        }
    }
}
