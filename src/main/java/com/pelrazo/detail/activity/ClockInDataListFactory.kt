/*
 * Builds a new list on each call, holding three LibDetailClockListBean entries numbered 0, 1 and
 * 2, each with an empty string.
 */
package com.pelrazo.detail.activity

import com.pelrazo.detail.bean.LibDetailClockListBean

internal object ClockInDataListFactory : () -> ArrayList<LibDetailClockListBean> {
    override fun invoke(): ArrayList<LibDetailClockListBean> {
        return arrayListOf(LibDetailClockListBean(0, ""), LibDetailClockListBean(1, ""), LibDetailClockListBean(2, ""))
    }
}
