/*
 * Runs a search screen that has two panes: a pre-search pane with search history and hot
 * recommendations, and a tabbed result pane backed by a ViewPager. A search comes from the
 * keyboard action, the search button or a tapped chip, and all of these go through searchItem.
 * searchItem switches panes, records history for logged-in users and posts a sticky EventBus event
 * with the keyword for the result fragments. Clearing the input switches back to the pre-search
 * pane. Incoming look-all events pick a result tab by title.
 */
package com.pelrazo.search.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pelrazo.base.adapter.CacheFragmentStatePagerAdapter
import com.pelrazo.base.isShowRecommend
import com.pelrazo.base.template.universal.AbtMvpActivity
import com.pelrazo.base.util.DensityUtils
import com.pelrazo.base.util.KeyboardUtil
import com.pelrazo.base.util.toast.ToastUtils
import com.pelrazo.base.widget.FlowLayout
import com.pelrazo.base.widget.xtablayout.XTabLayout
import com.pelrazo.framework.arouter.path.SearchPath
import com.pelrazo.framework.bean.search.SearchHistoryBean
import com.pelrazo.framework.bean.search.SearchHotRecommendBean
import com.pelrazo.framework.greendao.SearchHistoryService
import com.pelrazo.framework.greendao.UserManagerService
import com.pelrazo.framework.util.hasLogin
import com.pelrazo.search.R
import com.pelrazo.search.bean.LibSearchMessageEvent
import com.pelrazo.search.callback.LibSearchCallBack
import com.pelrazo.search.presenter.LibSearchPresenter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = SearchPath.LIB_SEARCH_ACTIVITY)
class LibSearchActivity : AbtMvpActivity<LibSearchPresenter>(), View.OnClickListener, LibSearchCallBack {

    private var etSearch: EditText? = null

    private var tvSearch: TextView? = null

    private var llSearchHistory: LinearLayout? = null

    private var tvDeleteHistory: TextView? = null

    private var flHistory: FlowLayout? = null

    private var hotRecommendTitle: TextView? = null

    private var flHotRecommend: FlowLayout? = null

    private var viewPager: ViewPager? = null

    private var nsvSearchBefore: NestedScrollView? = null

    private var llSearchResult: LinearLayout? = null

    private var tabLayout: XTabLayout? = null


    /**
     * Tab order matters: each index is passed to its fragment as "type", and receiveMsg selects
     * pages 1 and 2 by matching the second and third titles here.
     */
    private val tabList: ArrayList<String> by lazy {
        arrayListOf(
            "综合",
            "日课",
            "用户"
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        // Registered before initView and unregistered in onDestroy, so the bus drops its reference
        // to this activity once it is destroyed.
        EventBus.getDefault().register(this)
        initView()
    }



    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread because it changes the pager. For CODE_LOOK_ALL, a
     * searchContent equal to the second or third tab title selects that page. Any other content or
     * code leaves the current tab unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveMsg(msg: LibSearchMessageEvent) {
        when (msg.code) {
            LibSearchMessageEvent.CODE_LOOK_ALL -> {
                when (msg.searchContent) {
                    "日课" -> {
                        viewPager?.currentItem = 1
                    }
                    "用户" -> {
                        viewPager?.currentItem = 2
                    }

                }
            }

        }
    }
    override fun createPresenter(): LibSearchPresenter {
        return  LibSearchPresenter(this)
    }

    override fun setCustomContentView(): Int {
        return R.layout.lib_search_activity_search
    }

    override fun getHotRecommendDataSuccess(recommendBean: SearchHotRecommendBean?) {
        // Cleared first so that repeated successful loads do not stack duplicate chips. A null
        // bean or null list leaves the container empty.
        flHotRecommend?.removeAllViews()

        recommendBean?.let { it ->
            it.list?.forEach { item ->
                val tv: TextView =
                    LayoutInflater.from(this).inflate(R.layout.lib_search_item_history, flHistory, false) as TextView
                tv.text = item.name
                // Tapping a recommendation runs a search for its text and then rebuilds the
                // history chips.
                tv.setOnClickListener {
                    searchItem(tv.text.toString())
                    initSearchHistoryView()
                }
                flHotRecommend?.addView(tv)
            }
        }
    }

    override fun getHotRecommendDataFailed(err: String?) {

    }


    override fun initView() {
        super.initView()
        etSearch = findViewById(R.id.et_search)
        tvSearch = findViewById(R.id.tv_search)
        llSearchHistory = findViewById(R.id.ll_search_history)
        tvDeleteHistory = findViewById(R.id.tv_delete_history)
        flHistory = findViewById(R.id.fl_history)
        hotRecommendTitle = findViewById(R.id.hot_recommend_title)
        flHotRecommend = findViewById(R.id.fl_hot_recommend)
        nsvSearchBefore = findViewById(R.id.nsv_search_before)
        llSearchResult = findViewById(R.id.ll_search_result)
        tabLayout = findViewById(R.id.tab_layout)
        viewPager = findViewById(R.id.view_pager)
        tvSearch?.setOnClickListener(this)
        tvDeleteHistory?.setOnClickListener(this)
        flHistory?.setHorizontalSpacing(DensityUtils.dp2px(this, 10))
        flHistory?.setVerticalSpacing(DensityUtils.dp2px(this, 10))
        flHotRecommend?.setHorizontalSpacing(DensityUtils.dp2px(this, 10))
        flHotRecommend?.setVerticalSpacing(DensityUtils.dp2px(this, 10))
        // When recommendations are disabled, both the title and the container stay hidden, and
        // requestData also skips the request.
        if (!isShowRecommend()) {
            hotRecommendTitle?.visibility = View.GONE
            flHotRecommend?.visibility = View.GONE
        }
        // Returning false reports the action as not consumed by this listener.
        etSearch?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchItem(etSearch?.text.toString())
            }
            false

        }
        etSearch?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val content: String = etSearch?.text.toString()
                // Whitespace-only input counts as empty here, and only that case returns to the
                // pre-search pane. Typing new non-empty text keeps the result pane until another
                // search runs.
                if (content.trim().isEmpty()) {
                    llSearchResult?.visibility = View.GONE
                    nsvSearchBefore?.visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        // History is built first, then the pager, and only then are recommendations requested, so
        // the callback finds its container already set up.
        initSearchHistoryView()
        initSearchResultView()
        requestData(0)

    }

    private fun initSearchResultView() {
        // With three tabs, a limit of 2 keeps every page alive once it has been created, so
        // switching tabs does not rebuild fragments.
        this.viewPager!!.offscreenPageLimit = 2
        this.viewPager!!.adapter =
            object : CacheFragmentStatePagerAdapter(supportFragmentManager) {
                override fun getCount(): Int {
                    return tabList.size
                }

                // The keyword is read from the input at the moment the fragment is created. Later
                // searches reach existing fragments only through the sticky event posted in
                // searchItem.
                override fun createItem(position: Int): Fragment {
                    return ARouter.getInstance()
                        .build(SearchPath.LIB_SEARCH_FRAGMENT)
                        .withInt("type", position)
                        .withString(SearchPath.KEY_WORD, etSearch?.text.toString())
                        .navigation() as Fragment
                }

                override fun getPageTitle(position: Int): CharSequence {
                    return tabList[position]
                }
            }
        // The display count equals the number of tab titles, so all tabs share the strip.
        this.tabLayout!!.setxTabDisplayNum(tabList.size)
        this.tabLayout!!.setupWithViewPager(this.viewPager)
    }

    override fun requestData(page: Int) {
        super.requestData(page)
        if (isShowRecommend()) {
            // Uses a safe call, so nothing is requested if the presenter is not set.
            presenter?.getHotRecommendData()
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_search -> {
                searchItem(etSearch?.text.toString())
            }

            R.id.tv_delete_history -> {
                // Deletes every stored entry and then rebuilds the view, which hides the history
                // section because the list is now empty.
                SearchHistoryService.getInstance().deleteAll()
                initSearchHistoryView()
            }
        }

    }

    /**
     * The empty check is not trimmed: "" shows the toast, but "  " goes ahead as a search.
     */
    private fun searchItem(content: String) {
        if (content.isEmpty()) {
            ToastUtils.showToastCenter(this, "请输入要搜索的关键字")
        } else {
            KeyboardUtil.closeKeyboard(this)
            // Rewrites the input with the chosen text so a tapped chip appears in the field. The
            // resulting afterTextChanged sees non-empty text and leaves the panes as set below.
            etSearch?.setText(content)
            nsvSearchBefore?.visibility = View.GONE
            llSearchResult?.visibility = View.VISIBLE
            if (hasLogin()) {
                // Looks up an existing entry first, so a repeated keyword gets its time refreshed
                // instead of a second record. A new entry stores the current time and the
                // logged-in user's id.
                val bean = SearchHistoryService.getInstance().findHistoryByContent(content)
                if (bean == null) {
                    SearchHistoryService.getInstance()
                        .insertOrReplace(
                            SearchHistoryBean(
                                null,
                                content,
                                System.currentTimeMillis(),
                                UserManagerService.getInstance().getUserInfo().userId
                            )
                        )
                } else {
                    bean.time = System.currentTimeMillis()
                    SearchHistoryService.getInstance().insertOrReplace(bean)
                }
                initSearchHistoryView()
            }
            // Posted as sticky so that result fragments registering after this call still receive
            // the latest keyword.
            EventBus.getDefault()
                .postSticky(LibSearchMessageEvent(LibSearchMessageEvent.CODE_SEARCH, content))
        }
    }

    /**
     * Shows history only for a logged-in user with at least one stored entry. Otherwise both the
     * chip container and its section are hidden.
     */
    private fun initSearchHistoryView() {
        if (hasLogin()) {
            val searchHistoryList = SearchHistoryService.getInstance().searchHistoryList
            if (searchHistoryList.size == 0) {
                flHistory?.visibility = View.GONE
                llSearchHistory?.visibility = View.GONE
            } else {
                flHistory?.visibility = View.VISIBLE
                llSearchHistory?.visibility = View.VISIBLE
                // Old chips are removed before re-adding, because this runs after every search and
                // deletion.
                flHistory?.removeAllViews()
                searchHistoryList.forEach { item ->
                    val tv: TextView =
                        LayoutInflater.from(this).inflate(
                            R.layout.lib_search_item_history,
                            flHistory,
                            false
                        ) as TextView
                    tv.text = item.content
                    // The chip's text is searched again, and the list is then rebuilt so the chip
                    // order follows the refreshed time.
                    tv.setOnClickListener {
                        searchItem(tv.text.toString())
                        initSearchHistoryView()
                    }
                    flHistory?.addView(tv)
                }
            }
        } else {
            flHistory?.visibility = View.GONE
            llSearchHistory?.visibility = View.GONE
        }
    }
}
