/*
 * Shows one kind of search result in a refreshable list, chosen by type: 0 combined, 1 plans, 2
 * users. ARouter fills type and keyWord in onCreate. initView then sets up the sort tabs and
 * registers for EventBus. A CODE_SEARCH event stores the new keyword and calls requestData, and
 * the presenter hands its results back to getDataSuccess or getDataFailed. Follow taps call the
 * follow API, update the row and broadcast USER_STATUS_CHANGED, so every registered instance
 * updates the same user. The fragment unregisters from EventBus in onDestroy.
 */
package com.pelrazo.search.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelrazo.base.callback.BaseCallBack
import com.pelrazo.base.template.loadmore.AbtUiRefreshFragment
import com.pelrazo.base.util.RxUtils
import com.pelrazo.base.widget.refresh.GSUIRefreshList
import com.pelrazo.framework.adapter.CommonFansAndFocusAdapter
import com.pelrazo.framework.arouter.path.SearchPath
import com.pelrazo.framework.bean.search.SearchBean.SearchItemBean
import com.pelrazo.framework.http.ApiManager
import com.pelrazo.framework.retrofit.BaseObserver
import com.pelrazo.search.R
import com.pelrazo.search.adapter.LibSearchAdapter
import com.pelrazo.search.bean.LibSearchMessageEvent
import com.pelrazo.search.presenter.LibSearchFragmentPresenter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = SearchPath.LIB_SEARCH_FRAGMENT)
class LibSearchFragment : AbtUiRefreshFragment<SearchItemBean, LibSearchFragmentPresenter>(), BaseCallBack<List<SearchItemBean>> ,View.OnClickListener{

    /**
     * Set when a sort tab is tapped and reset after a failed request.
     */
    private var isFilter: Boolean = false//是否是筛选搜索结果
    private var tvLatest: TextView? = null
    private var tvHottest: TextView? = null
    private var llSort: LinearLayout? = null

    override fun getLayoutId() = R.layout.lib_search_fragment_search

    override fun autoLoadMore() = false

    /**
     * 0-综合搜索；
     * 1-计划搜索；
     * 2-达人搜索；
     */
    @JvmField
    var type = 0

    @JvmField
    var keyWord = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen here so that type is already set when initView branches on it.
        ARouter.getInstance().inject(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
    /**
     * Being sticky, a sticky search event posted before this fragment registered is delivered as
     * soon as it registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun receiveSearchMessage(messageEvent: LibSearchMessageEvent) {
        val code = messageEvent.code
        if (code == LibSearchMessageEvent.CODE_SEARCH) {
            keyWord = messageEvent.searchContent
            (refreshFrame.adapter as? LibSearchAdapter)?.keyWord = keyWord
            refreshFrame.myLayoutState = GSUIRefreshList.LayoutState.REFRESHING
            // Restarts from startPage, which initView sets to 1.
            requestData(refreshFrame.startPage)
        } else if (code == LibSearchMessageEvent.USER_STATUS_CHANGED) {
            val userId = messageEvent.userId
            val status = messageEvent.status
            // Only the first row with a matching userId is patched; a user not in this list is
            // ignored.
            val index = refreshFrame.adapter.data.indexOfFirst {
                it.userId == userId
            }
            if (index != -1) {
                refreshFrame.adapter.data[index].status = status
                refreshFrame.adapter.notifyItemChanged(index)
            }
        }
    }
    override fun initView(view: View?) {
        refreshFrame = view?.findViewById(R.id.rv_list)
        tvLatest = view?.findViewById(R.id.tv_latest)
        tvHottest = view?.findViewById(R.id.tv_hottest)
        llSort = view?.findViewById(R.id.ll_sort)
        super.initView(view)
        refreshFrame?.setCanShowFooter(false)
        // Only plan search shows the sort tabs, preselecting latest; user search also enables
        // loading more pages.
        when(type){
            0->{llSort?.visibility = View.GONE}//综合
            1->{//计划
                llSort?.visibility = View.VISIBLE
                tvLatest!!.setOnClickListener(this)
                tvHottest!!.setOnClickListener(this)
                tvLatest?.isSelected = true
            }
            2->{llSort?.visibility = View.GONE
                refreshFrame?.setCanLoadingMore(true)
            }//达人
        }
        if (type==2){
            refreshFrame.stateView.showEmpty("", "没有搜索到结果")
        }
        refreshFrame.startPage = 1
        // The guard keeps a second initView from registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun createPresenter(): LibSearchFragmentPresenter? {
        return LibSearchFragmentPresenter(this)
    }

    override fun requestData(page: Int) {
        super.requestData(page)
        // Sort is 1 when latest is selected, else 2. For types 0 and 2 the tabs stay unselected,
        // so 2 is always sent.
        presenter?.search(keyWord, type, if (tvLatest!!.isSelected) 1 else 2, page)
    }

    override fun getDataSuccess(data: List<SearchItemBean>?) {
        refreshFrame.refreshSuccess(data)
    }
    override fun getDataFailed(err: String?) {
        refreshFrame?.onErrorData()
        isFilter = false
    }

    override fun getAdapter(): BaseQuickAdapter<SearchItemBean, BaseViewHolder> {
        // Each new adapter starts with the fragment's current keyWord.
        var adapter = LibSearchAdapter()
        adapter.keyWord = keyWord
        adapter.mListener = object : CommonFansAndFocusAdapter.CommonFansAndFocusListener {
            override fun onStatusButtonClick(status: Int, position: Int) {
                // Looks up the user by the position captured when the button was tapped.
                ApiManager.getInstance().apiService.followOrCancel(adapter.data[position].userId.toInt())
                        .compose(RxUtils.observableIO2Main())
                        .subscribe(object : BaseObserver<Any>() {
                            override fun onSuccess(bean: Any) {
                                // New status after success: 0 becomes 1, and 1 or 2 become 0; so
                                // following a mutual user and unfollowing both end at 0.
                                when (status) {
                                    0 -> adapter.data[position].status = 1
                                    1 -> adapter.data[position].status = 0
                                    2 -> adapter.data[position].status = 0
                                }
                                adapter.notifyItemChanged(position)
                                // The broadcast also reaches this fragment, whose handler sets the
                                // same status again.
                                EventBus.getDefault().post(LibSearchMessageEvent(LibSearchMessageEvent.USER_STATUS_CHANGED, adapter.data[position].userId, adapter.data[position].status!!))
                            }

                            override fun onFailure(e: Throwable?, errorMsg: String?) {

                            }
                        })
            }
        }
        return adapter
    }

    override fun isAutoRequestData(): Boolean = true

    /**
     * Selection is swapped before requestData(1) because requestData reads tvLatest's selection to
     * choose the sort.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.tv_latest->{
                tvLatest?.isSelected = true
                tvHottest?.isSelected = false
                refreshFrame.myLayoutState = GSUIRefreshList.LayoutState.REFRESHING
                requestData(1)
                isFilter = true
            }
            R.id.tv_hottest->{
                tvLatest?.isSelected = false
                tvHottest?.isSelected = true
                isFilter = true
                refreshFrame.myLayoutState = GSUIRefreshList.LayoutState.REFRESHING
                requestData(1)
            }
        }
    }
}
