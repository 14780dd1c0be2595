/*
 * Supplies the text shown for an object in a picker.
 */
package com.pelrazo.base.widget.wheelview.interfaces;

public interface IPickerViewData{
    String getPickerViewText();
}
