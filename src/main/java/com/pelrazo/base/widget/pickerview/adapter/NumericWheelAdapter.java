package com.pelrazo.base.widget.pickerview.adapter;

import com.pelrazo.base.widget.wheelview.adapter.WheelAdapter;

/**
 * The whole numbers from min to max as wheel items, two digits at least, each followed by the
 * label ("05月"; "05" with an empty label).
 */
public class NumericWheelAdapter implements WheelAdapter<String> {

    private final int min;
    private final int max;
    private final String label;

    public NumericWheelAdapter(int min, int max, String label) {
        this.min = min;
        this.max = max;
        this.label = label == null ? "" : label;
    }

    /**
     * The number at an index.
     */
    public int valueAt(int index) {
        return min + index;
    }

    @Override
    public int getItemsCount() {
        return max - min + 1;
    }

    @Override
    public String getItem(int index) {
        if (index < 0 || index >= getItemsCount()) {
            return "";
        }
        return String.format("%02d", valueAt(index)) + label;
    }

    @Override
    public int indexOf(String o) {
        for (int i = 0; i < getItemsCount(); i++) {
            if (getItem(i).equals(o)) {
                return i;
            }
        }
        return -1;
    }
}
