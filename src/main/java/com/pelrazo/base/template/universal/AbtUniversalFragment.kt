package com.pelrazo.base.template.universal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelrazo.base.base.BaseFragment

/**
 * 通用Fragment模板: the subclass layout is inflated as the fragment's view, then initView binds it.
 */
abstract class AbtUniversalFragment : BaseFragment() {

    abstract fun getLayoutId(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    /**初始化UI**/
    open fun initView(view: View?) {}

    /**请求数据**/
    protected open fun requestData(page: Int) {}
}
