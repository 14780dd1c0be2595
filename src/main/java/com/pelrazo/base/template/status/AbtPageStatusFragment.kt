/*
 * Builds a fragment version of the status template. The presenter is created in onCreate, before
 * any view exists. onCreateView inflates R.layout.abt_page_status, finds the title, content and
 * state containers, and lets the subclass fill them. GSUIStateView calls are wrapped by the show
 * methods, which do nothing while the state view is null. onDestroyView drops the content
 * references, while the presenter lives until onDestroy disposes its disposables.
 */
package com.pelrazo.base.template.status

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.pelrazo.base.R
import com.pelrazo.base.base.BasePresenter
import com.pelrazo.base.template.universal.AbtUniversalFragment
import com.pelrazo.base.widget.state.GSUIStateView

/**
 * 多状态页面
 *
 */
abstract class AbtPageStatusFragment <T : BasePresenter>: AbtUniversalFragment() {
    //标题栏布局
    var titleContainer: FrameLayout? = null
    //内容布局
    private var normalViewContainer: FrameLayout? = null
    //错误布局
    private var errorView: View? = null
    //无网布局
    private var badNetView: View? = null
    //一般页面
    private var normalView: View? = null
    //状态布局
    private var stateView: GSUIStateView? = null


    var presenter: T? = null

    override fun getLayoutId() = R.layout.abt_page_status

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is set after super.onCreate but before onCreateView, so createTitleView
        // and createNormalView can already use it.
        presenter = createPresenter()
    }

    override fun onDestroy() {
        super.onDestroy()
        /**锁开启后在关闭*/
        if (presenter != null && !presenter!!.compositeDisposable.isDisposed) {
            presenter!!.compositeDisposable?.dispose()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(getLayoutId(), container, false)
        titleContainer = view.findViewById(R.id.abt_page_title)
        normalViewContainer = view.findViewById(R.id.normal_view)
        stateView = view.findViewById(R.id.abt_page_status_parent)

        createTitleView(titleContainer)
        normalView = createNormalView(normalViewContainer)

        // Retry reloads page 0 through requestData, which subclasses override.
        stateView?.setOnRetryClickListener { requestData(0) }
        return view
    }

    /**
     * The views are recreated by the next onCreateView while the fragment itself survives, so the
     * old content references are released here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        normalView = null
        badNetView = null
        errorView = null
    }

    /**
     * 初始化title
     */
    abstract fun createTitleView(titleContainer: FrameLayout?)

    /**
     * 初始化内容
     */
    abstract fun createNormalView(normalView: FrameLayout?): View

    abstract fun createPresenter():T


    fun showStatusNormal() {
        stateView?.showContent()
    }


    fun showStatusLoading() {
        stateView?.showLoading()
    }

    fun showStatusBadNet() {
        stateView?.showNetError()
    }

    fun showStatusError() {
        stateView?.showRetry()
    }

    fun showEmpty(firstEmptyContent: String, secondEmptyContent: String) {
        stateView?.showEmpty(firstEmptyContent, secondEmptyContent)
    }
}
