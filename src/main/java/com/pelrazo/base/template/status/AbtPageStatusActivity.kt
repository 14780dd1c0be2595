/*
 * Builds an activity template with a title bar, a content area and a GSUIStateView that switches
 * between content, loading, network error, retry and empty screens. onCreate creates the presenter
 * first and lets the base class inflate R.layout.abt_page_status. It then finds the three
 * containers and asks the subclass to fill the title and the content. The show methods only
 * forward to the state view, and the presenter's disposables are released in onDestroy.
 */
package com.pelrazo.base.template.status

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.pelrazo.base.R
import com.pelrazo.base.base.BasePresenter
import com.pelrazo.base.template.universal.AbtUniversalActivity
import com.pelrazo.base.widget.state.GSUIStateView

/**
 * 页面状态 Activity
 */
abstract class AbtPageStatusActivity<T: BasePresenter>: AbtUniversalActivity() {
    //标题栏布局
    private var titleContainer: FrameLayout? = null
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

    override fun setCustomContentView() = R.layout.abt_page_status

    override fun onCreate(savedInstanceState: Bundle?) {
        // The presenter is created before super.onCreate, so it is already set while the base
        // onCreate builds the layout.
        presenter = createPresenter()
        super.onCreate(savedInstanceState)
        // These lookups must come after super.onCreate, which inflates the status layout into the
        // content frame.
        titleContainer = findViewById(R.id.abt_page_title)
        normalViewContainer = findViewById(R.id.normal_view)
        stateView = findViewById(R.id.abt_page_status_parent)

        createTitleView(titleContainer)
        normalView = createNormalView(normalViewContainer)

        // Retry always asks for page 0, whatever page was loading when it failed.
        stateView?.setOnRetryClickListener { requestData(0) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The disposables are only disposed if they are not already disposed, so a repeated
        // destroy does nothing.
        if (presenter != null && !presenter!!.compositeDisposable.isDisposed) {
            presenter!!.compositeDisposable?.dispose()
        }
    }

    /**
     * 初始化标题栏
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
