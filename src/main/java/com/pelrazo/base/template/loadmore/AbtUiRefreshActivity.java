package com.pelrazo.base.template.loadmore;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelrazo.base.base.BasePresenter;
import com.pelrazo.base.template.universal.AbtMvpActivity;
import com.pelrazo.base.widget.refresh.GSUIRefreshList;

/**
 * 刷新列表 Activity 模板
 * <p>
 * The subclass finds its GSUIRefreshList in its own layout and assigns it to refreshFrame before
 * calling super.initView(), which gives the list a vertical layout manager, the adapter from
 * getAdapter(), the decoration from getItemDecoration() and sends every pull-refresh and
 * load-more to requestData(page). The first request is the subclass's own call.
 */
public abstract class AbtUiRefreshActivity<T, P extends BasePresenter> extends AbtMvpActivity<P> {

    public GSUIRefreshList<T> refreshFrame;

    /**
     * The list's adapter, asked for once in initView().
     */
    public abstract BaseQuickAdapter<T, BaseViewHolder> getAdapter();

    /**
     * A decoration for the list, or null for none.
     */
    public RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        refreshFrame.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        refreshFrame.setAdapter(getAdapter());
        RecyclerView.ItemDecoration itemDecoration = getItemDecoration();
        if (itemDecoration != null) {
            refreshFrame.recyclerView.addItemDecoration(itemDecoration);
        }
        refreshFrame.setRequestData(this::requestData);
    }
}
