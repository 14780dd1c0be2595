/*
 * Exposes items by index, their count, and an item's index.
 */
package com.pelrazo.base.widget.wheelview.adapter;

public interface WheelAdapter<T>
{
    int getItemsCount();
    T getItem(int index);
    int indexOf(T o);
}
