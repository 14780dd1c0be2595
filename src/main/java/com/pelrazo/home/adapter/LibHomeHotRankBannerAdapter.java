/*
 * Feeds a banner whose pages are each a list of hot-rank entries, so its data is a list of lists.
 * Each page is a full-size vertical RecyclerView created in onCreateHolder and filled in
 * onBindView with a LibHomeHotRankAdapter built from that page's list.
 */
package com.pelrazo.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrazo.framework.bean.home.NewHomeBean;
import com.pelrazo.home.widget.hotrank.LibHomeHotRankAdapter;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class LibHomeHotRankBannerAdapter extends BannerAdapter<List<NewHomeBean.RankDTO.ListDTO>, LibHomeHotRankBannerAdapter.HotRankViewHolder> {
    private Context mContext;

    /**
     * Replaces the page lists in place and redraws every page; the order of the given list becomes
     * the page order.
     */
    public void updateData(List<List<NewHomeBean.RankDTO.ListDTO>> list) {
        mDatas.clear();
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    public LibHomeHotRankBannerAdapter(List<List<NewHomeBean.RankDTO.ListDTO>> mDatas, Context mContext) {
        super(mDatas);
        this.mContext = mContext;
    }


    @Override
    public HotRankViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The page view is built in code without a layout file and fills the banner page.
        RecyclerView recyclerView = new RecyclerView(mContext);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        recyclerView.setLayoutParams(params);
        return new HotRankViewHolder(recyclerView);
    }

    @Override
    public void onBindView(HotRankViewHolder holder, List<NewHomeBean.RankDTO.ListDTO> data, int position, int size) {
        // A new adapter and layout manager are set on every bind, so a recycled page shows only
        // the list for its new position.
        LibHomeHotRankAdapter hotRankAdapter = new LibHomeHotRankAdapter(data);
        holder.rvList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        holder.rvList.setAdapter(hotRankAdapter);
    }

    public static class HotRankViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView rvList;
        public HotRankViewHolder(@NonNull View itemView) {
            super(itemView);
            // The cast needs itemView to be a RecyclerView, which onCreateHolder guarantees.
            this.rvList = (RecyclerView) itemView;
        }
    }
}
