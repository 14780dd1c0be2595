/*
 * Builds a two-page pager whose pages are routed fragments, binds the tab strip to it, then
 * replaces each tab's default view with a custom one that shows the tab name and a count. initView
 * runs from onCreate after super.onCreate. The custom views can only be set after
 * setupWithViewPager, because that call fills the tab strip from the adapter's titles. The counts
 * are read from the stored user once and are not refreshed while the screen stays open.
 */
package com.pelrazo.mine.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pelrazo.base.adapter.CacheFragmentStatePagerAdapter
import com.pelrazo.base.template.universal.AbtUniversalActivity
import com.pelrazo.base.util.viewBindingActivity
import com.pelrazo.framework.arouter.path.MinePath
import com.pelrazo.framework.greendao.UserManagerService
import com.pelrazo.mine.R
import com.pelrazo.mine.databinding.LibMineActivityFanAndFocusBinding
import com.pelrazo.mine.databinding.LibMineItemFanAndFocusTabBinding

/**
 * 粉丝 / 关注: tab 0 lists the user's fans (LibMineFansAndFocusFragment type 1), tab 1 the users
 * they follow (type 2); each tab shows its count from the stored user. The "selectPosition" extra
 * picks the tab shown first.
 */
@Route(path = MinePath.LIB_MINE_FAN_AND_FOCUS_ACTIVITY)
class LibMineFanAndFocusActivity : AbtUniversalActivity() {

    private val binding by viewBindingActivity(LibMineActivityFanAndFocusBinding::bind)

    private val tabNameList: ArrayList<String> by lazy { arrayListOf("粉丝", "关注") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    override fun setCustomContentView(): Int {
        return R.layout.lib_mine_activity_fan_and_focus
    }

    override fun initView() {
        super.initView()
        val userInfo = UserManagerService.getInstance().userInfo
        // Equal to the page count, so both pages stay alive when the user switches tabs.
        binding.viewPager.offscreenPageLimit = tabNameList.size
        binding.viewPager.adapter = object : CacheFragmentStatePagerAdapter(supportFragmentManager) {
            // The router builds each page and the result is cast to Fragment, so the route must
            // resolve to a fragment.
            override fun createItem(position: Int): Fragment {
                // The list's type: 1 fans, 2 follows.
                return ARouter.getInstance().build(MinePath.LIB_MINE_FAN_AND_FOCUS_FRAGMENT)
                    .withInt(MinePath.TYPE, position + 1)
                    .navigation() as Fragment
            }

            override fun getCount(): Int {
                return tabNameList.size
            }

            override fun getPageTitle(position: Int): CharSequence {
                return tabNameList[position]
            }
        }
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // The index matches the tab position: 0 shows fansNum and 1 shows followedNum. With no
        // stored user, both tabs show 0.
        val numList = arrayListOf(userInfo?.fansNum ?: 0, userInfo?.followedNum ?: 0)
        // tabCount is 2 here, since the tabs come from getCount, so numList[i] stays in range.
        for (i in 0 until binding.tabLayout.tabCount) {
            val tabBinding = LibMineItemFanAndFocusTabBinding.inflate(LayoutInflater.from(this), binding.tabLayout, false)
            tabBinding.tvTitleTab.text = tabNameList[i]
            tabBinding.tvNumTab.text = numList[i].toString()
            binding.tabLayout.getTabAt(i)?.customView = tabBinding.root
        }
        // For example, passing 1 opens the follows tab; without the extra, the fans tab shows.
        binding.viewPager.currentItem = intent.getIntExtra(MinePath.SELECT_POSITION, 0)
    }
}
