/*
 * Shows hot rankings as a row of title tabs above a paged banner, where each page holds one
 * ranking's list. setData rebuilds the titles and tabs first and then hands the page lists to the
 * banner adapter. The banner's page listener and the tab listener drive each other: swiping
 * selects the matching tab, and selecting a tab restyles it and moves the banner. curPosition
 * holds the last page selected and is clamped to the new title count on every setData.
 */
package com.pelrazo.home.widget.hotrank

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.Dimension

import com.pelrazo.base.util.ResUtils
import com.pelrazo.base.widget.xtablayout.XTabLayout
import com.pelrazo.framework.bean.home.NewHomeBean
import com.pelrazo.home.R
import com.pelrazo.home.adapter.LibHomeHotRankBannerAdapter
import com.pelrazo.home.bean.LibHomeRankTitleBean
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.listener.OnPageChangeListener

class LibHomHotRankView @JvmOverloads constructor(private val mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(mContext, attrs, defStyleAttr) {
    private val titleList = arrayListOf<LibHomeRankTitleBean>()
    private var curPosition = 0
    private var banner: Banner<*, *>? = null
    private var tabLayout: XTabLayout? = null
    private var bannerAdapter: LibHomeHotRankBannerAdapter? = null
    /**
     * Every setData runs initTab, so this flag makes sure the tab listener is attached only once;
     * without it, each selection would restyle the tab and move the banner once for every earlier
     * call.
     */
    private var tabListenerAdded = false

    init {
        val view = LayoutInflater.from(mContext).inflate(R.layout.lib_home_view_rank_hot, this, false)
        banner = view.findViewById(R.id.banner)
        tabLayout = view.findViewById(R.id.tabLayout)
        banner?.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                tabLayout?.getTabAt(position)?.select()
                curPosition = position
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        // The adapter starts with no data; its pages arrive through updateData in setData.
        bannerAdapter = LibHomeHotRankBannerAdapter(null, mContext)
        // the banner field is star-projected, so the adapter is set through an unchecked cast
        (banner as Banner<Any, BannerAdapter<Any, *>>?)?.setAdapter(bannerAdapter as BannerAdapter<Any, *>?)
        addView(view)
    }

    /**
     * Each RankDTO gives one banner page (its list) and one tab title, in the same order, so tab i
     * matches page i.
     */
    fun setData(data: ArrayList<NewHomeBean.RankDTO>) {
        titleList.clear()
        val pageLists = mutableListOf<List<NewHomeBean.RankDTO.ListDTO>>()
        data.forEach {
            pageLists.add(it.list)
            titleList.add(LibHomeRankTitleBean(it.title, false))
        }
        if (titleList.size > 0) {
            // Clamps the saved page to the new range: curPosition 4 with 3 titles becomes 2. An
            // empty list leaves curPosition unchanged and marks nothing as selected.
            curPosition = curPosition.coerceAtMost(titleList.size - 1)
            titleList[curPosition].isSelect = true
        }
        initTab()
        // The tabs are rebuilt and tab 0 is selected before the adapter receives the new pages.
        bannerAdapter?.updateData(pageLists)
    }

    fun build() {

    }

    /**
     * Removes all tabs and adds one custom tab view per title without selecting it. It then
     * selects tab 0 so that the tab's style and the banner position are set through the listener.
     */
    private fun initTab() {
        tabLayout?.removeAllTabs()
        if (!tabListenerAdded) {
        tabListenerAdded = true
        tabLayout?.addOnTabSelectedListener(object : XTabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: XTabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: XTabLayout.Tab?) {
                setTabStyle(tab, false)
            }

            override fun onTabSelected(tab: XTabLayout.Tab?) {
                setTabStyle(tab, true)
                // The banner page index is taken from the tab layout's selected position, not from
                // the tab argument.
                banner?.setCurrentItem(tabLayout!!.selectedTabPosition)
            }

        })
        }
        val count: Int = titleList.size
        if (count > 0) {
            for (i in 0 until count) {
                val tab = tabLayout!!.newTab()
                val view = LayoutInflater.from(mContext).inflate(R.layout.lib_home_item_rank_title, null)
                val tvTitle = view.findViewById<TextView>(R.id.tv_title)
                val viewLine = view.findViewById<View>(R.id.view_line)
                // The separator line is hidden only after the last title: with 3 titles, tabs 0
                // and 1 show it and tab 2 does not.
                if (i == titleList.size - 1) {
                    viewLine.visibility = View.GONE
                } else {
                    viewLine.visibility = View.VISIBLE
                }
                tvTitle.text = titleList[i].title
                tab.customView = view
                tabLayout!!.addTab(tab, false)
            }

        }
        // When a tab exists, selecting tab 0 triggers onTabSelected, which bolds it and
        // moves the banner to page 0.
        tabLayout?.getTabAt(0)?.select()
    }

    /**
     * A selected tab gets black85, bold, 18sp text, and an unselected one gets black45, normal
     * weight, 16sp text; a tab without a custom view is left as it is.
     */
    private fun setTabStyle(tab: XTabLayout.Tab?, isSelect: Boolean) {
        tab?.customView?.let {
            val tvTitle = it.findViewById<TextView>(R.id.tv_title)
            if (isSelect) {
                tvTitle.setTextColor(ResUtils.getColor(mContext, R.color.black85))
                tvTitle.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                tvTitle.setTextSize(Dimension.SP, 18F)
            } else if (!isSelect) {
                tvTitle.setTextColor(ResUtils.getColor(mContext, R.color.black45))
                tvTitle.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                tvTitle.setTextSize(Dimension.SP, 16F)
            }
        }
    }

}
