/*
 * Shows the reward order record screen as a tab strip over a ViewPager with four status pages.
 * onCreate injects router arguments and asks the presenter for the order list. A non-null result
 * in getDataSuccess calls initTab, which fills tabNameList and then calls intiFragment.
 * intiFragment builds or reuses one LibMineRewardStatusFragment per tab in fragments, and the
 * pager adapter takes pages from that list and titles from tabNameList, so the two lists must stay
 * index-aligned. Each page loads its own orders using its tab id.
 */
package com.pelrazo.mine.fragment

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pelrazo.base.adapter.CacheFragmentStatePagerAdapter
import com.pelrazo.base.callback.BaseCallBack
import com.pelrazo.base.constant.BannerDTO
import com.pelrazo.base.template.universal.AbtMvpFragment
import com.pelrazo.base.util.viewBindingFragment
import com.pelrazo.framework.arouter.path.MinePath
import com.pelrazo.framework.bean.reward.RewardOrderList
import com.pelrazo.mine.R
import com.pelrazo.mine.bean.TabBean
import com.pelrazo.mine.databinding.LibMineFragmentRewardRecordBinding
import com.pelrazo.mine.presenter.LibMineRewardRecordPresenter

/**
 * Registered with the router so it can be built by path; the generated Autowired class fills
 * courseData when inject runs.
 */
@Route(path = MinePath.LIB_MINE_REWARD_RECORD_FRAGMENT)
class LibMineRewardRecordFragment :
    AbtMvpFragment<LibMineRewardRecordPresenter>(),
    BaseCallBack<RewardOrderList> {
    val binding: LibMineFragmentRewardRecordBinding by viewBindingFragment(LibMineFragmentRewardRecordBinding::bind)
    /**
     * Tab labels and ids in page order; index i here is page i in both the pager and fragments.
     */
    private val tabNameList by lazy { arrayListOf<TabBean>() }
    private var currentFragment: LibMineRewardStatusFragment? = null
    /**
     * Page fragments in tab order, filled by intiFragment and read by the adapter's createItem.
     */
    private val fragments: MutableList<Fragment> = mutableListOf()

    @JvmField
    var courseData: java.util.ArrayList<BannerDTO>? = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Copies router arguments into fields through the generated Autowired class, which throws
        // if the fragment has no arguments bundle.
        ARouter.getInstance().inject(this)

        // Tabs are built only after this request succeeds; on failure the screen stays empty
        // because getDataFailed does nothing.
        presenter?.getOrderList(0, 1)
    }

    override fun createPresenter(): LibMineRewardRecordPresenter {
        return LibMineRewardRecordPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.lib_mine_fragment_reward_record
    }

    override fun initView(view: View?) {
    }

    /**
     * 初始化Tab
     */
    private fun initTab() {

        // Clearing first stops a repeated success from adding a second set of four tabs.
        tabNameList.clear()


        // Each tabId from 0 to 3 is passed to its page, which uses it as the order type: 0 for all
        // orders, then awaiting shipment, awaiting receipt and completed.
        val tabAll = TabBean().apply {
            this.tabName = "全部"
            this.tabId = 0
        }
        tabNameList.add(tabAll)

        val tabWaitDeliver = TabBean().apply {
            this.tabName = "待发货"
            this.tabId = 1
        }
        tabNameList.add(tabWaitDeliver)

        val tabWaitReceive = TabBean().apply {
            this.tabName = "待收货"
            this.tabId = 2
        }
        tabNameList.add(tabWaitReceive)

        val tabDone = TabBean().apply {
            this.tabName = "已完成"
            this.tabId = 3
        }
        tabNameList.add(tabDone)

        intiFragment()


    }

    private fun intiFragment() {
        // After the view is recreated, the child manager may still hold restored pages; these are
        // reused in index order instead of being rebuilt.
        val fragmentList = childFragmentManager.fragments

        val size = tabNameList.size
        if (size > 0) {
            for (i in 0 until size) {
                // Example: with two restored children, pages 0 and 1 reuse them, and pages 2 and 3
                // are built through the router with their tabId argument.
                if (fragmentList.isNullOrEmpty() || i >= fragmentList.size) {
                    val fragment =
                        ARouter.getInstance()
                            .build("/mine/LibMineRewardStatusFragment")
                            .withInt("tabId", tabNameList[i].tabId)
                            .navigation() as Fragment
                    fragments.add(fragment)

                } else {
                    // The cast assumes the child at this index is a status page; any other kind of
                    // child fragment makes it throw.
                    val fragment = fragmentList[i] as LibMineRewardStatusFragment
                    fragment.setTabId(tabNameList[i].tabId)
                    fragments.add(fragment)
                }
            }
        }

        // ViewPager
        val tab = binding.viewPager
        // Setting the limit to the page count (4) keeps every page alive, so switching tabs does
        // not reload their lists.
        tab.offscreenPageLimit = tabNameList.size

        val adapter: CacheFragmentStatePagerAdapter =
            object : CacheFragmentStatePagerAdapter(childFragmentManager) {
                override fun createItem(position: Int): Fragment {
                    // 新建一个Fragment来展示ViewPager item的内容，并传递参数
                    if (!fragments.isNullOrEmpty()) {
                        val fragment = ARouter.getInstance()
                            .build("/mine/LibMineRewardStatusFragment")
                            .withInt("tabId", tabNameList[position].tabId)
                            .navigation() as Fragment
                        fragments.add(fragment)
                    }
                    // Pages are looked up by position, so fragments must hold at least getCount
                    // entries before the pager asks for a page.
                    return fragments[position]
                }

                override fun getCount(): Int {
                    return tabNameList.size
                }

                override fun getPageTitle(position: Int): CharSequence {
                    return tabNameList[position].tabName
                }
            }
        tab.adapter = adapter

        // The tab strip reads its titles from getPageTitle, so it is attached only after the
        // adapter is set.
        binding.tabLayout.setViewPager(binding.viewPager)
        binding.tabLayout.setTabPadding(12f)
        binding.viewPager.currentItem = 0
    }

    override fun getDataSuccess(data: RewardOrderList?) {
        // The order data itself is not used here; a non-null result only decides whether the tabs
        // get built.
        data ?: return
        initTab()
    }

    override fun getDataFailed(err: String?) {
    }
}
