/*
 * Builds a ViewPager whose pages are fragments fetched by ARouter route, and binds a TabLayout to
 * it for the titles. tabNameList and tabPathList are matched by index: the title and route for
 * page n sit at index n, and the page count comes from the name list. onCreate calls initView
 * after the base class's onCreate, and initView looks up both views there.
 */
package com.pelrazo.message

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.pelrazo.base.adapter.CacheFragmentStatePagerAdapter
import com.pelrazo.base.template.universal.AbtUniversalActivity
import com.pelrazo.framework.arouter.path.MessagePath

/**
 * 消息: system messages, likes and comments, and new followers, one tab each. The title bar's
 * back arrow closes the page.
 */
@Route(path = MessagePath.LIB_MESSAGE_LIST_ACTIVITY)
class LibMessageListActivity : AbtUniversalActivity() {

    private lateinit var tabLayout: TabLayout

    private lateinit var viewPager: ViewPager

    /**
     * Must stay the same length and order as tabPathList; a name without a path makes createItem
     * index past the path list.
     */
    private val tabNameList: ArrayList<String> by lazy { arrayListOf("系统消息", "赞和评论", "新的关注") }

    private val tabPathList: ArrayList<String> by lazy {
        arrayListOf(
            MessagePath.LIB_MESSAGE_SYSTEM_FRAGMENT,
            MessagePath.LIB_MESSAGE_PRAISE_AND_COMMENT_FRAGMENT,
            MessagePath.LIB_MESSAGE_FOCUS_FRAGMENT
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    override fun setCustomContentView(): Int {
        return R.layout.lib_message_activity_list
    }

    override fun initView() {
        super.initView()
        tabLayout = findViewById(R.id.tab_layout)
        viewPager = findViewById(R.id.view_pager)

        // Equal to the tab count, so the pager keeps every other page's fragment alive instead of
        // rebuilding it when the user swipes away.
        viewPager.offscreenPageLimit = tabNameList.size
        viewPager.adapter = object : CacheFragmentStatePagerAdapter(supportFragmentManager) {
            override fun createItem(position: Int): Fragment {
                // A hard cast: if the route yields no Fragment, this throws and the page crashes.
                return ARouter.getInstance().build(tabPathList[position]).navigation() as Fragment
            }

            override fun getCount(): Int {
                return tabNameList.size
            }

            override fun getPageTitle(position: Int): CharSequence {
                return tabNameList[position]
            }
        }
        // Builds the tabs from getPageTitle and keeps tab selection and the pager's page in step
        // in both directions.
        tabLayout.setupWithViewPager(viewPager)
    }
}
