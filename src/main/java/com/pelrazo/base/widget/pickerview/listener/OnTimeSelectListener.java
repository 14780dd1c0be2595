package com.pelrazo.base.widget.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Told of the picked time when the picker's confirm button is pressed. v is the view passed to
 * TimePickerView.show(v), or null.
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
