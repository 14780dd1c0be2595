/*
 * Shows four tabs backed by routed fragments, each passing a type number to its fragment, and
 * opens on the tab chosen by the routed type. inject fills type after super.onCreate but before
 * initView, which is the only place that reads it.
 */
package com.pelrazo.home.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pelrazo.base.adapter.CacheFragmentStatePagerAdapter
import com.pelrazo.base.template.universal.AbtUniversalActivity
import com.pelrazo.base.util.LogUtils
import com.pelrazo.base.widget.xtablayout.XTabLayout
import com.pelrazo.framework.arouter.path.HomePath
import com.pelrazo.home.R

@Route(path = HomePath.LIB_HOME_CLASSIFICATION_ACTIVITY)
class LibHomeClassificationActivity : AbtUniversalActivity() {

    private lateinit var tabLayout: XTabLayout
    private lateinit var viewPager: ViewPager

    @JvmField
    var type: Int = 0

    /** 0作为全量 */
    private val tabNameList by lazy { arrayListOf("计划", "课程", "习惯", "全部") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtils.d("LibHomeClassificationActivity", "onCreate")
        ARouter.getInstance().inject(this)
        initView()
    }

    override fun initView() {
        super.initView()
        LogUtils.d("LibHomeClassificationActivity", "initView")
        tabLayout = findViewById(R.id.tabLayout)
        viewPager = findViewById(R.id.view_pager)
        // With four tabs, a limit of 3 keeps every page alive whichever tab is current.
        viewPager.offscreenPageLimit = 3
        viewPager.adapter = object : CacheFragmentStatePagerAdapter(supportFragmentManager) {
            // Maps tab position to fragment type: positions 0, 1 and 2 send 1, 2 and 3, and the
            // last position sends 0.
            override fun createItem(position: Int): Fragment {
                return (
                    ARouter.getInstance()
                        .build("/home/libHomeClassificationFragment")
                        .withInt("type", if (position > 2) 0 else position + 1)
                        .navigation() as Fragment
                    )
            }

            override fun getCount(): Int {
                return tabNameList.size
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return tabNameList[position]
            }
        }

        tabLayout.setxTabDisplayNum(tabNameList.size)
        tabLayout.setupWithViewPager(viewPager)

        // Type 0 opens the last tab; any other type opens index type - 1, so 2 opens index 1.
        // ViewPager clamps out-of-range indexes, so 5 lands on the last tab and a negative value
        // on the first.
        if (type == 0) {
            viewPager.currentItem = tabNameList.size - 1
        } else {
            viewPager.currentItem = type - 1
        }
    }

    override fun setCustomContentView(): Int {
        return R.layout.lib_home_activity_classification
    }
}
