package com.pelrazo.base.widget.pickerview.configure;

import android.content.Context;
import android.view.View;

import com.pelrazo.base.widget.pickerview.listener.OnTimeSelectChangeListener;
import com.pelrazo.base.widget.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * What a TimePickerBuilder collects for its TimePickerView.
 */
public class PickerOptions {

    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnTimeSelectChangeListener timeSelectChangeListener;
    public View.OnClickListener cancelListener;

    /**
     * Which wheels show: year, month, day, hours, minutes, seconds.
     */
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    /**
     * The text after each wheel's numbers, in the order of type.
     */
    public String[] labels = new String[]{"年", "月", "日", "时", "分", "秒"};
    public String titleText = "";
    /**
     * The time the wheels start on; now when not set.
     */
    public Calendar date;
    /**
     * The first and last selectable times; years 1900 to 2100 when not set.
     */
    public Calendar startDate;
    public Calendar endDate;
    public boolean isDialog;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
