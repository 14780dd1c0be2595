/*
 * Forwards soft-keyboard visibility changes to LibMineLifePlanActivity by setting its flags and
 * calling its showInput and hideInput methods.
 */
package com.pelrazo.mine.activity

import com.pelrazo.base.util.KeyboardUtil

class KeyBoardListener(private val activity: LibMineLifePlanActivity) :
    KeyboardUtil.OnSoftKeyBoardChangeListener {

    override fun keyBoardShow(height: Int) {
        activity.hasShowKeyBoard = true
        // Only the first positive height is kept; for example, heights 0 and then 800 store 800,
        // and a later 900 is ignored.
        if (activity.keyBoardHeight == 0 && height > 0) {
            activity.keyBoardHeight = height
        }
        if (activity.showInput) {
            activity.showInput()
        }
    }

    override fun keyBoardHide(height: Int) {
        activity.hasShowKeyBoard = false
        activity.hideInput()
    }
}
