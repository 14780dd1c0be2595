package com.pelrazo.base.widget.wheelview.listener;

/**
 * Listener for picking value
 */
public interface OnItemSelectedListener {
    /**
     * Called with the position of the selected item.
     */
    void onItemSelected(int index);
}
