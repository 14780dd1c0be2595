/*
 * Shows one habit scene: a header with its name, subtitle and cover image, and a refresh list of
 * the scene's items. onCreate fills customId from the intent, subscribes to EventBus and calls
 * initView. initView binds the views and starts the first load through requestData(0). requestData
 * asks the presenter for the list of customId; the presenter is built with this activity as its
 * callback, and the result comes back to getDataSuccess or getDataFailed. A LibHabitMessageBean of
 * type 0 reloads the list while the activity is registered, up to onDestroy.
 */
package com.pelrazo.habit.activity

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelrazo.base.setLoginSourceButton
import com.pelrazo.base.callback.BaseCallBack
import com.pelrazo.base.template.loadmore.AbtUiRefreshActivity
import com.pelrazo.base.util.ABImmersiveUtils
import com.pelrazo.base.util.glide.ImageLoader
import com.pelrazo.base.widget.RoundImageView
import com.pelrazo.base.widget.refresh.GSUIRefreshList
import com.pelrazo.framework.arouter.path.CommonPath
import com.pelrazo.framework.arouter.path.HabitPath
import com.pelrazo.framework.bean.habit.HabitSceneListBean
import com.pelrazo.framework.widget.TopNavigationView
import com.pelrazo.habit.R
import com.pelrazo.habit.adapter.LibHabitSceneListAdapter
import com.pelrazo.habit.bean.LibHabitMessageBean
import com.pelrazo.habit.presenter.LibHabitSceneDetailPresenter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = HabitPath.LIB_HABIT_SCENE_DETAIL_ACTIVITY)
class LibHabitsSceneDetailActivity :
AbtUiRefreshActivity<HabitSceneListBean.ListBean, LibHabitSceneDetailPresenter>(),
BaseCallBack<HabitSceneListBean> {

    private var ivIcon: RoundImageView? = null
    private var topNavigationView: TopNavigationView? = null
    private var tvTitle: TextView? = null
    private var tvContent: TextView? = null

    // Filled from the "customId" intent extra by the ARouter injector
    @JvmField
    var customId: Int = 0

    private var mAdapter: LibHabitSceneListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initView, because requestData reads customId; with no extra it stays 0.
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        immersive()
        initView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveHabitMessage(message: LibHabitMessageBean) {
        // Only type 0 triggers a reload; other message types are ignored.
        if (message.type == 0) {
            presenter?.getSceneList(customId)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the register in onCreate so no further events reach this activity.
        EventBus.getDefault().unregister(this)
    }

    override fun initView() {
        topNavigationView = findViewById(R.id.top_navigation)
        // The cast expects the bar's parent to be a LinearLayout. A top margin of one status bar
        // height keeps the bar clear of the status bar under the immersive layout.
        val params = topNavigationView?.layoutParams as LinearLayout.LayoutParams
        params.topMargin = ABImmersiveUtils.getStatusBarHeight(this)
        topNavigationView?.layoutParams = params

        refreshFrame = findViewById(R.id.rv_list)
        // getSceneList takes no page, so the list arrives in one piece and no load-more footer is
        // shown.
        refreshFrame?.setCanShowFooter(false)

        tvTitle = findViewById(R.id.tv_title)
        tvContent = findViewById(R.id.tv_content)
        ivIcon = findViewById(R.id.iv_pic)

        super.initView()
        findViewById<TopNavigationView>(R.id.top_navigation).setListener(object : TopNavigationView.OnTopNavigationViewClickListener{
            override fun onLeftIvClick() {
                finish()
            }

            override fun onRightIvClick() {
                setLoginSourceButton("习惯分享")
                // Opens the share screen for this scene's customId with the "shareHabit" type.
                CommonPath.openShareActivity(this@LibHabitsSceneDetailActivity, curActivity!!, preActivity!!, customId, "shareHabit")
            }
        })

        requestData(0)
    }

    override fun requestData(page: Int) {
        super.requestData(page)
        // The page number only reaches super; every call shows the refreshing state and reloads
        // the full list.
        refreshFrame!!.myLayoutState = GSUIRefreshList.LayoutState.REFRESHING
        presenter?.getSceneList(customId)
    }

    override fun createPresenter() = LibHabitSceneDetailPresenter(this)

    override fun setCustomContentView(): Int {
        return R.layout.lib_habit_activity_scnen_detail
    }

    override fun getAdapter(): BaseQuickAdapter<HabitSceneListBean.ListBean, BaseViewHolder> {
        mAdapter = LibHabitSceneListAdapter(this)
        return mAdapter!!
    }

    override fun getDataSuccess(data: HabitSceneListBean?) {
        // With null data the texts are cleared. The cover is only loaded when a URL is present, so
        // otherwise the previous image stays.
        tvTitle?.text = data?.custom?.name
        tvContent?.text = data?.custom?.subName
        data?.custom?.coverUrl?.let { ImageLoader.getInstance().showImage(this, it, ivIcon) }

        // The adapter gets the whole response before the rows are handed to the list.
        mAdapter?.parentData = data
        refreshFrame?.refreshSuccess(data?.list)
    }

    override fun getDataFailed(err: String?) {
        refreshFrame?.onErrorData()
    }

    /**
     * Pairs with the status-bar margin set on the top bar in initView.
     */
    override fun needImmersive(): Boolean {
        return true
    }
}
