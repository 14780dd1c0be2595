/*
 * Hosts three note tabs for a plan: a ViewPager of child fragments linked to a three-item filter
 * bar. Each page is built through the child route with the same planId and its own index as
 * selectPosition. Swiping a page moves the filter highlight. Tapping a filter item moves the
 * pager.
 */
package com.pelrazo.detail.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pelrazo.base.adapter.CacheFragmentStatePagerAdapter
import com.pelrazo.base.template.universal.AbtUniversalFragment
import com.pelrazo.base.util.LogUtils
import com.pelrazo.detail.R
import com.pelrazo.detail.widget.LibDetailThreeItemLinearLayout

@Route(path = "/detail/libDetailPlanTipsFragment")
class LibDetailPlanTipsFragment : AbtUniversalFragment() {

    @JvmField
    @Autowired
    var planId = 0  // 计划ID

    private var threeItemFilter: LibDetailThreeItemLinearLayout? = null
    private var viewPager: ViewPager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
    }

    override fun getLayoutId() = R.layout.lib_detail_fragment_plan_tips

    override fun initView(v: View?) {
        v?.let {
            threeItemFilter = it.findViewById(R.id.three_item_filter)
            viewPager = it.findViewById(R.id.view_pager)
        }

        // With three pages, a limit of 2 keeps all of them alive once created.
        viewPager?.offscreenPageLimit = 2
        viewPager?.adapter = object : CacheFragmentStatePagerAdapter(childFragmentManager) {
            override fun createItem(position: Int): Fragment {
                // Page index becomes selectPosition, so pages 0, 1 and 2 load tabs 0, 1 and 2.
                return ARouter.getInstance().build("/detail/libDetailPlanTipsChildFragment")
                    .withInt("planId", planId).withInt("selectPosition", position).navigation() as Fragment
            }

            override fun getCount(): Int {
                return 3
            }
        }
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Keeps the filter bar in step when the user swipes between pages.
                threeItemFilter?.itemClick(position)
            }

        })
        // The label order matches the page indexes 0 to 2. threeItemFilter!! throws if the layout
        // has no three_item_filter view.
        threeItemFilter!!.setContentList(arrayListOf("热门心得", "本期心得", "最新心得"))
            .setListener {
                // The listener's argument is used directly as the pager page index.
                viewPager!!.currentItem = it
                LogUtils.d("LibDetailPlanTipsFragment", "position-->$it")
            }
            .build()

    }
}
