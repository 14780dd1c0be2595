/*
 * Draws a horizontal row of bars with fixed heights and lights them from the left as a fractional
 * progress grows. The constructor reads bar width, right margin and a starting progress from the
 * AudioProgress attributes. It then adds one child View per entry in the height table and applies
 * the starting progress. setProgress selects and tags bars, and reset clears both. The selector
 * drawable on each bar renders the selected state. Bars are only ever turned on by setProgress, so
 * showing a lower value needs reset first.
 */
package com.pelrazo.calendar.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.pelrazo.base.util.DensityUtils;
import com.pelrazo.base.util.ResUtils;
import com.pelrazo.calendar.R;

import java.util.ArrayList;

/**
 * 音频进度条
 */
public class LibCalendarAudioProgressView extends LinearLayout {

    private Context mContext;

    /**
     * Width in pixels of every bar. It is 0 when ap_width is absent, and then the bars take no
     * space.
     */
    private int itemWidth = 0;

    private int itemMargin = 0;

    /**
     * Fraction of the row to light, normally 0 to 1. Defaults to -1 when the attribute is absent,
     * which leaves every bar unselected.
     */
    private float curProgress;

    private int maxProgress;

    /**
     * Pixel heights, one per bar. The 45 entries fix how many bars exist and bound the index in
     * setProgress.
     */
    private ArrayList<Integer> itemHeightList = new ArrayList<Integer>();

    public LibCalendarAudioProgressView(Context context) {
        this(context, null);
    }

    public LibCalendarAudioProgressView(Context mContext, AttributeSet attrs) {
        this(mContext, attrs, 0);
    }

    public LibCalendarAudioProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;

        TypedArray ta = mContext.obtainStyledAttributes(attrs, R.styleable.AudioProgress);
        itemWidth = (int) ta.getDimension(R.styleable.AudioProgress_ap_width, 0);
        itemMargin = (int) ta.getDimension(R.styleable.AudioProgress_ap_limit, 0);
        curProgress = ta.getFloat(R.styleable.AudioProgress_progress, -1);
        ta.recycle();


        // Each entry becomes exactly one bar, left to right. Adding or removing entries changes
        // the bar count and therefore how setProgress scales.
        itemHeightList.add(DensityUtils.dp2px(this.mContext, 2));
        itemHeightList.add(DensityUtils.dp2px(this.mContext, 4));
        itemHeightList.add(DensityUtils.dp2px(this.mContext, 10));
        itemHeightList.add(DensityUtils.dp2px(this.mContext, 4));

        itemHeightList.add(DensityUtils.dp2px(this.mContext, 2));
        itemHeightList.add(DensityUtils.dp2px(this.mContext, 10));
        itemHeightList.add(DensityUtils.dp2px(this.mContext, 18));
        itemHeightList.add(DensityUtils.dp2px(this.mContext, 36));
        itemHeightList.add(DensityUtils.dp2px(this.mContext, 18));
        itemHeightList.add(DensityUtils.dp2px(this.mContext, 10));
        itemHeightList.add(DensityUtils.dp2px(this.mContext, 4));
        itemHeightList.add(DensityUtils.dp2px(this.mContext, 8));
        itemHeightList.add(DensityUtils.dp2px(this.mContext, 18));
        itemHeightList.add(DensityUtils.dp2px(this.mContext, 8));
        itemHeightList.add(DensityUtils.dp2px(this.mContext, 4));

        itemHeightList.add(DensityUtils.dp2px(this.mContext, 2));
        itemHeightList.add(DensityUtils.dp2px(this.mContext, 4));
        itemHeightList.add(DensityUtils.dp2px(this.mContext, 10));
        itemHeightList.add(DensityUtils.dp2px(this.mContext, 4));

        itemHeightList.add(DensityUtils.dp2px(this.mContext, 2));
        itemHeightList.add(DensityUtils.dp2px(this.mContext, 4));
        itemHeightList.add(DensityUtils.dp2px(this.mContext, 8));
        itemHeightList.add(DensityUtils.dp2px(this.mContext, 18));
        itemHeightList.add(DensityUtils.dp2px(this.mContext, 8));
        itemHeightList.add(DensityUtils.dp2px(this.mContext, 4));
        itemHeightList.add(DensityUtils.dp2px(this.mContext, 10));
        itemHeightList.add(DensityUtils.dp2px(this.mContext, 18));
        itemHeightList.add(DensityUtils.dp2px(this.mContext, 36));
        itemHeightList.add(DensityUtils.dp2px(this.mContext, 18));
        itemHeightList.add(DensityUtils.dp2px(this.mContext, 10));
        itemHeightList.add(DensityUtils.dp2px(this.mContext, 2));

        itemHeightList.add(DensityUtils.dp2px(this.mContext, 4));
        itemHeightList.add(DensityUtils.dp2px(this.mContext, 10));
        itemHeightList.add(DensityUtils.dp2px(this.mContext, 4));
        itemHeightList.add(DensityUtils.dp2px(this.mContext, 2));

        itemHeightList.add(DensityUtils.dp2px(this.mContext, 10));
        itemHeightList.add(DensityUtils.dp2px(this.mContext, 18));
        itemHeightList.add(DensityUtils.dp2px(this.mContext, 36));
        itemHeightList.add(DensityUtils.dp2px(this.mContext, 18));
        itemHeightList.add(DensityUtils.dp2px(this.mContext, 10));
        itemHeightList.add(DensityUtils.dp2px(this.mContext, 4));
        itemHeightList.add(DensityUtils.dp2px(this.mContext, 8));
        itemHeightList.add(DensityUtils.dp2px(this.mContext, 18));
        itemHeightList.add(DensityUtils.dp2px(this.mContext, 8));
        itemHeightList.add(DensityUtils.dp2px(this.mContext, 4));

        // Bars start unselected and untagged, so the first setProgress call can select them.
        for (int index = 0; index < itemHeightList.size(); index++) {
            View vws = new View(mContext);
            LayoutParams lp = new LayoutParams(itemWidth, itemHeightList.get(index));
            lp.rightMargin = itemMargin;

            this.addView(vws, lp);
            vws.setSelected(false);
            vws.setBackground(ResUtils.getDrawable(mContext, R.drawable.lib_calendar_audio_progress_selector));
        }

        setProgress(curProgress);
    }

    public void setProgress(float progress) {
        this.curProgress = progress;

        // A negative value is stored but changes nothing, and bars already lit stay lit.
        if(progress<0) return;

        // Truncates progress times the bar count to the last index to light. With 45 bars, 0.5
        // gives 22 and lights bars 0 through 22. A value of 0 still lights bar 0. A value of 1.0
        // gives 45, which is out of range and skipped, so all 45 bars light.
        int curCnt = (int) (curProgress * getChildCount());
        for (int index = -1; index <= curCnt; index++) {

            // Skips the starting index -1 and any index past the last bar, which values above 1
            // produce.
            if(index<0||index>(itemHeightList.size()-1))
                continue;

            View vw = getChildAt(index);
            if (vw == null)
                continue;

            // The tag marks bars already lit so they are not set again. Only reset changes it.
            if ("true".equalsIgnoreCase((String) vw.getTag())) continue;

            vw.setTag("true");
            vw.setSelected(true);
        }
    }

    public void reset() {
        this.curProgress = 0;

        for (int index = 0; index < getChildCount(); index++) {

            View vw = getChildAt(index);
            if (vw == null)
                continue;

            // Writing false lets a later setProgress call light this bar again.
            vw.setTag("false");
            vw.setSelected(false);
        }
    }

    public void setMax(int maxProgress) {
        this.maxProgress = maxProgress;
    }

    public int getMax() {
        return maxProgress;
    }
}
