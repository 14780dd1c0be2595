/*
 * Shows one category's items from a ListDTO passed as a route argument, and makes no request for
 * them. onCreate injects data, initView turns off refresh, load-more and the footer on the list,
 * and requestData puts data.list straight into the list.
 */
package com.pelrazo.home.fragment

import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelrazo.base.template.loadmore.AbtUiRefreshFragment
import com.pelrazo.base.widget.refresh.GSUIRefreshList
import com.pelrazo.framework.arouter.path.HomePath
import com.pelrazo.framework.bean.home.NewCategoryBean.ListDTO
import com.pelrazo.home.R
import com.pelrazo.home.adapter.LibHomeCategoryAdapter
import com.pelrazo.home.presenter.LibHomeCategoryFragmentPresenter

/**
 * 分类页面内容
 */
@Route(path = HomePath.LIB_HOME_CATEGORY_FRAGMENT)
class LibHomeCategoryFragment : AbtUiRefreshFragment<ListDTO.ItemListDTO, LibHomeCategoryFragmentPresenter>() {
    @Autowired(name = "categoryData")
    lateinit var data: ListDTO

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before requestData reads data. data is lateinit, so if injection left it
        // unset, reading it throws UninitializedPropertyAccessException.
        ARouter.getInstance().inject(this)
    }


    override fun initView(view: View?) {
        refreshFrame = view?.findViewById<GSUIRefreshList<ListDTO.ItemListDTO>>(R.id.rv_list)
        refreshFrame.setCanLoadingMore(false)
        refreshFrame.setCanRefresh(false)
        refreshFrame.setCanShowFooter(false)
        super.initView(view)
    }

    override fun requestData(page: Int) {
        super.requestData(page)
        // The page number is not used, and every call shows the same full data.list.
        refreshFrame.refreshSuccess(data.list)
    }

    override fun createPresenter(): LibHomeCategoryFragmentPresenter {
        return LibHomeCategoryFragmentPresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.common_refresh_list_layout
    }


    /**
     * Returns true, whereas LibHomeClassificationFragment returns false and starts its first
     * request from its own initView.
     */
    override fun isAutoRequestData(): Boolean {
        return true
    }

    override fun getAdapter(): BaseQuickAdapter<ListDTO.ItemListDTO, BaseViewHolder> {
        return LibHomeCategoryAdapter()
    }

}
