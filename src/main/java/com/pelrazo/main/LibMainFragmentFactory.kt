package com.pelrazo.main

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.pelrazo.framework.arouter.path.CalendarPath
import com.pelrazo.framework.arouter.path.HomePath
import com.pelrazo.framework.arouter.path.MainPath
import com.pelrazo.framework.arouter.path.Main_Tab_Index
import com.pelrazo.framework.arouter.path.MinePath

/**
 * Builds the fragment of a main tab through its route: 0 今天, 1 发现, 2 小店, 3 我的. Each call
 * builds a new fragment. When ARouter has no route for the tab, a plain empty fragment stands in,
 * so choosing that tab shows a blank page instead of crashing.
 */
class LibMainFragmentFactory private constructor() {

    companion object {
        private val factory: LibMainFragmentFactory by lazy { LibMainFragmentFactory() }

        fun getInstance(): LibMainFragmentFactory = factory
    }

    fun getFragment(@Main_Tab_Index position: Int): Fragment {
        val path = when (position) {
            1 -> HomePath.LIB_HOME_FRAGMENT
            2 -> MainPath.LIB_MAIN_SHOP_FRAGMENT
            3 -> MinePath.LIB_MINE_FRAGMENT
            else -> CalendarPath.LIB_CALENDAR_TODAY_FRAGMENT
        }
        return ARouter.getInstance().build(path).navigation() as? Fragment ?: Fragment()
    }
}
