/*
 * Shows a model student screen with two tabs, "最新" and "最热", over a ViewPager. Each page is a
 * fragment obtained by route, told which sort to use by its position.
 */
package com.pelrazo.home.activity

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pelrazo.base.adapter.CacheFragmentStatePagerAdapter
import com.pelrazo.base.template.universal.AbtUniversalActivity
import com.pelrazo.base.widget.xtablayout.XTabLayout
import com.pelrazo.framework.arouter.path.HomePath
import com.pelrazo.home.R

@Route(path = HomePath.LIB_HOME_MODEL_STUDENT_ACTIVITY)
class LibHomeModelStudentActivity : AbtUniversalActivity() {

    /**
     * The list size sets the page count, and its entries become the tab titles.
     */
    private val tabNameList: ArrayList<String> by lazy {
        arrayListOf("最新", "最热")
    }

    private var tabLayout: XTabLayout? = null
    private var viewPager: ViewPager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view setup is started from onCreate here, after the base onCreate.
        initView()
    }

    override fun initView() {
        super.initView()
        tabLayout = findViewById(R.id.tabLayout)
        viewPager = findViewById(R.id.view_pager)
        viewPager!!.adapter = object : CacheFragmentStatePagerAdapter(supportFragmentManager) {

            override fun getCount() = tabNameList.size

            override fun getPageTitle(position: Int) = tabNameList[position]

            // The sort value is 1-based: the first tab (position 0) asks for sort 1, and the
            // second asks for sort 2.
            override fun createItem(position: Int): Fragment {
                return ARouter.getInstance().build("/home/libHomeModelStudentFragment")
                        .withInt("sort", position + 1)
                        .navigation() as Fragment
            }
        }
        // Tabs take their labels from getPageTitle and stay in sync with page swipes.
        tabLayout!!.setupWithViewPager(viewPager)
    }

    override fun setCustomContentView(): Int {
        return R.layout.lib_home_activity_model_student
    }
}
