/*
 * Stand-in for the number wheel of loper7's DateTimePicker library (com.loper7.date_time_picker),
 * which no registry serves: a layout names it (lib_mine_activity_life_plan_second_time) and the
 * DateTimePicker stand-in uses it for its columns. It is the platform's NumberPicker.
 */
package com.loper7.date_time_picker.number_picker;

import android.content.Context;
import android.util.AttributeSet;

public class NumberPicker extends android.widget.NumberPicker {

    public NumberPicker(Context context) {
        super(context);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
