/*
 * Shows the action-point (行动分) balance screen: it reads its launch extras, shows the balance and
 * an optional expiry reminder, and hosts a two-page ViewPager whose fragments are looked up by
 * ARouter path. onCreate fixes the order: ARouter injection fills the fields before initView reads
 * them, and initTab fills tabNameList before the adapter reads its size. Both tab headers and the
 * pager background are restyled in onPageSelected, and tapping a header only moves the pager.
 */
package com.pelrazo.mine.activity

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pelrazo.base.adapter.CacheFragmentStatePagerAdapter
import com.pelrazo.base.callback.BaseCallBack
import com.pelrazo.base.dialog.ActionPointRuleDialog
import com.pelrazo.base.template.universal.AbtMvpActivity
import com.pelrazo.base.util.ABImmersiveUtils
import com.pelrazo.base.util.ActivityViewBindingProperty
import com.pelrazo.base.util.findRootView
import com.pelrazo.framework.bean.reward.IntegralListModel
import com.pelrazo.mine.R
import com.pelrazo.mine.databinding.LibMineActivityRewardListBinding
import com.pelrazo.mine.presenter.LibMineRewardListPresenter

/**
 * 功能描述：行动分明细
 */
@Route(path = "/mine/LibMineRewardListActivity")
class LibMineRewardListActivity : AbtMvpActivity<LibMineRewardListPresenter>(), View.OnClickListener,
    BaseCallBack<IntegralListModel> {
    
    /**
     * The presenter gets this activity, which also implements BaseCallBack<IntegralListModel>.
     */
    override fun createPresenter(): LibMineRewardListPresenter {
        return LibMineRewardListPresenter(this)
    }

    /**
     * Set from the "integral" extra by inject and shown as the balance text; stays 0 when the
     * extra is absent.
     */
    @Autowired
    @JvmField
    var integral = 0

    // The extra key carries a trailing space
    @Autowired(name = "expiredIntegral ")
    @JvmField
    var expiredIntegral = 0

    /**
     * The expiry reminder is shown only when this is non-empty and expiredIntegral is positive.
     */
    @Autowired
    @JvmField
    var expiredDate = ""

    /**
     * Passed as the body of the rule dialog opened from the navigation bar's right content.
     */
    @Autowired
    @JvmField
    var rule = ""

    val binding: LibMineActivityRewardListBinding by ActivityViewBindingProperty {
        LibMineActivityRewardListBinding.bind(findRootView(it))
    }

    /**
     * Its size drives both getCount and offscreenPageLimit, so it must be filled before the
     * adapter is set.
     */
    private val tabNameList: ArrayList<String> by lazy {
        arrayListOf()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initView, which reads integral, expiredIntegral and expiredDate.
        ARouter.getInstance().inject(this)
        immersive()
        initView()
        // Runs after initView, so the tab headers are styled after the header texts are set.
        initTab()
        // Passes page 1 to the base class request.
        requestData(1)

    }

    override fun onDestroy() {
        super.onDestroy()

    }

    override fun setCustomContentView(): Int {
        return R.layout.lib_mine_activity_reward_list
    }

    override fun initView() {
        super.initView()
        binding.topNavigation.setOnRightContentListener {
            val actionPointRuleDialog = ActionPointRuleDialog(rule, "行动分规则", false)
            if (!actionPointRuleDialog.isAdded) {
                actionPointRuleDialog.show(supportFragmentManager)
            }
        }
        // The bar is pushed below the status bar plus 12 extra units; a height of 72 gives a top
        // margin of 84.
        var statusBarHeight = ABImmersiveUtils.getStatusBarHeight(this)
        val params = binding.topNavigation.getLayoutParams() as ConstraintLayout.LayoutParams
        statusBarHeight += 12
        params.topMargin = statusBarHeight
        binding.topNavigation.setLayoutParams(params)
        binding.rewardIntegral.text = integral.toString()
        // With expiredIntegral 0 or an empty date the reminder is hidden, even if the other value
        // is set.
        if (expiredIntegral > 0 && !TextUtils.isEmpty(expiredDate)) {
            binding.expirationReminder.visibility = View.VISIBLE
            // For 30 this gives "30行动分将在".
            val expiredIntegralStr = String.format("%s行动分将在", expiredIntegral)
            var expiredIntegralAsSpan = SpannableStringBuilder(expiredIntegralStr)
            var expiredDateAsSpan = SpannableStringBuilder(expiredDate)
            // Underline and bold cover only the date, from index 0 to its length.
            expiredDateAsSpan.setSpan(
                UnderlineSpan(),
                0,
                expiredDateAsSpan.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            expiredDateAsSpan.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                expiredDateAsSpan.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // append copies the date's spans into the first builder, giving e.g. "30行动分将在 <date>
            // 过期" with only <date> styled.
            binding.expirationReminder.setText(expiredIntegralAsSpan.append(" ").append(expiredDateAsSpan).append(" ").append("过期"))
        } else {
            binding.expirationReminder.visibility = View.GONE
        }
        initListener()
    }

    private fun initTab() {
        // Clearing first keeps the titles from doubling if initTab runs again.
        tabNameList.clear()
        tabNameList.addAll(arrayListOf("行动分收支明细","行动分兑换记录"))
        // This sets page 0's look by hand, matching onPageSelected's styling for position 0.
        binding.tabLeft.background = resources.getDrawable(R.drawable.lib_reward_list_tab_left)
        binding.tabLeft.setTextColor(Color.BLACK)
        binding.tabRight.background = null
        binding.tabRight.setTextColor(resources.getColor(R.color.color_999999))
        binding.tabLeft.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        binding.tabRight.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

        binding.viewPager.background = resources.getDrawable(R.drawable.lib_reward_corner_left_shape)

        // With two titles the limit is 2, so neither page is dropped when switching.
        binding.viewPager.offscreenPageLimit = tabNameList.size
        binding.viewPager.adapter = object : CacheFragmentStatePagerAdapter(supportFragmentManager) {
            override fun createItem(position: Int): Fragment {
                // Only 0 and 1 occur because getCount returns 2; any other position falls back to
                // the list fragment.
                return when (position) {
                    0 -> ARouter.getInstance().build("/mine/LibMineRewardListFragment").navigation() as Fragment

                    1 -> ARouter.getInstance().build("/mine/LibMineRewardRecordFragment").navigation() as Fragment
                    else -> ARouter.getInstance().build("/mine/LibMineRewardListFragment").navigation() as Fragment
                }

            }

            override fun getCount(): Int {
                return tabNameList.size
            }

            override fun getPageTitle(position: Int): CharSequence {
                return tabNameList.get(position)
            }
        }

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // The selected header gets black bold text and its own background, the other gets grey
            // normal text and none; the pager's corner shape follows the selected side.
            override fun onPageSelected(position: Int) {
                binding.tabLeft.background =
                    if (position == 0) resources.getDrawable(R.drawable.lib_reward_list_tab_left) else null
                binding.tabLeft.setTextColor(if (position == 0) Color.BLACK else resources.getColor(
                    R.color.color_999999
                ))
                binding.tabLeft.typeface = Typeface.defaultFromStyle(if (position == 0) Typeface.BOLD else Typeface.NORMAL)
                binding.tabRight.background =
                    if (position == 1) resources.getDrawable(R.drawable.lib_reward_list_tab_right) else null
                binding.tabRight.setTextColor(if (position == 1) Color.BLACK else resources.getColor(
                    R.color.color_999999
                ))
                binding.tabRight.typeface = Typeface.defaultFromStyle(if (position == 1) Typeface.BOLD else Typeface.NORMAL)

                binding.viewPager.background = if (position == 0) resources.getDrawable(R.drawable.lib_reward_corner_left_shape)
                else resources.getDrawable(R.drawable.lib_reward_corner_right_shape)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }


        })
        // Taps only change currentItem; the header styling then follows through onPageSelected.
        binding.tabLeft.setOnClickListener(View.OnClickListener {
            binding.viewPager.currentItem = 0
        })
        binding.tabRight.setOnClickListener(View.OnClickListener {
            binding.viewPager.currentItem = 1
        })


    }

    override fun requestData(page: Int) {
        super.requestData(page)
    }


    override fun onClick(v: View?) {
        when (v?.id) {


        }
    }


    override fun needImmersive(): Boolean {
        return true
    }

    private fun initListener() {


    }

    override fun getDataSuccess(data: IntegralListModel?) {

    }

    override fun getDataFailed(err: String?) {


    }

}
