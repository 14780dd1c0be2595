/*
 * A FrameLayout that combines a state view (loading, empty, retry, no network), a pull-to-refresh
 * and load-more layout, and a RecyclerView into one paged list. Pull gestures, the retry button
 * and the optional scroll listener all end in RequestData.requestDataMethod with a page number,
 * after setting myLayoutState. The caller reports back through refreshSuccess or onErrorData.
 * refreshSuccess uses that state to replace or append adapter data and to choose the state view
 * and the load-more flag, then resets the state to NONE. An adapter and a RequestData must be set
 * before results arrive.
 */
package com.pelrazo.base.widget.refresh;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelrazo.base.R;
import com.pelrazo.base.util.LogUtils;
import com.pelrazo.base.util.NetworkUtils;
import com.pelrazo.base.util.ResUtils;
import com.pelrazo.base.widget.state.GSUIStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class GSUIRefreshList<T> extends FrameLayout implements OnLoadMoreListener, OnRefreshLoadMoreListener {

    private static final String TAG = GSUIRefreshList.class.getSimpleName();

    public static final int PAGE_SIZE = 20;

    public Context context;
    private View view;
    public GSUIStateView stateView;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;

    /**
     * Page number for the first request. Every refresh resets page to this value, and
     * showErrorView compares against it to tell a first-page error from a later-page one.
     */
    public int startPage = 0;
    /**
     * Page most recently requested. onLoadMore pre-increments it, so after a failed load-more it
     * stays one past the last page that loaded.
     */
    public int page = 0;

    private int stateViewBackgroundColor;

    /**
     * Set just before each request and read by refreshSuccess to choose between replacing and
     * appending data; refreshSuccess and onErrorData reset it to NONE.
     */
    public LayoutState myLayoutState = LayoutState.NONE;

    /**
     * Guards showEmptyItem so the no-more-data footer is added at most once until unShowEmptyItem
     * clears it.
     */
    private boolean isNoMoreData = false;
    private boolean canLoadingMore = true;
    private boolean canRefresh = true;
    private boolean canShowFooter = false;//无更多数据时 是否展示 footer
    private boolean initShowStateView = true;//初次加载是否显示缺省页 默认显示

    /**
     * Item position at which the scroll listener last fired a load-more. It is reset to 0 on each
     * refresh so the first page can trigger again.
     */
    private int loadDataSize = 0;

    private RequestData requestData;
    private RelativeLayout relativeLayout;
    public BaseQuickAdapter<T, BaseViewHolder> mAdapter;

    private String firstEmptyContent, secondEmptyContent;

    public GSUIRefreshList(Context context) {
        this(context, null);
    }

    public GSUIRefreshList(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GSUIRefreshList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Attributes are read before initView because it uses stateViewBackgroundColor and
        // initShowStateView.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GSUIRefreshList, defStyleAttr, 0);
        canLoadingMore = a.getBoolean(R.styleable.GSUIRefreshList_refreshListCanLoadMore, true);
        canRefresh = a.getBoolean(R.styleable.GSUIRefreshList_refreshListCanRefresh, true);
        initShowStateView = a.getBoolean(R.styleable.GSUIRefreshList_refreshListInitShowStateView, true);

        firstEmptyContent = a.getString(R.styleable.GSUIRefreshList_refreshFirstEmptyContent);
        secondEmptyContent = a.getString(R.styleable.GSUIRefreshList_refreshSecondEmptyContent);
        stateViewBackgroundColor =
                a.getColor(R.styleable.GSUIRefreshList_refreshStateViewBgColor, ResUtils.getColor(context,
                        R.color.white));
        a.recycle();

        initView();
    }


    public void setRefreshLayoutBg(int color) {
        refreshLayout.setBackgroundColor(color);

    }

    public void setRelativeLayoutBg(int id) {
        relativeLayout.setBackgroundResource(id);
    }

    public void initView() {
        // Inflating with this as the root attaches the layout directly under this FrameLayout.
        view = LayoutInflater.from(context).inflate(R.layout.gsui_refresh_list, this);
        stateView = (GSUIStateView) view.findViewById(R.id.state_view);
        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refresh_layout);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        relativeLayout = (RelativeLayout) view.findViewById(R.id.relativeLayout);
        setStateViewBg(stateViewBackgroundColor);
        // Pull and load-more gestures are routed to onRefresh and onLoadMore below.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setFooterHeight(30);//底部控件的高度
        refreshLayout.setFooterTriggerRate(0.01f);//底部控件响应区域比例
        if (!initShowStateView) {//初次加载是否显示缺省页
            stateView.showContent();
        } else {
            stateView.showLoading();//初次加载显示loading
        }
        // Retry restarts from the first page through refreshFirstData, which shows loading and
        // disables both gestures until a result arrives.
        stateView.setOnRetryClickListener(new GSUIStateView.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                stateView.startLoadingAnimation();
                refreshFirstData();
            }
        });
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setAdapter(BaseQuickAdapter<T, BaseViewHolder> adapter) {
        mAdapter = adapter;
        recyclerView.setAdapter(mAdapter);
    }

    public BaseQuickAdapter<T, BaseViewHolder> getAdapter() {
        return mAdapter;
    }

    public void setRequestData(RequestData requestData) {
        this.requestData = requestData;
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        myLayoutState = LayoutState.LOADING;
        if (requestData != null) {
            requestData.requestDataMethod(++page);
        }

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = startPage;
        loadDataSize = 0;
        myLayoutState = LayoutState.REFRESHING;
        if (requestData != null) {
            requestData.requestDataMethod(page);
        }
    }

    /**
     * Requires setAdapter first, since the list is written to mAdapter. Example: in state LOADING
     * with three items, finishLoadMore runs and the items are appended; in REFRESHING they replace
     * the data. Any state other than LOADING finishes the refresh animation instead.
     */
    public void refreshSuccess(List<T> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        if (myLayoutState == LayoutState.LOADING) {
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishRefresh();
        }
        // Runs before the adapter is updated, so its size check sees the data from before this
        // result.
        checkIsNoMoreData(list);
        if (myLayoutState == LayoutState.REFRESHINGFRIST || myLayoutState == LayoutState.REFRESHING) {
            mAdapter.setList(list);
        } else if (myLayoutState == LayoutState.LOADING) {
            mAdapter.addData(list);
        }
        myLayoutState = LayoutState.NONE;
    }

    /**
     * With no old data, an empty result shows the empty page. With old data, an empty result shows
     * the empty page only on a refresh and otherwise keeps the list. Any non-empty result shows
     * the list. An empty result always ends with load-more off.
     */
    private void checkIsNoMoreData(List<T> list) {
        if (mAdapter == null) {
            return;
        }
        if (mAdapter.getData().size() == 0) {
            if (list.size() == 0) {
                showEmptyView();
                refreshLayout.setEnableLoadMore(false);
            } else {
                showListView();
                refreshLayout.setEnableLoadMore(canLoadingMore);
            }
        } else {
            if (list.size() == 0) {
                if (myLayoutState == LayoutState.REFRESHINGFRIST || myLayoutState == LayoutState.REFRESHING) {
                    showEmptyView();
                } else {
                    showListView();
                }
                refreshLayout.setEnableLoadMore(false);
            } else {
                showListView();
                refreshLayout.setEnableLoadMore(canLoadingMore);
            }
        }
    }

    public void showEmptyView() {
        stateView.showEmpty(firstEmptyContent, secondEmptyContent);
    }

    /**
     * Re-enables both gestures from the stored flags, undoing the disabling done by
     * refreshFirstData and showErrorView.
     */
    public void showListView() {
        stateView.showContent();
        refreshLayout.setEnableLoadMore(canLoadingMore);
        refreshLayout.setEnableRefresh(canRefresh);
    }

    /**
     * An error on startPage replaces the list with the retry or no-network view, depending on
     * connectivity. An error on a later page keeps the list and marks it as having no more data.
     */
    private void showErrorView() {
        refreshLayout.setEnableLoadMore(false);
        if (myLayoutState == LayoutState.LOADING) {
            refreshLayout.finishLoadMore();
        }
        if (myLayoutState == LayoutState.REFRESHING) {
            refreshLayout.finishRefresh();
        }
        if (page == startPage) { // 首页出错,有网络显示重试,无网络显示无网络
            if (NetworkUtils.isConnected()) {
                stateView.showRetry();
            } else {
                stateView.showNetError();
            }
        } else {
            showEmptyItem();
        }
        // Load-more stays off until a successful result calls showListView. Pull refresh stays
        // off only for a first-page error, so a later-page error can still be refreshed.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(page != startPage && canRefresh);
    }

    /**
     * 展示 无更多数据 footer
     */
    public void showEmptyItem() {
        if (!isNoMoreData) {
            // The footer is added only when canShowFooter is set, but isNoMoreData becomes true
            // either way.
            if (mAdapter != null && canShowFooter) {//没有更多数据是否显示无更多数据 footer
                mAdapter.addFooterView(getFooterView(), 0);
            }
        }
        isNoMoreData = true;
    }

    /**
     * 取消 无更多数据 footer
     */
    public void unShowEmptyItem() {
        if (isNoMoreData) {
            if (mAdapter != null) {
                // Removes every footer view on the adapter, not only the no-more-data footer.
                mAdapter.removeAllFooterView();
            }
        }
        isNoMoreData = false;
    }

    public void onErrorData() {
        showErrorView();
        // Reset only after showErrorView, because that method reads the state to decide which
        // animation to finish.
        myLayoutState = LayoutState.NONE;
    }

    public void refreshData() {
        // Plays the pull animation and reaches onRefresh, keeping the current list visible, unlike
        // refreshFirstData, which shows the full-page loading view.
        refreshLayout.autoRefresh();
    }

    public void refreshFirstData() {
        page = startPage;
        loadDataSize = 0;
        // REFRESHINGFRIST makes refreshSuccess replace the data, and show the empty page when the
        // result is empty.
        myLayoutState = LayoutState.REFRESHINGFRIST;
        stateView.showLoading();
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        if (requestData != null) {
            requestData.requestDataMethod(page);
        }
    }

    /**
     * 不在顶部时回到顶部,已在顶部时刷新
     */
    public void scrollToTopWithRefresh() {
        // The cast needs a LinearLayoutManager or a subclass such as GridLayoutManager. A result
        // of -1 (no item fully visible) falls through to a refresh, just like 0.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager != null) {
            int firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
            if (firstVisibleItemPosition > 0) {
                // Stopping an ongoing fling first keeps it from moving the list away again after
                // the jump.
                recyclerView.stopScroll();
                layoutManager.scrollToPosition(0);
            } else {
                refreshLayout.autoRefresh();
            }
        }
    }

    public void scrollToTop() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager != null) {
            // Same position check as scrollToTopWithRefresh, but nothing happens when the list is
            // already at the top.
            int firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
            if (firstVisibleItemPosition > 0) {
                layoutManager.scrollToPosition(0);
            }
        }
    }

    public void setCanLoadingMore(boolean canLoadingMore) {
        // The flag is stored as well because showListView and checkIsNoMoreData reapply it after
        // each result.
        refreshLayout.setEnableLoadMore(canLoadingMore);
        this.canLoadingMore = canLoadingMore;
    }

    public boolean getCanLoadingMore() {
        return canLoadingMore;
    }

    /**
     * 需要手动调用这个方法才能生效
     */
    public void addScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager == null) {
                    return;
                }
                // itemCount here is the last index, so the trigger is three items before the end.
                // Example: with 20 items, itemCount is 19. When position 17 is the last laid-out
                // child and 19 minus loadDataSize 0 exceeds 3, loadDataSize becomes 17 and
                // onLoadMore fires. Further scrolling at 17 gives 19 - 17 = 2, so it does not fire
                // again until more items arrive.
                int itemCount = layoutManager.getItemCount() - 1;
                // Takes the last attached child view, whose adapter position is read next. It is
                // null when no children are attached.
                View lastChildView = layoutManager.getChildAt(layoutManager.getChildCount() - 1);
                if (lastChildView == null) {
                    return;
                }
                int lastPosition = layoutManager.getPosition(lastChildView);
                LogUtils.d(TAG, "onScrolled  itemCount-->" + itemCount + " lastPosition-->" + lastPosition);
                if (lastPosition == itemCount - 2) {
                    if (itemCount - loadDataSize > 3) {
                        loadDataSize = lastPosition;
                        LogUtils.d(TAG, "onLoadMore");
                        onLoadMore(refreshLayout);
                    }
                }
            }
        });
    }


    /**
     * Inflated against recyclerView without attaching, so it gets list layout params. A new view
     * is created on each call.
     */
    private View getFooterView() {
        View view = LayoutInflater.from(context).inflate(R.layout.gsui_refresh_list_footer_none_more_data,
                recyclerView, false);
        return view;
    }

    /**
     * 增加headView
     */
    public void addHeaderView(int headView) {
        // Requires setAdapter first, since the header is added to mAdapter.
        View view = LayoutInflater.from(context).inflate(headView,
                recyclerView, false);
        mAdapter.addHeaderView(view);
    }

    public boolean getCanRefresh() {
        return canRefresh;
    }

    public void setCanRefresh(boolean canRefresh) {
        refreshLayout.setEnableRefresh(canRefresh);
        this.canRefresh = canRefresh;
    }

    public boolean isCanShowFooter() {
        return canShowFooter;
    }


    public void setCanShowFooter(boolean canShowFooter) {
        // Only affects later showEmptyItem calls; a footer already shown stays.
        this.canShowFooter = canShowFooter;
    }

    /**
     * NONE is idle and LOADING appends. REFRESHING and REFRESHINGFRIST both replace data; the
     * second is set only by refreshFirstData.
     */
    public enum LayoutState {
        NONE,
        LOADING,
        REFRESHING,
        REFRESHINGFRIST
    }

    public void setStateViewBg(int color) {
        // Does nothing if called before initView has found the state view.
        if (stateView != null) {
            stateView.setBgColor(color);
        }
    }

    public void onThemeChanged(boolean night) {
    }
}
