/*
 * Shows billing details as three tabs, 全部, 充值 and 消费. Each tab is backed by a fragment built
 * through ARouter with an int "type" equal to its position. tabNameList sets the page count, the
 * titles, the offscreen limit and the tab display count, so adding a name adds a page. initView
 * must find the views, set the pager adapter and only then link the tab layout.
 */
package com.pelrazo.mine.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pelrazo.base.adapter.CacheFragmentStatePagerAdapter
import com.pelrazo.base.template.universal.AbtUniversalActivity
import com.pelrazo.base.widget.xtablayout.XTabLayout
import com.pelrazo.framework.arouter.path.MinePath
import com.pelrazo.mine.R

/**
 * @desc 计费详情
 */
@Route(path = MinePath.LIB_MINE_BILLING_DETAILS_ACTIVITY)
class LibMineBillingDetailsActivity : AbtUniversalActivity() {

    //TabLayout
    private lateinit var tabLayout: XTabLayout

    //viewPager
    private lateinit var viewPager: ViewPager

    //选项卡名称集合
    private val tabNameList: ArrayList<String> by lazy { arrayListOf("全部", "充值", "消费") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    override fun setCustomContentView(): Int {
        return R.layout.lib_mine_activity_billing_details
    }

    override fun initView() {
        super.initView()

        tabLayout = findViewById(R.id.tab_layout)
        viewPager = findViewById(R.id.view_pager)

        // A limit equal to the tab count (3) keeps every page's fragment alive once it is created.
        viewPager.offscreenPageLimit = tabNameList.size
        viewPager.adapter = object : CacheFragmentStatePagerAdapter(supportFragmentManager) {
            // The type is the tab position: 全部 → 0, 充值 → 1, 消费 → 2. A null or non-Fragment
            // navigation result makes the cast throw.
            override fun createItem(position: Int): Fragment {
                return ARouter.getInstance().build("/mine/libMineBillingDetailsFragment")
                    .withInt("type", position)
                    .navigation() as Fragment
            }

            override fun getCount(): Int {
                return tabNameList.size
            }

            override fun getPageTitle(position: Int): CharSequence {
                return tabNameList[position]
            }
        }

        // Tells the tab layout to lay out all three tabs at once.
        tabLayout.setxTabDisplayNum(tabNameList.size)
        // Called after the adapter is set so the tabs take their titles from getPageTitle.
        tabLayout.setupWithViewPager(viewPager)
    }

    /**
     * Only delegates to the base class; this screen makes no request of its own.
     */
    override fun requestData(page: Int) {
        super.requestData(page)
    }

}
