/*
 * Hosts three LibDetailPlanDynamicChildFragment pages in a ViewPager kept in step with a
 * three-item filter bar. Each page is built through ARouter with planId, childTaskId and the page
 * index as selectPosition. The labels depend on source. Swiping a page moves the filter highlight,
 * and tapping a filter item moves the pager.
 */
package com.pelrazo.detail.fragment

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pelrazo.base.adapter.CacheFragmentStatePagerAdapter
import com.pelrazo.base.template.universal.AbtUniversalFragment
import com.pelrazo.detail.R
import com.pelrazo.detail.widget.LibDetailThreeItemLinearLayout
import com.pelrazo.framework.arouter.path.DetailPath

@Route(path = DetailPath.LIB_DETAIL_PLAN_DYNAMIC_FRAGMENT)
class LibDetailPlanDynamicFragment : AbtUniversalFragment() {

    private var viewPager: ViewPager? = null
    private var threeItemFilter: LibDetailThreeItemLinearLayout? = null

    @JvmField
    var planId = 0

    @JvmField
    var childTaskId = 0

    /**
     * The injector overwrites this default with getString, which gives null for a missing key. Any
     * value other than "sourcePlan", null included, selects the second label set.
     */
    @JvmField
    var source: String? = "sourcePlan"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.lib_detail_fragment_plan_dynamic
    }

    override fun initView(v: View?) {
        if (v != null) {
            viewPager = v.findViewById(R.id.view_pager)
            threeItemFilter = v.findViewById(R.id.three_item_filter)
        }

        // With three pages, a limit of 2 keeps every page alive once it has been created.
        viewPager?.offscreenPageLimit = 2
        viewPager?.adapter = object : CacheFragmentStatePagerAdapter(childFragmentManager){
            override fun createItem(position: Int) : Fragment {
                // This literal path must resolve to the child fragment's route, or the cast to
                // Fragment fails.
                return ARouter.getInstance()
                        .build("/detail/libDetailPlanDynamicChildFragment")
                        .withInt("planId",planId)
                        .withInt("taskId",childTaskId)
                        .withInt("selectPosition",position).navigation() as Fragment
            }

            override fun getCount(): Int {
                // Must match the three labels given to the filter bar.
                return 3
            }

        }

        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Keeps the filter highlight in step when the user swipes instead of tapping.
                threeItemFilter?.itemClick(position)
            }

        })

        val arrayListOf = if (source == "sourcePlan") {
            arrayListOf("最新动态", "点评动态","我的动态")
        }else{
            arrayListOf("全部动态", "点评动态","未点评动态")
        }
        // The !! on both views throws if the layout lacks them or initView got a null view.
        threeItemFilter!!.setContentList(
            arrayListOf
        ).setListener { position ->
            viewPager!!.currentItem = position
        }.build()

    }

}
