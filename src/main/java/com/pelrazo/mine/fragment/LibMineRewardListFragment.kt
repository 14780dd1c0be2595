/*
 * Shows a vertical list of integral records supplied by LibMineRewardChildPresenter. onCreate
 * injects the routed arguments and requests page 1. The presenter answers through getDataSuccess,
 * which creates the layout manager and adapter on the first response and appends each later
 * response. This fragment itself never requests a page after the first.
 */
package com.pelrazo.mine.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pelrazo.base.callback.BaseCallBack
import com.pelrazo.base.constant.BannerDTO
import com.pelrazo.base.template.universal.AbtMvpFragment
import com.pelrazo.base.util.viewBindingFragment
import com.pelrazo.framework.arouter.path.MinePath
import com.pelrazo.framework.bean.reward.IntegralListModel
import com.pelrazo.mine.R
import com.pelrazo.mine.adapter.LibMineRewardListAdapter
import com.pelrazo.mine.databinding.LibMineRewardListLayoutBinding
import com.pelrazo.mine.presenter.LibMineRewardChildPresenter

@Route(path = MinePath.LIB_MINE_REWARD_LIST_FRAGMENT)
class LibMineRewardListFragment : AbtMvpFragment<LibMineRewardChildPresenter>(),
    BaseCallBack<IntegralListModel> {
    private var adapter: LibMineRewardListAdapter? = null

    @JvmField
    var courseData: ArrayList<BannerDTO>? = ArrayList()

    /**
     * Bound to the views of lib_mine_reward_list_layout, the same layout the reward center
     * fragment inflates, which is where rvList comes from.
     */
    val binding by viewBindingFragment(LibMineRewardListLayoutBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this);
        // Only page 1 is requested from within this fragment.
        presenter?.getIntegralList(1)
    }

    override fun getLayoutId(): Int {
        return R.layout.lib_mine_reward_list_layout
    }

    override fun createPresenter(): LibMineRewardChildPresenter? {
        return LibMineRewardChildPresenter(this)
    }

    override fun initView(view: View?) {}

    override fun getDataSuccess(data: IntegralListModel?) {
        data ?: return
        // A null adapter marks the first response. After that, each response is appended instead
        // of replacing the list.
        if (adapter == null) {
            binding.rvList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = LibMineRewardListAdapter()
            binding.rvList.adapter = adapter
            adapter?.setList(data.list)
        } else {
            adapter?.let {
                it.addData(data.list)
            }
        }
    }

    /**
     * A failed request changes nothing, so rows already shown stay in place.
     */
    override fun getDataFailed(err: String?) {
    }
}
