/*
 * Shows a drop-down list of Sort options, highlighting the selected one in #D70050 and drawing the
 * others in black. It uses the same mechanism as the filter popup, but has no reset button. A row
 * tap clears every other item's isSelected flag, sets the tapped one, reports it through
 * OnSortClickListener and dismisses. Selection is stored in the caller's Sort objects themselves.
 * updateSelected lets the caller choose an item by id, and showAsDropDown rebinds the rows so they
 * reflect those flags.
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

public class SortPopWindow extends PopupWindow {

    private Context context;
    private View mMenuView;
    private BaseQuickAdapter storPopUpAdapter;
    /**
     * The caller's list, whose Sort objects carry the selection flag that the adapter renders.
     */
    private List<RewardCenterBean.Sort> mDataList;
    /**
     * Read only inside the item-click handler, so it can be set after construction.
     */
    private OnSortClickListener listener;

    public SortPopWindow(Activity context, List<RewardCenterBean.Sort> mDataList) {
        super(context);
        this.context = context;
        this.mDataList = mDataList;
        Init();
    }

    private void Init() {
        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent; the size comes from the WRAP_CONTENT values set below instead
        // of the layout root.
        mMenuView = inflater.inflate(R.layout.layout_stor_pop_window, null);
        RecyclerView recycler = mMenuView.findViewById(R.id.pop_layout);
        storPopUpAdapter = new BaseQuickAdapter<RewardCenterBean.Sort, BaseViewHolder>(R.layout.item_pop_window) {
            @Override
            protected void convert(@NotNull BaseViewHolder helper, RewardCenterBean.Sort item) {
                helper.setText(R.id.text, item.getName());
                helper.setTextColor(R.id.text, item.isSelected() ? Color.parseColor("#D70050") : Color.BLACK);
            }
        };
        storPopUpAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The tapped row's TextView is coloured directly for immediate feedback, and the
                // full rebind follows.
                TextView text = view.findViewById(R.id.text);
                if (mDataList != null && !mDataList.isEmpty()) {
                    for (int i = 0; i < mDataList.size(); i++) {
                        RewardCenterBean.Sort item = mDataList.get(i);
                        if (item != null){
                            // Only the tapped index stays selected; for example, tapping position
                            // 0 of three items leaves the flags true, false, false.
                            item.setSelected(i == position);
                            if (i == position) {
                                text.setTextColor(item.isSelected() ? Color.parseColor("#D70050") : Color.BLACK);
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
                // The listener gets the tapped item with its flag already set, and the popup then
                // closes.
                if (listener != null){
                    listener.itemClick(mDataList.get(position));
                }
                dismiss();
            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setAdapter(storPopUpAdapter);
        storPopUpAdapter.setList(mDataList);
        //设置弹出窗体的View
        this.setContentView(mMenuView);
        //设置软键盘模式
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // With the transparent background set below, focusability lets an outside touch or the
        // back key close the popup.
        this.setFocusable(true);
        //实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0x00000000);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // Touches that land on the root view itself are consumed here.
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // Rebinding after showing picks up any flags changed while the popup was hidden.
        super.showAsDropDown(anchor, xoff, yoff);
        
        // 显示时刷新数据，确保UI状态正确
        if (storPopUpAdapter != null) {
            storPopUpAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Selects each item whose id equals selectedId and clears the rest; an unknown id leaves
     * nothing selected. The adapter is then given the list again and rebound.
     */
    public void updateSelected(int selectedId) {
        if (mDataList != null) {
            for (RewardCenterBean.Sort item : mDataList) {
                if (item != null) {
                    item.setSelected(item.getId() == selectedId);
                }
            }
        }
        if (storPopUpAdapter != null) {
            storPopUpAdapter.setList(mDataList);
            storPopUpAdapter.notifyDataSetChanged();
        }
    }

    public void setOnSortClickListener(OnSortClickListener listener) {
        this.listener = listener;
    }

    /**
     * Callback fired with the tapped Sort item just before the popup dismisses.
     */
    public interface OnSortClickListener {
        void itemClick(RewardCenterBean.Sort item);
    }
}
