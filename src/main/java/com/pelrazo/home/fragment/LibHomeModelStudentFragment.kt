/*
 * Shows a paged list of example students for the routed sort value, and autoLoadMore returns true
 * here, unlike in the classification list. Each requestData passes sort and the page to the
 * presenter. The presenter reports back through getDataSuccess or getDataFailed, so results go to
 * refreshSuccess and failures to onErrorData.
 */
package com.pelrazo.home.fragment

import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelrazo.base.callback.BaseCallBack
import com.pelrazo.base.template.loadmore.AbtUiRefreshFragment
import com.pelrazo.base.widget.refresh.GSUIRefreshList
import com.pelrazo.framework.arouter.path.HomePath
import com.pelrazo.framework.bean.home.ExampleStudentBean
import com.pelrazo.home.R
import com.pelrazo.home.adapter.LibHomeModelStudentAdapter
import com.pelrazo.home.presenter.LibHomeModelStudentPresenter

@Route(path = HomePath.LIB_HOME_MODEL_STUDENT_FRAGMENT)
class LibHomeModelStudentFragment : AbtUiRefreshFragment<ExampleStudentBean.ListBean, LibHomeModelStudentPresenter>(), BaseCallBack<ExampleStudentBean> {

    @JvmField
    @Autowired(name= "sort")
    var sort: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
    }

    override fun initView(view: View?) {

        refreshFrame = view?.findViewById<GSUIRefreshList<ExampleStudentBean.ListBean>>(R.id.rv_list)

        super.initView(view)
        // Assigned after super.initView, so it overwrites any start page the base setup left, and
        // paging here begins at 1.
        refreshFrame.startPage = 1
    }

    override fun createPresenter(): LibHomeModelStudentPresenter{
        return LibHomeModelStudentPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.lib_home_fragment_model_student
    }

    override fun autoLoadMore(): Boolean {
        return true
    }

    override fun requestData(page: Int) {
        super.requestData(page)
        // presenter is read with ?., so a request made while it is null is skipped.
        presenter?.getData(sort, page)
    }

    override fun getDataSuccess(data: ExampleStudentBean?) {
        refreshFrame?.refreshSuccess(data?.list)
    }

    override fun getDataFailed(err: String?) {
        refreshFrame?.onErrorData()
    }

    override fun getAdapter(): BaseQuickAdapter<ExampleStudentBean.ListBean, BaseViewHolder> {
        // The adapter receives the item layout used for each student row.
        return LibHomeModelStudentAdapter(R.layout.lib_home_item_model_student)
    }


}
