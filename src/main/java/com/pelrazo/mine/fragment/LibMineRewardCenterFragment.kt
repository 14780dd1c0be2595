/*
 * Shows one reward-center tab as a two-column product grid that fetches more pages as the user
 * scrolls. onCreate reads the routed arguments and asks the presenter for the first page of this
 * tab, and the presenter answers through getDataSuccess or getDataFailed. The first page builds
 * the layout manager, span lookup and adapter. Later pages are appended to both the adapter and
 * loadedItems, which must stay in the same order as the adapter's positions. The scroll listener
 * calls onLoadMore, which advances the presenter's shared "page" parameter, and getDataFailed
 * moves that parameter back so the failed page is asked for again.
 */
package com.pelrazo.mine.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pelrazo.base.callback.BaseCallBack
import com.pelrazo.base.template.universal.AbtMvpFragment
import com.pelrazo.framework.arouter.path.MinePath
import com.pelrazo.framework.bean.reward.RewardCenterBean
import com.pelrazo.framework.bean.reward.RewardProductListBean
import com.pelrazo.mine.R
import com.pelrazo.mine.adapter.LibMineRewardCenterAdapter
import com.pelrazo.mine.presenter.LibRewardCenterListPresenter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

/**
 * Registered with ARouter so the tab fragment can be built from a path and filled by its generated
 * injector.
 */
@Route(path = MinePath.LIB_MINE_REWARD_FRAGMENT)
class LibMineRewardCenterFragment : AbtMvpFragment<LibRewardCenterListPresenter>(),
    BaseCallBack<RewardProductListBean>,
    OnLoadMoreListener {
    /**
     * Position of the last visible item that last started a load-more, or -1 when none has. It
     * stops repeated scroll events at the same position from asking for the same page twice. It is
     * reset on a first page or a failure so the trigger can fire again.
     */
    private var loadDataSize: Int = -1
    /**
     * Copy of every item handed to the adapter, in adapter order, which the span lookup indexes by
     * position.
     */
    private val loadedItems = ArrayList<RewardProductListBean.ProductBean>()
    private var adapter: LibMineRewardCenterAdapter? = null

    var screenId: Int = 0
    var sortId: Int = 0

    /**
     * These fields are assigned from the fragment's arguments when ARouter.inject runs in
     * onCreate.
     */
    @JvmField
    var productList: ArrayList<RewardProductListBean.ProductBean>? = ArrayList()

    @JvmField
    var tab: RewardCenterBean.Tab? = RewardCenterBean.Tab()

    @JvmField
    var preActivity: String? = ""

    @JvmField
    var sourceModule: String? = ""

    private var rvList: RecyclerView? = null
    private var smartRefresh: SmartRefreshLayout? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val inflate =
            inflater.inflate(R.layout.lib_mine_reward_list_layout, container, false).apply {
                rvList = findViewById(R.id.rv_list)
                smartRefresh = findViewById(R.id.smart_refresh)
            }
        return inflate
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the next line, because until the arguments are read tab still
        // holds its default empty Tab.
        ARouter.getInstance().inject(this);
        // The tab id is stored in the presenter's parameter map, so page requests made later from
        // this fragment reuse it.
        presenter?.getParam()?.set("tabId", tab!!.id)
        presenter?.getShopProductList()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initView(view: View?) {
        rvList?.apply {
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    recyclerView.layoutManager?.run {
                        // 最后一个item的下标
                        val totalItemCount = itemCount - 1
                        // 获取最后一个可见的item
                        val childAt = getChildAt(childCount - 1)
                        if (childAt != null) {
                            // 获取最后一个可见item的位置
                            val position = getPosition(childAt)
                            // 倒数第三条可见时加载更多
                            if (position == totalItemCount - 2 && position != loadDataSize) {
                                loadDataSize = position
                                // smartRefresh is only passed along, and onLoadMore never reads
                                // its argument.
                                onLoadMore(smartRefresh!!)
                            }
                        }
                    }

                }
            })
        }
    }

    override fun createPresenter(): LibRewardCenterListPresenter? {
        return LibRewardCenterListPresenter(this)
    }

    //加载布局
    override fun getLayoutId(): Int {
        return R.layout.lib_mine_reward_list_layout
    }

    override fun requestData(page: Int) {
        super.requestData(page)
    }

    //获取数据成功
    override fun getDataSuccess(productListBean: RewardProductListBean?) {
        productListBean ?: return
        // A missing page parameter also counts as not 1, but a null adapter still sends the first
        // response to the else branch. Any page-1 response rebuilds the list.
        if (adapter != null && presenter?.getParam()?.get("page") != 1) {
            adapter?.addData(productListBean.list)
            loadedItems.addAll(productListBean.list)
        } else {
            // Starting over clears the load-more marker and the copy, so span sizes line up with
            // the new list from position 0.
            loadDataSize = -1
            loadedItems.clear()
            loadedItems.addAll(productListBean.list)
            val gridLayoutManager = GridLayoutManager(requireContext(), 2).apply {
                // itemType 1 takes one of two columns and every other type spans the full row. The
                // lookup reads every loaded page's items, and unknown positions default to one
                // column.
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        val itemType =
                            if (position < loadedItems.size) {
                                loadedItems.get(position).itemType
                            } else 1
                        // Example: loadedItems types [1, 1, 3] give spans 1, 1, 2, so the first
                        // two items share a row and the third fills the next.
                        return if (itemType == 1) 1 else 2
                    }
                }
            }
            rvList?.layoutManager = gridLayoutManager
            adapter = LibMineRewardCenterAdapter().apply {
                setItemClickListener(object : LibMineRewardCenterAdapter.ItemClickListener {
                    override fun onItemClick(item: RewardProductListBean.ProductBean, position: Int) {
                        // Tapping an item opens the reward detail screen for its id, with a fixed
                        // source label.
                        MinePath.openRewardPdpActivity(requireActivity(), item.id, "奖励中心", "")
                    }

                })
            }
            // With change animations off, item updates redraw in place instead of cross-fading the
            // old and new views.
            rvList?.itemAnimator!!.let {
                if (it is SimpleItemAnimator) {
                    it.supportsChangeAnimations = false
                }
            }
            // Stable ids must be set before the adapter is attached, because RecyclerView.Adapter
            // rejects this change once it has observers.
            adapter?.setHasStableIds(true)
            rvList?.adapter = adapter
            adapter?.setList(productListBean.list)
        }
    }

    override fun getDataFailed(err: String?) {
        // as? Int gives null when the parameter is absent or not an Int, and then nothing is
        // rolled back.
        val page = presenter?.getParam()?.get("page") as? Int
        if (page != null && page > 1) {
            // Example: if page 3 fails, the parameter returns to 2 and the next onLoadMore asks
            // for page 3 again.
            presenter?.getParam()?.set("page", page - 1)
        }
        // Clearing the marker lets the same scroll position trigger a retry.
        loadDataSize = -1
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // A missing page parameter is treated as page 1.
        var page = presenter?.getParam()?.get("page")?.let {
            it as Int
        } ?: 1;
        // Example: at page 2 of 3 the parameter becomes 3 and page 3 is requested, while at page 3
        // of 3 nothing happens. The new page is stored before the request, so getDataSuccess sees
        // a page other than 1 and appends.
        if (page < presenter?.getTotalPage()!!) {
            presenter?.getParam()?.set("page", ++page)
            presenter?.getShopProductList()
        }
    }
}
