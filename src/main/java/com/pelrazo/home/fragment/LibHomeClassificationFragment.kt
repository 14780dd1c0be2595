/*
 * Lists categories of the routed type, with two tabs, Latest and Hottest, that reload the list.
 * isAutoRequestData returns false, so initView binds the tabs, selects Latest and requests page 1
 * itself. Each requestData marks the list as refreshing and asks the presenter with type, the page
 * and isFilter. The presenter reports back through getDataSuccess or getDataFailed, which this
 * fragment implements as its BaseCallBack.
 */
package com.pelrazo.home.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelrazo.base.callback.BaseCallBack
import com.pelrazo.base.template.loadmore.AbtUiRefreshFragment
import com.pelrazo.base.util.LogUtils
import com.pelrazo.base.widget.refresh.GSUIRefreshList
import com.pelrazo.framework.arouter.path.HomePath
import com.pelrazo.framework.bean.home.CategoryBean
import com.pelrazo.home.R
import com.pelrazo.home.adapter.LibHomeClassificationAdapter
import com.pelrazo.home.presenter.LibHomeClassificationPresenter

@Route(path = HomePath.LIB_HOME_CLASSIFICATION_FRAGMENT)
class LibHomeClassificationFragment : AbtUiRefreshFragment<CategoryBean.ListBean, LibHomeClassificationPresenter>(),
        BaseCallBack<CategoryBean>, View.OnClickListener {
    @JvmField
    @Autowired(name = "type")
    var type: Int = 1
    private var tvLatest: TextView? = null
    private var tvHottest: TextView? = null
    /**
     * False for the first request. Any tab tap sets it to true, and only a failed request resets
     * it to false.
     */
    private var isFilter = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        LogUtils.d("LibHomeClassificationFragment","onCreate")
    }

    override fun initView(view: View?) {
        LogUtils.d("LibHomeClassificationFragment","initView")
        refreshFrame = view?.findViewById<GSUIRefreshList<CategoryBean.ListBean>>(R.id.rv_list)
        tvLatest = view?.findViewById(R.id.tv_latest)
        tvHottest = view?.findViewById(R.id.tv_hottest)
        super.initView(view)
        refreshFrame?.setCanShowFooter(false)

        // Because of the !!, a layout without tv_latest or tv_hottest fails here with a
        // NullPointerException.
        tvLatest!!.setOnClickListener(this)
        tvHottest!!.setOnClickListener(this)
        tvLatest?.isSelected = true
        requestData(1)
    }

    override fun createPresenter(): LibHomeClassificationPresenter {
        return LibHomeClassificationPresenter(requireContext(),this)
    }

    override fun getLayoutId(): Int {
        return R.layout.lib_home_fragment_classification
    }

    override fun autoLoadMore(): Boolean {
        return false
    }

    override fun isAutoRequestData(): Boolean {
        return false
    }

    override fun requestData(page: Int) {
        super.requestData(page)
        LogUtils.d("LibHomeClassificationFragment","requestData")

        refreshFrame?.myLayoutState = GSUIRefreshList.LayoutState.REFRESHING
        presenter?.getData(type, page, isFilter)
    }

    override fun getDataSuccess(data: CategoryBean?) {
        refreshFrame?.scrollToTop()
        // The list scrolls back to the top before the new items are passed in. showEmptyItem then
        // runs after every success, whatever the list size.
        refreshFrame?.refreshSuccess(data?.list)
        refreshFrame?.showEmptyItem()
    }

    override fun getDataFailed(err: String?) {
        refreshFrame?.onErrorData()
        isFilter = false
    }

    override fun getAdapter(): BaseQuickAdapter<CategoryBean.ListBean, BaseViewHolder> {
        return LibHomeClassificationAdapter()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The chosen tab travels as the page argument. Latest requests 1 and Hottest requests
            // 2, so getData receives page 1 or 2 with isFilter true.
            R.id.tv_latest -> {
                tvLatest?.isSelected = true
                tvHottest?.isSelected = false
                isFilter = true
                requestData(1)
            }
            R.id.tv_hottest -> {
                tvLatest?.isSelected = false
                tvHottest?.isSelected = true

                isFilter = true
                requestData(2)
            }
        }
    }
}
