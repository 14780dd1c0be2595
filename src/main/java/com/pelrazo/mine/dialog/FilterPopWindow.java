/*
 * Shows a drop-down list of Screen filter options, with the selected option in #D70050 and the
 * others in black. Tapping a row makes it the only selected item, reports it to the FilterListener
 * and closes the popup. The reset button selects only items named "全部", reports each of them and
 * closes. Selection lives in the isSelected flag of the caller's Screen objects, which this popup
 * changes in place. updateSelected lets the caller set the selection by id, and showAsDropDown
 * rebinds the rows so they match those flags.
 */
package com.pelrazo.mine.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelrazo.framework.bean.reward.RewardCenterBean;
import com.pelrazo.mine.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * @Desc 筛选PopWindow
 */
public class FilterPopWindow extends PopupWindow {

    /**
     * Activity passed to the constructor, used for inflating the layout and creating the list's
     * layout manager.
     */
    private Context context;
    private View mMenuView;
    private BaseQuickAdapter filterPopUpAdapter;
    /**
     * The caller's list; its Screen objects' selected flags are both read and written here.
     */
    private List<RewardCenterBean.Screen> mDataList;
    /**
     * Consulted only when an item is clicked, so it may be assigned at any time after
     * construction.
     */
    public FilterListener filterListener;

    public FilterPopWindow(Activity context, List<RewardCenterBean.Screen> mDataList) {
        super(context);
        this.context = context;
        this.mDataList = mDataList;
        // The whole view tree and adapter are built inside the constructor, before any listener
        // can be set.
        Init();
    }

    private void Init() {
        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so the layout's own root size is ignored; the WRAP_CONTENT
        // width and height set below decide the popup size.
        mMenuView = inflater.inflate(R.layout.layout_filter_pop_window, null);
        RecyclerView recycler = mMenuView.findViewById(R.id.pop_layout);
        filterPopUpAdapter = new BaseQuickAdapter<RewardCenterBean.Screen, BaseViewHolder>(R.layout.item_pop_window) {
            @Override
            protected void convert(@NotNull BaseViewHolder helper, RewardCenterBean.Screen item) {
                helper.setText(R.id.text, item.getName());
                helper.setTextColor(R.id.text, item.isSelected() ? Color.parseColor("#D70050") : Color.BLACK);
            }
        };
        filterPopUpAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The tapped row's TextView is recoloured directly so the highlight shows at once,
                // before notifyDataSetChanged rebinds every row.
                TextView text = view.findViewById(R.id.text);
                if (mDataList != null && !mDataList.isEmpty()) {
                    for (int i = 0; i < mDataList.size(); i++) {
                        RewardCenterBean.Screen item = mDataList.get(i);
                        if (item != null){
                            // Exactly the tapped index ends up selected; for example, tapping
                            // position 2 of four items leaves the flags false, false, true, false.
                            item.setSelected(i == position);
                            if (i == position) {
                                text.setTextColor(item.isSelected() ? Color.parseColor("#D70050") : Color.BLACK);
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
                // The listener receives the tapped item after its flag has already been set to
                // true.
                if (filterListener != null){
                    filterListener.itemClick(mDataList.get(position));
                }
                // The popup closes after every pick, so a choice is made in one tap.
                dismiss();
            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setAdapter(filterPopUpAdapter);
        filterPopUpAdapter.setList(mDataList);

        //设置弹出窗体的View
        this.setContentView(mMenuView);
        //设置软键盘模式
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable together with the non-null transparent background lets a touch outside the
        // popup or the back key dismiss it.
        this.setFocusable(true);
        //实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0x00000000);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // Returning true consumes touches that reach the root view itself, so they are not passed
        // on.
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        TextView reset_btn = mMenuView.findViewById(R.id.reset_btn);
        reset_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDataList != null && !mDataList.isEmpty()) {
                    for (int i = 0; i < mDataList.size(); i++) {
                        RewardCenterBean.Screen item = mDataList.get(i);
                        if (item != null){
                            // Every item whose name is "全部" becomes selected and all others are
                            // cleared; if several items share that name, each one is reported to
                            // the listener in list order.
                            boolean selected = "全部".equals(item.getName());
                            item.setSelected(selected);
                            if ("全部".equals(item.getName()) && filterListener != null){
                                filterListener.itemClick (mDataList.get(i));
                            }
                        }
                    }
                }
                // The rows are refreshed and the popup is closed even when the list is null or
                // empty, in which case nothing is reported.
                filterPopUpAdapter.notifyDataSetChanged();
                dismiss();
            }
        });
    }

    /**
     * 更新选择状态并刷新UI
     * @param selectedId 选中的ID
     */
    public void updateSelected(int selectedId) {
        // Selects the items whose id equals selectedId and clears the rest; if no id matches,
        // nothing remains selected.
        if (mDataList != null) {
            for (RewardCenterBean.Screen item : mDataList) {
                if (item != null) {
                    item.setSelected(item.getId() == selectedId);
                }
            }
        }
        
        if (filterPopUpAdapter != null) {
            // The list is handed to the adapter again and then rebound, so the rows show the new
            // flags.
            filterPopUpAdapter.setList(mDataList);
            filterPopUpAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // Flags may have changed through updateSelected or the caller while the popup was hidden,
        // so the rows are rebound each time it is shown.
        super.showAsDropDown(anchor, xoff, yoff);
        
        // 显示时刷新数据，确保UI状态正确
        if (filterPopUpAdapter != null) {
            filterPopUpAdapter.notifyDataSetChanged();
        }
    }

    public void setFilterListener(FilterListener listener) {
        this.filterListener = listener;
    }

    /**
     * Callback for a filter choice, fired on a row tap and on reset.
     */
    public interface FilterListener {
        void itemClick(RewardCenterBean.Screen item);
    }
}
