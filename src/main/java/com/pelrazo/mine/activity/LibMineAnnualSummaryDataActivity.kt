/*
 * Receives a date string through ARouter injection, fetches the summary data for that date and
 * shows it as a paged banner. onCreate must inject before calling requestData, because the request
 * sends time. The request runs on IO with its result delivered on the main thread. Success stores
 * the bean in data and builds the view from it; failure closes the activity. initView builds three
 * or five titled pages. The share icon shows only on the last page. Sharing, from the icon or from
 * the adapter, does nothing until data is set.
 */
package com.pelrazo.mine.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.pelrazo.base.template.universal.AbtUniversalActivity
import com.pelrazo.base.util.ABImmersiveUtils
import com.pelrazo.base.util.RxUtils
import com.pelrazo.base.util.auto
import com.pelrazo.base.util.viewBinding
import com.pelrazo.framework.arouter.path.CommonPath
import com.pelrazo.framework.arouter.path.MinePath
import com.pelrazo.framework.bean.mine.ArticleBean
import com.pelrazo.framework.bean.mine.SummaryDataBean
import com.pelrazo.framework.http.ApiManager
import com.pelrazo.framework.retrofit.MyObserver
import com.pelrazo.framework.widget.TopNavigationView
import com.pelrazo.mine.R
import com.pelrazo.mine.adapter.LibMineLifeDataAdapter
import com.pelrazo.mine.databinding.LibMineActivityAnnualSummaryDataBinding
import com.youth.banner.listener.OnPageChangeListener

@Route(path = MinePath.LIB_MINE_ANNUAL_SUMMARY_DATA_ACTIVITY)
class LibMineAnnualSummaryDataActivity : AbtUniversalActivity() {

    /**
     * Filled by ARouter injection from the "time" extra; stays "" when the extra is absent.
     */
    @Autowired
    @JvmField
    var time = ""

    /**
     * Set only in onSuccess, so goShare is a no-op before a successful response.
     */
    var data: SummaryDataBean? = null

    private val binding by viewBinding(LibMineActivityAnnualSummaryDataBinding::bind)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before requestData(0); otherwise getSummarizeData would be called with "".
        ARouter.getInstance().inject(this)
        immersive()
        requestData(0)
    }

    override fun needImmersive() = true

    override fun setCustomContentView(): Int {
        return R.layout.lib_mine_activity_annual_summary_data
    }

    /**
     * The page argument is only passed to super; the request itself depends only on time.
     */
    override fun requestData(page: Int) {
        super.requestData(page)
        ApiManager.getInstance()
            .apiService
            .getSummarizeData(time)
            .compose(RxUtils.observableIO2Main())
            .auto(this)
            .subscribe(object : MyObserver<SummaryDataBean>(this, true) {

                override fun onSuccess(result: SummaryDataBean) {
                    data = result
                    initView(result)
                }

                // Finishing on any failure means the page never shows without data.
                override fun onFailure(e: Throwable?, errorMsg: String) {
                    finish()
                }
            })
    }

    /**
     * Builds everything from the response: the status-bar margin, the page list, the adapter and
     * the listeners for page changes and navigation clicks.
     */
    fun initView(data: SummaryDataBean) {

        val layoutParams = binding.topNavigation.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = ABImmersiveUtils.getStatusBarHeight(this)
        binding.topNavigation.layoutParams = layoutParams

        // Starts hidden because the first page is never the last; the list always has at least
        // three entries.
        binding.topNavigation.ivRight.setVisibility(View.GONE)
        val listBeans = ArrayList<ArticleBean.ListBean>()
        val listBean1 = ArticleBean.ListBean().apply {
            this.title = "第一个"
        }
        listBeans.add(listBean1)
        val listBean2 = ArticleBean.ListBean().apply {
            this.title = "第二个"
        }
        listBeans.add(listBean2)
        // With finishNum = 0 and finishTaskNum = 0 there are three pages (first, second, fifth).
        // If either count is positive, all five are added.
        if (data.finishNum > 0 || data.finishTaskNum > 0) {
            val listBean3 = ArticleBean.ListBean().apply {
                this.title = "第三个"
            }
            listBeans.add(listBean3)
            val listBean4 = ArticleBean.ListBean().apply {
                this.title = "第四个"
            }
            listBeans.add(listBean4)
        }
        val listBean5 = ArticleBean.ListBean().apply {
            this.title = "第5个"
        }
        listBeans.add(listBean5)

        // The adapter gets both the page list and the whole response bean.
        val adapter = LibMineLifeDataAdapter(this, listBeans, data)
        // A share click inside a page takes the same path as the right icon in the navigation bar.
        adapter.shareListener = object : LibMineLifeDataAdapter.OnShareClickListener{
            override fun onShareClick() {
                goShare()
            }

        }
        binding.pageBanner.setAdapter(adapter)
        binding.pageBanner.addOnPageChangeListener(object: OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // The last index follows the list size. With three pages, selecting index 2 shows
                // the share icon and hides the prompt; with five pages this happens at index 4.
                if(position == listBeans.size - 1) {
                    binding.topNavigation.ivRight.setVisibility(View.VISIBLE)
                    binding.tvPrompt.setVisibility(View.GONE)
                }else{
                    binding.topNavigation.ivRight.setVisibility(View.GONE)
                    binding.tvPrompt.setVisibility(View.VISIBLE)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })

        binding.topNavigation.setListener(object: TopNavigationView.OnTopNavigationViewClickListener{
            override fun onLeftIvClick() {
                finish()
            }

            override fun onRightIvClick() {
               goShare()
            }

        })
    }

    override fun onResume() {
        super.onResume()
        // Records this page's name as curActivity, which goShare later passes on.
        setCurActivity("年终总结页")
    }

    private fun goShare(){
        data?.let {
            // data acts only as a gate and is not passed on. Null curActivity or preActivity
            // becomes an empty string.
            CommonPath.openSummaryShareActivity(this, curActivity?:"", preActivity?:"","shareSummary")
        }

    }

}
