/*
 * Stand-in for Zhihu's Matisse image picker (see Matisse): told when "original" is checked.
 */
package com.zhihu.matisse.listener;

public interface OnCheckedListener {
    void onCheck(boolean isChecked);
}
