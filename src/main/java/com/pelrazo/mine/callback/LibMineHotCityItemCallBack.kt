/*
 * Listener with one method, called with the hot city item.
 */
package com.pelrazo.mine.callback

import com.pelrazo.mine.bean.HotCityBean

interface LibMineHotCityItemCallBack {
    fun onClick(item: HotCityBean)
}
