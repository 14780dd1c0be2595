/*
 * Loads the user's course groups once on creation and builds the pager only when the answer
 * arrives, so the screen has no pages until then. requestData sends getMyCourseData through
 * RxUtils.observableIO2Main and hands the groups to showGroups. showGroups sizes the pager and
 * creates one routed fragment per group. Titles come from a fixed three-name list by position, so
 * the order of groups in the answer decides which group gets which name. A failed request is
 * ignored and leaves the screen without pages.
 */
package com.pelrazo.mine.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pelrazo.base.adapter.CacheFragmentStatePagerAdapter
import com.pelrazo.base.template.universal.AbtUniversalActivity
import com.pelrazo.base.util.RxUtils
import com.pelrazo.base.util.viewBindingActivity
import com.pelrazo.framework.arouter.path.MinePath
import com.pelrazo.framework.bean.mine.MyCourseBean
import com.pelrazo.framework.http.ApiManager
import com.pelrazo.framework.retrofit.MyObserver
import com.pelrazo.mine.R
import com.pelrazo.mine.databinding.LibMineActivityPlanHabitCourseBinding

/**
 * 我的计划: loads the user's courses (getMyCourseData) and shows each group of the answer in its
 * own tab (全部, 进行中, 已完成), one LibMinePlanFragment per group with the group as "courseData".
 */
@Route(path = MinePath.LIB_MINE_PLAN_ACTIVITY)
class LibMinePlanActivity : AbtUniversalActivity() {

    private val binding by viewBindingActivity(LibMineActivityPlanHabitCourseBinding::bind)

    private val tabNameList: ArrayList<String> by lazy { arrayListOf("全部", "进行中", "已完成") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    override fun setCustomContentView(): Int {
        return R.layout.lib_mine_activity_plan_habit_course
    }

    override fun initView() {
        super.initView()
        binding.topNavigation.setTitle("我的计划")
        // The layout is shared with the plan/habit/course screen; its add button is hidden here.
        binding.ivAddHabit.visibility = View.GONE
        // Page 0 is passed to the base class; the request itself takes no page.
        requestData(0)
    }

    override fun requestData(page: Int) {
        super.requestData(page)
        ApiManager.getInstance().apiService.getMyCourseData()
            .compose(RxUtils.observableIO2Main())
            .subscribe(object : MyObserver<MyCourseBean>(this, true) {
                override fun onSuccess(result: MyCourseBean?) {
                    // A null result or a null list becomes an empty list, which yields a pager
                    // with no pages.
                    showGroups(result?.list ?: emptyList())
                }

                override fun onFailure(e: Throwable?, errorMsg: String?) {
                }
            })
    }

    private fun showGroups(groups: List<MyCourseBean.ListDTO>) {
        // Keeps every page alive. An empty answer gives zero groups, and the limit is raised to 1
        // rather than set to 0.
        binding.viewPager.offscreenPageLimit = groups.size.coerceAtLeast(1)
        binding.viewPager.adapter = object : CacheFragmentStatePagerAdapter(supportFragmentManager) {
            override fun createItem(position: Int): Fragment {
                // groups is captured by the adapter, so each page gets its own group object, and a
                // new answer needs a new adapter.
                return ARouter.getInstance().build(MinePath.LIB_MINE_PLAN_FRAGMENT)
                    .withObject(MinePath.COURSE_DATA, groups[position])
                    .navigation() as Fragment
            }

            override fun getCount(): Int {
                return groups.size
            }

            override fun getPageTitle(position: Int): CharSequence {
                // A fourth or later group gets an empty title instead of throwing; for example,
                // position 3 gives "".
                return tabNameList.getOrElse(position) { "" }
            }
        }
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }
}
