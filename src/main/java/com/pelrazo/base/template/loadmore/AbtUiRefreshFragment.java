package com.pelrazo.base.template.loadmore;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelrazo.base.base.BasePresenter;
import com.pelrazo.base.template.universal.AbtMvpFragment;
import com.pelrazo.base.widget.refresh.GSUIRefreshList;

/**
 * 刷新列表 Fragment 模板
 * <p>
 * The subclass assigns its GSUIRefreshList to refreshFrame in initView(view) before calling
 * super.initView(view), which gives the list a vertical layout manager and the adapter from
 * getAdapter(), and sends every pull-refresh and load-more to requestData(page). Once the
 * subclass's initView has run, isAutoRequestData() true starts the first load from startPage.
 */
public abstract class AbtUiRefreshFragment<T, P extends BasePresenter> extends AbtMvpFragment<P> {

    public GSUIRefreshList<T> refreshFrame;

    /**
     * The list's adapter, asked for once in initView(view).
     */
    public abstract BaseQuickAdapter<T, BaseViewHolder> getAdapter();

    /**
     * Whether the first page loads by itself once the view is set up; false when the subclass
     * sends the first request itself.
     */
    public boolean isAutoRequestData() {
        return true;
    }

    /**
     * Whether the next page loads as soon as the list is scrolled to its end, rather than only
     * when the footer is pulled up.
     */
    public boolean autoLoadMore() {
        return true;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        refreshFrame.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        refreshFrame.setAdapter(getAdapter());
        refreshFrame.refreshLayout.setEnableAutoLoadMore(autoLoadMore());
        refreshFrame.setRequestData(this::requestData);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // super runs initView(view), so the subclass's settings (startPage…) are in place here.
        super.onViewCreated(view, savedInstanceState);
        if (isAutoRequestData()) {
            refreshFrame.refreshFirstData();
        }
    }
}
