/*
 * Shows one status tab of reward orders as a vertical list. onCreate injects tabId from the route
 * arguments and asks the presenter for page 1 of orders of that type. getDataSuccess creates the
 * adapter on the first result and appends later results to it. Clicking an order opens its detail
 * screen.
 */
package com.pelrazo.mine.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pelrazo.base.callback.BaseCallBack
import com.pelrazo.base.template.universal.AbtMvpFragment
import com.pelrazo.base.util.viewBindingFragment
import com.pelrazo.framework.arouter.path.MinePath
import com.pelrazo.framework.bean.reward.RewardOrderList
import com.pelrazo.mine.R
import com.pelrazo.mine.adapter.LibMineRewardStatusAdapter
import com.pelrazo.mine.databinding.LibMineRewardListLayoutBinding
import com.pelrazo.mine.presenter.LibMineRewardStatusPresenter

/**
 * The parent pager builds instances by this path and passes an int "tabId" argument.
 */
@Route(path = "/mine/LibMineRewardStatusFragment")
class LibMineRewardStatusFragment :
    AbtMvpFragment<LibMineRewardStatusPresenter>(),
    BaseCallBack<RewardOrderList>,
    LibMineRewardStatusAdapter.ItemClickListener{

    val binding: LibMineRewardListLayoutBinding by viewBindingFragment(LibMineRewardListLayoutBinding::bind)
    private var adapter: LibMineRewardStatusAdapter? = null

    /**
     * Order type shown by this page. It is set by injection from the arguments, and for restored
     * pages also by setTabId from the parent.
     */
    @JvmField
    var tabId: Int=0

    @JvmField
    var courseData: java.util.ArrayList<RewardOrderList.RewardOrder>? = arrayListOf()
    override fun initView(view: View?) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A recreated view gets the adapter that already holds the loaded list.
        adapter?.let {
            binding.rvList.adapter = it
            binding.rvList.layoutManager = LinearLayoutManager(
                context,
                RecyclerView.VERTICAL,
                false
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //侦察机器，完成自动装载
        ARouter.getInstance().inject(this)
        // Presenter state is set before the request because this getOrderList call takes no
        // arguments.
        presenter?.page = 1
        presenter?.type = tabId
        presenter?.getOrderList()
  }

    override fun getLayoutId(): Int {
        return R.layout.lib_mine_reward_list_layout
    }

    override fun createPresenter(): LibMineRewardStatusPresenter {
        return LibMineRewardStatusPresenter(this)
    }

    /**
     * Only updates the field; it does not change presenter.type or reload, so a value set after
     * onCreate does not change the request already made.
     */
    fun setTabId(tab:Int){
        tabId=tab

    }

    override fun getDataSuccess(data: RewardOrderList?) {
        // The first result builds the adapter and sets its list; later results, such as page 2,
        // are appended to the same adapter.
        if (adapter == null) {
            adapter = LibMineRewardStatusAdapter()
            binding.rvList.adapter = adapter
            binding.rvList.layoutManager = LinearLayoutManager(
                context,
                RecyclerView.VERTICAL,
                false
            )
            adapter?.setList(data?.list)
        } else {

            adapter?.addData(data?.list!!)

        }
        // The listener is set again on every result and sends clicks back to onItemClick.
        adapter?.setItemClickListener(this)
    }

    override fun onItemClick(item: RewardOrderList.RewardOrder) {
        // Opens the detail screen with the order id as text, an empty second argument and the
        // literal "record".
        MinePath.openLibRewardDetailActivity(requireActivity(),item.id.toString(),"","record")
    }

    override fun getDataFailed(err: String?) {
    }
}
