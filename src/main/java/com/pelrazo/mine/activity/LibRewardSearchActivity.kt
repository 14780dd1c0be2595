/*
 * Runs a keyword search over reward products. On creation it reads the sort and screen option
 * lists from the launching intent, asks the presenter for recommendation data and builds the sort
 * and filter pop-up windows. Recommendation data arrives in getDataSuccess and fills the "hot" and
 * "guess" lists. A submitted keyword resets the presenter's parameter map (keyword, page, sort,
 * screenId) and calls getShopSearch, and the product pages come back through productListSuccess
 * into a two-column grid. That parameter map is the shared state: search, sort and filter actions
 * write to it before each request, and productListSuccess reads page and screenId from it to
 * choose between replacing and appending and to decide whether the filter bar shows.
 */
package com.pelrazo.mine.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelrazo.base.template.universal.AbtMvpActivity
import com.pelrazo.base.util.ActivityViewBindingProperty
import com.pelrazo.base.util.DensityUtils
import com.pelrazo.base.util.DeviceUtils
import com.pelrazo.base.util.KeyboardUtil
import com.pelrazo.base.util.findRootView
import com.pelrazo.base.util.glide.ImageLoader
import com.pelrazo.base.util.toast.ToastUtils
import com.pelrazo.framework.arouter.path.MinePath
import com.pelrazo.framework.bean.reward.RewardCenterBean
import com.pelrazo.framework.bean.reward.RewardProductListBean
import com.pelrazo.framework.bean.reward.RewardRecommendBean
import com.pelrazo.mine.R
import com.pelrazo.mine.adapter.LibMineRewardCenterAdapter
import com.pelrazo.mine.callback.LibRewardSearchCallBack
import com.pelrazo.mine.databinding.LibRewardSearchActivityBinding
import com.pelrazo.mine.dialog.FilterPopWindow
import com.pelrazo.mine.dialog.SortPopWindow
import com.pelrazo.mine.presenter.LibRewardSearchPresenter
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

/**
 * Opened through ARouter at this path; the caller must pass the "sort" and "screen" extras as
 * serializable lists, which the injector in the companion file reads.
 */
@Route(path = MinePath.LIB_REWARD_SEARCH_ACTIVITY)
class LibRewardSearchActivity : AbtMvpActivity<LibRewardSearchPresenter>(),
    LibRewardSearchCallBack<RewardRecommendBean>,LibMineRewardCenterAdapter.ItemClickListener{

    @JvmField
    @Autowired(name = "sort")
    var sorts: java.util.ArrayList<RewardCenterBean.Sort> = arrayListOf()

    /**
     * Filter options for FilterPopWindow; initPopUp selects the entry whose name is "全部", not an
     * entry chosen by id.
     */
    @JvmField
    @Autowired(name = "screen")
    var screens: java.util.ArrayList<RewardCenterBean.Screen> = arrayListOf()

    /**
     * Both windows are rebuilt by every initPopUp call, so each new search starts from fresh
     * windows over the reset lists.
     */
    private var sortPopWindow: SortPopWindow? = null
    private var filterPopWindow: FilterPopWindow? = null

    /**
     * Created for the first page of results and replaced whenever the page parameter is 1; later
     * pages are appended to it.
     */
    private var productAdapter: LibMineRewardCenterAdapter? = null

    val binding by ActivityViewBindingProperty {
        LibRewardSearchActivityBinding.bind(findRootView(it))//绑定顶层View
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)//必须调用 注入  否则 screen  和sort 获取不到！！
        initView()
        // The recommendation request inside requestData runs before any search, so the hot and
        // guess lists are the first content on screen.
        requestData(1)//开始获取数据
        // The click handlers read sortPopWindow and filterPopWindow only at click time, so the
        // windows that a later search rebuilds are the ones shown.
        initListener()
    }


    override fun setCustomContentView() = R.layout.lib_reward_search_activity

    override fun initView() {
        // The result grid and the filter bar stay hidden until a search is made, leaving room for
        // the recommendation lists.
        binding.productRecycleView.visibility = View.GONE
        binding.filterLayout.visibility = View.GONE

        binding.tvSearch?.let { editText ->
            editText.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchItem(binding.tvSearch?.text.toString())
                }
                // Returning false leaves the IME action unconsumed, so the editor's default
                // handling still runs after the search starts.
                false
            }

            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // 不处理
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // 不处理
                }

                override fun afterTextChanged(s: Editable?) {
                    val inputText = editText.text.trim()
                    // Trimmed first, so a field that holds only spaces also counts as cleared.
                    if (inputText.isEmpty()) {
                        // 输入内容变为空，执行操作
                        binding.productRecycleView.visibility = View.GONE
                        binding.filterLayout.visibility = View.GONE

                        // These values, 0 for sort and 1 for screenId, are the same defaults that
                        // searchItem writes, so clearing the field and starting a new search leave
                        // the same parameters.
                        presenter?.getParam()?.put("sort", 0)
                        presenter?.getParam()?.put("screenId", 1)
                        binding.filterTv.text = "筛选"
                        binding.sortComprehensive.text = "默认排序"
                    }
                }
            })
        }
    }

    /**
     * 搜索
     */
    private fun searchItem(content:String) {
        // Only an empty string is rejected here; the text is not trimmed, so text made only of
        // spaces goes on to the search.
        if (content.isEmpty()) {
            ToastUtils.showToastCenter(this,"请输入要搜索的关键字")
        }else{
            //隐藏键盘
            KeyboardUtil.closeKeyboard(this)
            binding.tvSearch?.setText(content)
            binding.productRecycleView.visibility = View.VISIBLE
            // Rebuilding the pop-ups re-selects sort id 0 and the "全部" screen, which matches the
            // sort 0 and screenId 1 written just below.
            initPopUp()
            presenter?.getParam()?.set("keyword", binding.tvSearch?.text.toString())
            // Page 1 makes productListSuccess replace the grid instead of appending to it.
            presenter?.getParam()?.set("page", 1)
            presenter?.getParam()?.put("sort", 0);
            presenter?.getParam()?.put("screenId", 1)
            binding.filterTv.text = "筛选"
            binding.sortComprehensive.text = "默认排序"
            presenter?.getShopSearch()
        }
    }
    override fun requestData(page: Int) {
        super.requestData(page)
        // The recommendation request always asks for page 1, whatever page value is passed in.
        presenter?.getShopRecommend(1)
        initPopUp()


    }

    /**
     * Each window's listener writes its own choice into the parameter map, resets page to 1 and
     * searches again. The current keyword and the other window's choice stay as they are.
     */
    private fun initPopUp(){
        sorts?.run {
            if (sorts?.isNotEmpty() == true){
                for(item in  sorts!!){
                    // Only the entry with id 0 ends up selected; if no sort has id 0, none is
                    // selected.
                    item?.selected = item?.id == 0
                }
            }
        }
        sortPopWindow = SortPopWindow(this,sorts)
        sortPopWindow?.setOnSortClickListener { sort ->
            binding.sortComprehensive.text = sort?.name

            // The !! on sort.id throws if the chosen sort has no id; otherwise the label already
            // shows its name.
            presenter?.getParam()?.put("sort", sort?.id!!)
            presenter?.getParam()?.put("page", 1)
            presenter?.getShopSearch()
        }

        screens?.run {
            if (screens?.isNotEmpty() == true){
                for(item in  screens!!){
                    item?.selected = item?.name == "全部"
                }
            }
        }
        filterPopWindow = FilterPopWindow(this,screens)
        // Choosing "全部" shows the generic "筛选" label again, and its id is still sent as screenId.
        filterPopWindow?.setFilterListener { screen ->
            binding.filterTv.text = if("全部" == screen?.name) "筛选" else screen?.name
            val screenId = screen.id
            presenter?.getParam()?.put("screenId", screenId)
            presenter?.getParam()?.put("page", 1)
            presenter?.getShopSearch()
        }
    }
    override fun createPresenter() = LibRewardSearchPresenter(this)

    /**
     * 搜索框推荐数据返回
     */
    @SuppressLint("SetTextI18n")
    override fun getDataSuccess(bean: RewardRecommendBean?) {
        // The hot and guess sections are handled separately; a null bean, or a null or empty list,
        // leaves that section as it was. Each filled section gets its own adapter built over the
        // bean's list.
        if(bean != null){
            bean.hot?.run {
                if (bean.hot?.isNotEmpty() == true){
                    binding.hotSearchRecycleView.visibility = View.VISIBLE
                    binding.hotSearchTitle.visibility = View.VISIBLE
                    binding.hotSearchRecycleView.layoutManager = LinearLayoutManager(this@LibRewardSearchActivity, RecyclerView.VERTICAL, false)
                    val adapter = object :
                        BaseQuickAdapter<RewardRecommendBean.Recommend, BaseViewHolder>(
                            R.layout.item_reward_search_main, bean.hot
                        ) {
                        @SuppressLint("CheckResult")
                        override fun convert(
                            holder: BaseViewHolder,
                            item: RewardRecommendBean.Recommend
                        ) {
                            holder.setText(R.id.tv_text, item.title)
                            ImageLoader.getInstance().showImage(this@LibRewardSearchActivity,item.coverUrl,holder.getView(R.id.iv_pic))
                            // Set visible first because a recycled holder may still carry the
                            // hidden state from the else branch below.
                            holder.setVisible(R.id.rank_icon, true)
                            // Only positions 0 to 3 get a rank drawable; other positions hide the
                            // icon here.
                            val position = item.position
                            // The badge follows the item's own position field, not its place in
                            // the adapter. Example: an item at row 5 with position 0 still gets
                            // the top1 drawable.
                            when (position) {
                                0 -> holder.setImageDrawable(
                                    R.id.rank_icon,
                                    this@LibRewardSearchActivity.getDrawable(R.drawable.lib_reward_search_top1)
                                )

                                1 -> holder.setImageDrawable(
                                    R.id.rank_icon,
                                    this@LibRewardSearchActivity.getDrawable(R.drawable.lib_reward_search_top2)
                                )

                                2 -> holder.setImageDrawable(
                                    R.id.rank_icon,
                                    this@LibRewardSearchActivity.getDrawable(R.drawable.lib_reward_search_top3)
                                )

                                3 -> holder.setImageDrawable(
                                    R.id.rank_icon,
                                    this@LibRewardSearchActivity.getDrawable(R.drawable.lib_reward_search_top4)
                                )

                                else -> holder.setVisible(R.id.rank_icon, false)
                            }
                        }
                    }
                    binding.hotSearchRecycleView.adapter = adapter

                    // Tapping a hot item opens the detail page with source "搜索页" and an empty
                    // keyword argument.
                    adapter.setOnItemClickListener { adapter, _, position ->
                       val  item = adapter.data[position]
                        if (item is RewardRecommendBean.Recommend) {
                            MinePath.openRewardPdpActivity(this@LibRewardSearchActivity,item.id,"搜索页","")
                        }
                    }
                }
            }
            bean.guess?.run {
                if (bean.guess?.isNotEmpty() == true){
                    binding.guessYouLikeRecycleView.visibility = View.VISIBLE
                    binding.guessYouLikeTitle.visibility = View.VISIBLE
                    val adapter = object :
                        BaseQuickAdapter<RewardRecommendBean.Recommend, BaseViewHolder>(
                            R.layout.item_reward_search_main, bean.guess
                        ) {
                        @SuppressLint("CheckResult")
                        override fun convert(
                            holder: BaseViewHolder,
                            item: RewardRecommendBean.Recommend
                        ) {
                            holder.setText(R.id.tv_text, item.title)
                            // Guess items never show a rank badge, so it is hidden for every row.
                            holder.setVisible(R.id.rank_icon, false)
                            ImageLoader.getInstance().showImage(this@LibRewardSearchActivity,item.coverUrl,holder.getView(R.id.iv_pic))
                        }
                    }
                    binding.guessYouLikeRecycleView.adapter = adapter
                    adapter.setOnItemClickListener { adapter, _, position ->
                        val  item = adapter.data[position]
                        if (item is RewardRecommendBean.Recommend) {
                            MinePath.openRewardPdpActivity(this@LibRewardSearchActivity,item.id,"搜索页","")
                        }
                    }
                    binding.guessYouLikeRecycleView.layoutManager = LinearLayoutManager(this@LibRewardSearchActivity,LinearLayoutManager.VERTICAL,false)
                }
            }
        }
    }

    /**
     * 赏品列表返回
     * @param productListBean 赏品列表
     */
    override fun productListSuccess(productListBean: RewardProductListBean) {
        // A null, missing or empty list returns before any view changes, so the grid and the
        // filter bar keep their previous state and no rows are appended.
        if(productListBean == null) return
        if(productListBean.list == null) return
        if(productListBean.list!!.isEmpty()) return

        // 判断是否显示筛选框  如果只有一条数据  并且当前 走的是搜索
        if ( productListBean.list!!.size == 1  && productListBean.list!!.get(0).itemType == 0){
            // A single row of itemType 0 shows the filter bar only while a screen other than the
            // default 1 is active. Example: screenId 3 shows the bar and screenId 1 hides it. A
            // missing screenId also hides it.
            if ( presenter?.getParam()?.get("screenId") != 1 && presenter?.getParam()?.get("screenId") != null) {
                binding.filterLayout.visibility = View.VISIBLE
            } else {
                binding.filterLayout.visibility = View.GONE
            }
        }else{
            // 大于  一条 展示 筛选条件
            binding.filterLayout.visibility = View.VISIBLE
        }

        // A fresh layout manager and adapter are created when there is no adapter yet or the page
        // parameter equals 1; any other page goes to the append branch.
        if (productAdapter == null || presenter?.getParam()?.get("page") == 1) {
            val gridLayoutManager  = GridLayoutManager(this,2)
            gridLayoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // 越界的位置按单列处理
                    val itemType = if (position < productListBean.list!!.size) productListBean.list!![position].itemType else 1
                    // itemType 1 takes one of the two columns and any other type spans both.
                    // Example: types [1, 1, 0] give two cells side by side and then one full-width
                    // row.
                    return if (itemType == 1) 1 else 2
                }
            })
            binding?.productRecycleView?.layoutManager = gridLayoutManager
            productAdapter = LibMineRewardCenterAdapter()
            productAdapter?.setItemClickListener(this)
            binding?.productRecycleView?.adapter = productAdapter
            // The adapter is filled only after it has been attached to the RecyclerView with the
            // click listener set.
            productAdapter?.setList(productListBean!!.list!!)

        } else {
            // Each appended page installs a new layout manager, whose lookup reads the adapter's
            // full data so that rows from every loaded page are sized.
            val gridLayoutManager  = GridLayoutManager(this,2)

            gridLayoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val data = productAdapter?.data
                    return if (data!![position].itemType == 1) 1 else 2
                }
            })
            binding?.productRecycleView?.layoutManager = gridLayoutManager
            // The new page's rows go after the rows already loaded; the page number itself is not
            // changed here.
            productAdapter?.addData(productListBean!!.list!!)

        }
        if(productListBean!!.list!!.size == 1  && productListBean.list!![0].itemType!=1
            &&  productAdapter?.data != null &&  productAdapter?.data!!.size == 1){

        }else{

        }

    }

    /**
     * Each click stream passes only its first click in every 500 ms window, so rapid taps open a
     * pop-up or run a search once.
     */
    private fun initListener() {
        //排序
        RxView.clicks(binding.sortComprehensive)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                // The negative offsets of 14dp and 13dp move the dropdown left and up from the
                // sort label.
                sortPopWindow?.showAsDropDown(
                    binding.sortComprehensive,
                    -DensityUtils.dp2px(this,14),
                    -DensityUtils.dp2px(this,13)
                )
            }

        //筛选
        RxView.clicks(binding.filterTv)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                // The x offset is the whole screen width in pixels, unlike the dp offsets used for
                // the sort window.
                filterPopWindow?.showAsDropDown(
                    binding.filterTv,
                    DeviceUtils.getScreenWidth(this),
                    -DensityUtils.dp2px(this,13)
                )
            }

        RxView.clicks(binding.btnSearch)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                //点击搜索按钮
                searchItem(binding.tvSearch?.text.toString())
            }

    }

    /**
     *  赏品 卡片点击事件返回
     * @param item 赏品
     * @param position  位置
     */
    override fun onItemClick(item: RewardProductListBean.ProductBean, position: Int) {
        //搜索结果页
        MinePath.openRewardPdpActivity(this, item.id,"搜索结果页",binding.tvSearch?.text.toString())
    }

    @SuppressLint("SetTextI18n")
    override fun getDataFailed(err: String?) {

    }

    /**
     * A failed product request leaves the current results and the filter bar as they are.
     */
    override fun productListFailed() {

    }

}
