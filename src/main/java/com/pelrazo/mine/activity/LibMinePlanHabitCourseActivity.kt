/*
 * Takes the screen kind from the type extra and falls back to habits when the extra is missing.
 * The list reloads in onResume, which also runs right after onCreate and on every return. The
 * first successful answer creates the adapter, and each of its three routed fragments receives the
 * whole answer plus its tab position. Later answers never rebuild the pages; they push the data
 * into the live fragments through refreshData. The type must be set before initView, since the
 * title and the add button depend on it.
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
import com.pelrazo.base.util.ViewUtils
import com.pelrazo.base.util.viewBindingActivity
import com.pelrazo.framework.arouter.path.HabitPath
import com.pelrazo.framework.arouter.path.MinePath
import com.pelrazo.framework.bean.mine.MyCourseListBean
import com.pelrazo.framework.http.ApiManager
import com.pelrazo.framework.retrofit.MyObserver
import com.pelrazo.mine.R
import com.pelrazo.mine.databinding.LibMineActivityPlanHabitCourseBinding
import com.pelrazo.mine.fragment.LibMinePlanHabitCourseFragment

/**
 * 我的计划 / 我的课程 / 我的习惯 by the "type" extra (typePlan, typeCourse, typeHabit): loads the
 * list (getMyCourseList) and shows its all, joined and finished parts in three tabs of
 * LibMinePlanHabitCourseFragment. It loads again on every return, so a habit added meanwhile
 * shows; the habit list has the add button.
 */
@Route(path = MinePath.LIB_MINE_PLAN_HABIT_COURSE_ACTIVITY)
class LibMinePlanHabitCourseActivity : AbtUniversalActivity() {

    private val binding by viewBindingActivity(LibMineActivityPlanHabitCourseBinding::bind)

    private val tabNameList: ArrayList<String> by lazy { arrayListOf("全部", "进行中", "已完成") }

    /**
     * The default holds only until onCreate reads the extra.
     */
    private var type: String = MinePath.TYPE_HABIT

    /**
     * Null until the first successful load; it also tells a first load apart from a reload.
     */
    private var pagerAdapter: CacheFragmentStatePagerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        type = intent.getStringExtra(MinePath.TYPE) ?: MinePath.TYPE_HABIT
        initView()
    }

    override fun onResume() {
        super.onResume()
        // This also performs the first load, because onResume follows onCreate. The page number is
        // not used by the request.
        requestData(0)
    }

    override fun setCustomContentView(): Int {
        return R.layout.lib_mine_activity_plan_habit_course
    }

    override fun initView() {
        super.initView()
        binding.topNavigation.setTitle(
            when (type) {
                MinePath.TYPE_PLAN -> "我的计划"
                MinePath.TYPE_COURSE -> "我的课程"
                else -> "我的习惯"
            }
        )
        // Only the habit kind shows the add button. It opens the habit list, and the reload on
        // return picks up any habit added there.
        binding.ivAddHabit.visibility = if (type == MinePath.TYPE_HABIT) View.VISIBLE else View.GONE
        ViewUtils.setOnClick(binding.ivAddHabit) {
            HabitPath.openHabitListActivity(this)
        }
    }

    override fun requestData(page: Int) {
        super.requestData(page)
        // The list's type: 1 plans, 2 courses, 3 habits.
        val listType = when (type) {
            MinePath.TYPE_PLAN -> 1
            MinePath.TYPE_COURSE -> 2
            else -> 3
        }
        // MyObserver's second argument is true only while no adapter exists, so the first load and
        // later reloads are set up differently.
        ApiManager.getInstance().apiService.getMyCourseList(listType)
            .compose(RxUtils.observableIO2Main())
            .subscribe(object : MyObserver<MyCourseListBean>(this, pagerAdapter == null) {
                override fun onSuccess(result: MyCourseListBean?) {
                    // A null answer changes nothing, and any pages already shown keep their old
                    // data.
                    result?.let { showData(it) }
                }

                override fun onFailure(e: Throwable?, errorMsg: String?) {
                }
            })
    }

    private fun showData(data: MyCourseListBean) {
        val adapter = pagerAdapter
        if (adapter != null) {
            // The pages are there already: each live page takes the new data.
            for (i in tabNameList.indices) {
                (adapter.getItemAt(i) as? LibMinePlanHabitCourseFragment)?.refreshData(data)
            }
            return
        }
        // Every page gets the same full answer. SELECT_POSITION passes the page's tab position,
        // from 0 (全部) to 2 (已完成).
        val newAdapter = object : CacheFragmentStatePagerAdapter(supportFragmentManager) {
            override fun createItem(position: Int): Fragment {
                return ARouter.getInstance().build(MinePath.LIB_MINE_PLAN_HABIT_COURSE_FRAGMENT)
                    .withString(MinePath.TYPE, type)
                    .withInt(MinePath.SELECT_POSITION, position)
                    .withObject(MinePath.COURSE_DATA, data)
                    .navigation() as Fragment
            }

            override fun getCount(): Int {
                return tabNameList.size
            }

            override fun getPageTitle(position: Int): CharSequence {
                return tabNameList[position]
            }
        }
        // Stored before the pager is wired, so every later answer takes the refresh branch instead
        // of building new pages.
        pagerAdapter = newAdapter
        // Keeps all three pages alive, so getItemAt can find each one on refresh; a page that is
        // not available is skipped by the safe cast.
        binding.viewPager.offscreenPageLimit = tabNameList.size
        binding.viewPager.adapter = newAdapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }
}
