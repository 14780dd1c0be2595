/*
 * Shows a category screen with a horizontal strip of time-type filters, a top banner and a tabbed
 * pager of category lists. Route injection fills itemType first, initView highlights the matching
 * filter, and requestData sends two independent requests: one for the banner and one for the list
 * of the current type. Tapping a filter requests the list for that filter's type, and each list
 * response rebuilds the pager through initTab. The click handler and the filter adapter share the
 * select flags on timeList, which are changed in place.
 */
package com.pelrazo.home.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.pelrazo.base.adapter.CacheFragmentStatePagerAdapter
import com.pelrazo.base.setLoginSourceButton
import com.pelrazo.base.template.universal.AbtUniversalActivity
import com.pelrazo.base.util.DensityUtils
import com.pelrazo.base.util.ResUtils
import com.pelrazo.base.util.RxUtils
import com.pelrazo.base.util.auto
import com.pelrazo.base.util.viewBindingActivity
import com.pelrazo.framework.arouter.path.HomePath
import com.pelrazo.framework.bean.home.CategoryBannerBean
import com.pelrazo.framework.bean.home.NewCategoryBean
import com.pelrazo.framework.http.ApiManager
import com.pelrazo.framework.retrofit.BaseObserver
import com.pelrazo.framework.util.setOnClick
import com.pelrazo.home.CategoryTitleBean
import com.pelrazo.home.R
import com.pelrazo.home.adapter.LibHomeCategoryTimeAdapter
import com.pelrazo.home.adapter.LibHomeCategoryTopBannerAdapter
import com.pelrazo.home.databinding.LibHomeActivityCategoryBinding
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.RectangleIndicator

@Route(path = HomePath.LIB_HOME_CATEGORY_ACTIVITY)
class LibHomeCategoryActivity : AbtUniversalActivity() {

    /**
     * Filled from the "itemType" route extra during inject. When the extra is absent it stays 0,
     * which matches the first filter entry.
     */
    @JvmField
    var itemType: Int = 0

    private val binding by viewBindingActivity(LibHomeActivityCategoryBinding::bind)

    /**
     * Filter entries are in display order, which is not itemType order: itemType 5 sits at index 1
     * and itemType 3 is last. bgColor1 is the same hue as color with a 4D alpha byte in front.
     * initView and the click handler flip select in place so the adapter can redraw the highlight.
     */
    private val timeList = arrayListOf(
        CategoryTitleBean(
            itemType = 0,
            title = "全部",
            color = "#000000",
            bgColor = "#F5F5F5",
            bgColor1 = "#F5F5F5",
            select = false,
        ),
        CategoryTitleBean(
            itemType = 5,
            title = "生存时间",
            color = "#AACDBE",
            bgColor = "#E7F5EE",
            bgColor1 = "#4DAACDBE", // 30%
            select = false,
        ),
        CategoryTitleBean(
            itemType = 1,
            title = "赚钱时间",
            color = "#DBBE87",
            bgColor = "#F8EEDE",
            bgColor1 = "#4DDBBE87",
            select = false,
        ),
        CategoryTitleBean(
            itemType = 2,
            title = "好看时间",
            color = "#FBA2A2",
            bgColor = "#FEEBEA",
            bgColor1 = "#4DFBA2A2",
            select = false,
        ),
        CategoryTitleBean(
            itemType = 4,
            title = "好玩时间",
            color = "#C2AFD7",
            bgColor = "#E9E5F6",
            bgColor1 = "#4DC2AFD7",
            select = false,
        ),
        CategoryTitleBean(
            itemType = 3,
            title = "心流时间",
            color = "#82BECD",
            bgColor = "#DDF0F5",
            bgColor1 = "#4D82BECD",
            select = false,
        ),
    )

    override fun setCustomContentView(): Int {
        return R.layout.lib_home_activity_category
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Inject runs before super.onCreate so that itemType already holds the routed value when
        // initView and requestData read it.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
        initView()
        requestData(0)
    }

    override fun initView() {
        super.initView()
        // Finds the filter whose itemType equals the routed value; for example, itemType 4 gives
        // index 4. A value not in the list gives -1, so no filter is highlighted and no scroll
        // happens.
        val selectIndex = timeList.indexOfFirst { it.itemType == itemType }
        if (selectIndex != -1) {
            timeList[selectIndex].select = true
        }
        binding.rvAllTime.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        val mLibHomeCategoryTimeAdapter = LibHomeCategoryTimeAdapter(timeList)
        // Keeps a single selection: it clears every flag, sets the tapped one, redraws the whole
        // strip, then requests the list for the tapped entry's type. For example, position 1
        // requests itemType 5. The itemType field itself is left unchanged.
        mLibHomeCategoryTimeAdapter.setOnItemClickListener(OnItemClickListener { _, _, position ->
            timeList.forEach { it.select = false }
            timeList[position].select = true
            mLibHomeCategoryTimeAdapter.notifyDataSetChanged()
            getItemList(timeList[position].itemType)
        })
        binding.rvAllTime.adapter = mLibHomeCategoryTimeAdapter
        if (selectIndex != -1) {
            binding.rvAllTime.layoutManager?.scrollToPosition(selectIndex)
        }
    }

    override fun requestData(page: Int) {
        super.requestData(page)
        ApiManager.getInstance().apiService.getClassifyBannerData()
            .compose(RxUtils.observableIO2Main())
            .auto(this)
            .subscribe(object : BaseObserver<CategoryBannerBean>() {
                override fun onSuccess(result: CategoryBannerBean?) {
                    // A null body leaves the banner view untouched; only a failure hides it.
                    result?.let { initTopBanner(it.banner) }
                }

                override fun onFailure(e: Throwable?, errorMsg: String?) {
                    binding.topBanner.visibility = View.GONE
                }
            })
        getItemList(itemType)

    }

    private fun getItemList(itemType: Int) {
        ApiManager.getInstance().apiService.getClassifyList(itemType)
            .compose(RxUtils.observableIO2Main())
            .auto(this)
            .subscribe(object : BaseObserver<NewCategoryBean>() {
                override fun onSuccess(result: NewCategoryBean?) {
                    result?.let { initTab(it.list) }
                }

                override fun onFailure(e: Throwable?, errorMsg: String?) {
                }
            })
    }

    /**
     * Builds a new adapter over the given banners. The indicator is set up only when there is more
     * than one banner, so a single banner shows none. Sizes go through dp2px, e.g. 4 dp for
     * indicator width and height.
     */
    private fun initTopBanner(banner: List<CategoryBannerBean.BannerDTO>) {
        val  topBannerAdapter = LibHomeCategoryTopBannerAdapter(this, banner)
        binding.topBanner.setAdapter(topBannerAdapter)
        binding.topBanner.addBannerLifecycleObserver(this)
        if (banner.size > 1) {
            binding.topBanner.indicator = RectangleIndicator(this)
            binding.topBanner.setIndicatorSpace(DensityUtils.dp2px(this, 2))
            binding.topBanner.setIndicatorMargins(IndicatorConfig.Margins(DensityUtils.dp2px(this, 6)))
            binding.topBanner.setIndicatorNormalColor(ResUtils.getColor(this, R.color.color_CCCCCC))
            binding.topBanner.setIndicatorSelectedColor(ResUtils.getColor(this, R.color.black))
            binding.topBanner.setIndicatorRadius(DensityUtils.dp2px(this, 2f))
            binding.topBanner.setIndicatorNormalWidth(DensityUtils.dp2px(this, 4))
            binding.topBanner.setIndicatorSelectedWidth(DensityUtils.dp2px(this, 4))
            binding.topBanner.setIndicatorHeight(DensityUtils.dp2px(this, 4))
        }
        // On tap, looks up the banner at that position; a null entry does nothing. Otherwise its
        // type and target go to setOnClick with a callback that records "banner" as the login
        // source. The page name falls back to a fixed label when curActivity is null.
        binding.topBanner.setOnBannerListener { _, position ->
            val data = topBannerAdapter.getData(position)
            data?.apply {
                setOnClick(this.type, this.target, {
                    setLoginSourceButton("banner")
                }, curActivity?: "分类页", "分类banner")
            }
        }
    }

    /**
     * Runs on every list response, so each filter tap replaces the pager adapter with one over the
     * new list and returns to the first page. offscreenPageLimit equals the list size, so every
     * page's fragment is kept once created.
     */
    private fun initTab(result: List<NewCategoryBean.ListDTO>) {
        binding.viewPager.offscreenPageLimit = result.size
        binding.viewPager.adapter = object : CacheFragmentStatePagerAdapter(supportFragmentManager) {
            override fun createItem(position: Int): Fragment {
                // Each page is a fragment obtained by route path, and it receives its list entry
                // as the "categoryData" object.
                return (ARouter.getInstance().build("/home/libHomeCategoryFragment")
                    .withObject("categoryData", result[position])
                    .navigation() as Fragment)
            }

            override fun getCount(): Int {
                return result.size
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return result[position].title
            }
        }
        binding.tabLayout.setViewPager(binding.viewPager)
        binding.viewPager.currentItem = 0
    }
}
