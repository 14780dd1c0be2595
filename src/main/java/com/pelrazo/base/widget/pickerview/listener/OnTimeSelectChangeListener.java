package com.pelrazo.base.widget.pickerview.listener;

import java.util.Date;

/**
 * Told of the time the wheels show each time one of them settles on a new item.
 */
public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
