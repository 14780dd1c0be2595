/*
 * Stand-in for loper7's DateTimePicker view (com.loper7.date_time_picker), which no registry
 * serves: only the members the app calls. A row of number wheels (year, month, day, hour, minute:
 * display types 0 to 4) holding one time in milliseconds, kept between 1900-01-01 and the maximum
 * set (2100-12-31 until one is set); each change the user makes is reported to the listener in
 * milliseconds.
 */
package com.loper7.date_time_picker;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.loper7.date_time_picker.number_picker.NumberPicker;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class DateTimePicker extends LinearLayout {

    /** Calendar field of each display type: 0 year, 1 month, 2 day, 3 hour, 4 minute. */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE};

    private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];
    private final Calendar calendar = Calendar.getInstance();
    private long minMillisecond;
    private long maxMillisecond;
    private Function1<Long, Unit> listener;

    public DateTimePicker(Context context) {
        this(context, null);
    }

    public DateTimePicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DateTimePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        Calendar min = Calendar.getInstance();
        min.clear();
        min.set(1900, Calendar.JANUARY, 1);
        minMillisecond = min.getTimeInMillis();
        min.set(2100, Calendar.DECEMBER, 31, 23, 59);
        maxMillisecond = min.getTimeInMillis();
        for (int i = 0; i < FIELDS.length; i++) {
            NumberPicker picker = new NumberPicker(context);
            final int field = FIELDS[i];
            picker.setOnValueChangedListener((view, oldValue, newValue) -> {
                Calendar changed = (Calendar) calendar.clone();
                if (field == Calendar.YEAR || field == Calendar.MONTH) {
                    // A day the new month lacks becomes its last day.
                    changed.set(Calendar.DAY_OF_MONTH, 1);
                    changed.set(field, field == Calendar.MONTH ? newValue - 1 : newValue);
                    changed.set(Calendar.DAY_OF_MONTH, Math.min(calendar.get(Calendar.DAY_OF_MONTH),
                            changed.getActualMaximum(Calendar.DAY_OF_MONTH)));
                } else {
                    changed.set(field, newValue);
                }
                setMillisecond(changed.getTimeInMillis());
                if (listener != null) {
                    listener.invoke(calendar.getTimeInMillis());
                }
            });
            pickers[i] = picker;
            addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        setMillisecond(System.currentTimeMillis());
    }

    /** The columns shown, as display types (0 year, 1 month, 2 day, 3 hour, 4 minute). */
    public void setDisplayType(int[] types) {
        for (NumberPicker picker : pickers) {
            picker.setVisibility(GONE);
        }
        for (int type : types) {
            if (type >= 0 && type < pickers.length) {
                pickers[type].setVisibility(VISIBLE);
            }
        }
    }

    public void setWrapSelectorWheel(boolean wrap) {
        for (NumberPicker picker : pickers) {
            picker.setWrapSelectorWheel(wrap);
        }
    }

    /** No time after this one can be picked; a later time held now comes back to it. */
    public void setMaxMillisecond(long millisecond) {
        maxMillisecond = Math.max(millisecond, minMillisecond);
        setMillisecond(calendar.getTimeInMillis());
    }

    public void setDefaultMillisecond(long millisecond) {
        setMillisecond(millisecond);
    }

    /** A transparent colour hides the wheels' selection dividers. */
    public void setDividerColor(int color) {
        for (NumberPicker picker : pickers) {
            picker.setSelectionDividerHeight(Color.alpha(color) == 0 ? 0
                    : Math.round(getResources().getDisplayMetrics().density));
        }
    }

    public void setOnDateTimeChangedListener(Function1<Long, Unit> listener) {
        this.listener = listener;
    }

    public long getMillisecond() {
        return calendar.getTimeInMillis();
    }

    private void setMillisecond(long millisecond) {
        calendar.setTimeInMillis(Math.max(minMillisecond, Math.min(maxMillisecond, millisecond)));
        Calendar min = Calendar.getInstance();
        min.setTimeInMillis(minMillisecond);
        Calendar max = Calendar.getInstance();
        max.setTimeInMillis(maxMillisecond);
        boolean atMin = true;
        boolean atMax = true;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int offset = field == Calendar.MONTH ? 1 : 0;
            int low = field == Calendar.YEAR ? min.get(field) : calendar.getActualMinimum(field);
            int high = field == Calendar.YEAR ? max.get(field) : calendar.getActualMaximum(field);
            // A column is bounded by the minimum or maximum only while the columns before it
            // stand at that bound.
            if (atMin) low = Math.max(low, min.get(field));
            if (atMax) high = Math.min(high, max.get(field));
            int value = calendar.get(field);
            atMin = atMin && value == min.get(field);
            atMax = atMax && value == max.get(field);
            NumberPicker picker = pickers[i];
            picker.setMinValue(low + offset);
            picker.setMaxValue(high + offset);
            picker.setValue(value + offset);
        }
    }
}
