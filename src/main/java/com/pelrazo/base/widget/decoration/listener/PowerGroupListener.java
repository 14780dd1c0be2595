package com.pelrazo.base.widget.decoration.listener;

import android.view.View;

/**
 * Tells PowerfulStickyDecoration which group a row belongs to and gives the view drawn as that
 * group's header. Rows with equal names share one header; a null name gets no header.
 */
public interface PowerGroupListener {

    String getGroupName(int position);

    View getGroupView(int position);
}
