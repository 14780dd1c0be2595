/*
 * Shows the life plan introduction page over an immersive layout. initView moves the top bar below
 * the status bar and wires its right button to sharing, its left button to closing the page, and
 * the fill button to the life plan screen.
 */
package com.pelrazo.mine.activity

import android.os.Bundle
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelrazo.base.template.universal.AbtUniversalActivity
import com.pelrazo.base.util.ABImmersiveUtils
import com.pelrazo.base.util.ActivityViewBindingProperty
import com.pelrazo.base.util.ViewUtils
import com.pelrazo.base.util.findRootView
import com.pelrazo.framework.arouter.path.CommonPath
import com.pelrazo.framework.arouter.path.MinePath
import com.pelrazo.mine.R
import com.pelrazo.mine.databinding.LibMineActivityLifePlanIntroductionBinding

@Route(path = MinePath.LIB_MINE_LIFE_PLAN_INTRODUCTION_ACTIVITY)
class LibMineLifePlanIntroductionActivity : AbtUniversalActivity() {

    private val binding: LibMineActivityLifePlanIntroductionBinding by ActivityViewBindingProperty {
        LibMineActivityLifePlanIntroductionBinding.bind(findRootView(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        immersive()
        initView()
    }

    override fun setCustomContentView(): Int {
        return R.layout.lib_mine_activity_life_plan_introduction
    }

    override fun initView() {
        super.initView()
        // Because needImmersive returns true, the layout extends under the status bar, so the top
        // bar's top margin is set to the status bar height.
        val layoutParams = binding.topNavigation.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = ABImmersiveUtils.getStatusBarHeight(this)
        binding.topNavigation.layoutParams = layoutParams


        // When curActivity or preActivity is null, the share call falls back to a fixed page name
        // and an empty string.
        ViewUtils.setOnClick(binding.topNavigation.ivRight) {
            CommonPath.openSummaryShareActivity(this, curActivity
                    ?: "一生的计划首页", preActivity ?: "", "shareLifePlanIntroduction")
        }

        ViewUtils.setOnClick(binding.topNavigation.ivLeft) {
            finish()
        }

        ViewUtils.setOnClick(binding.slFillLifePlan) {
            MinePath.openLifePlanActivity(this, 0, true)
        }

    }

    override fun needImmersive(): Boolean {
        return true
    }
}
