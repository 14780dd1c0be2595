/*
 * Builds the fixed six-entry hope list, each entry with a label, a drawable and a true flag.
 * createHopeList goes through the shared INSTANCE, but each call still returns a new ArrayList
 * that the caller may change.
 */
package com.pelrazo.mine.activity

import com.pelrazo.mine.R
import com.pelrazo.mine.bean.HopeBean

internal class DefaultHopeList : Function0<ArrayList<HopeBean>> {
    /**
     * arrayListOf creates a new list on every call, so callers never share entries.
     */
    override operator fun invoke(): ArrayList<HopeBean> {
        return arrayListOf<HopeBean>(
                HopeBean("家庭", R.drawable.lib_mine_ic_family, true),
                HopeBean("教育", R.drawable.lib_mine_ic_education, true),
                HopeBean("事业", R.drawable.lib_mine_ic_career, true),
                HopeBean("收入", R.drawable.lib_mine_ic_income, true),
                HopeBean("外貌", R.drawable.lib_mine_ic_appearance, true),
                HopeBean("旅行", R.drawable.lib_mine_ic_travel, true)
        )
    }

    companion object {
        @JvmField
        val INSTANCE = DefaultHopeList()
    }
}

/**
 * The shared INSTANCE has no state, so reusing it is equivalent to constructing a new one.
 */
internal fun createHopeList(): ArrayList<HopeBean> = DefaultHopeList.INSTANCE()
