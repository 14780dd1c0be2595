/*
 * Gives the cells of a three-column grid 11 units of spacing per cell, with the outer edges left
 * flush; the cell's column is taken from its adapter position. Any other span count gets no
 * spacing. The value passed to DensityUtils.dp2px sets each side.
 */
package com.pelrazo.detail.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrazo.base.util.DensityUtils;

public class LibDetailClockDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The base implementation leaves every side at zero, so any side not set below stays zero.
        super.getItemOffsets(outRect, view, parent, state);
        // The cast throws ClassCastException unless the RecyclerView uses a GridLayoutManager.
        GridLayoutManager gridLayoutManager = ((GridLayoutManager) parent.getLayoutManager());
        int spanCount = gridLayoutManager.getSpanCount();
        int itemPosition = gridLayoutManager.getPosition(view);
        int spanSize = gridLayoutManager.getSpanSizeLookup().getSpanSize(itemPosition);
        //控制前3列
        if (spanCount == 3) {
            // Position 4 gives 4 % 3 = 1, the middle column, which gets 5.5 on both sides.
            int column = itemPosition % 3;
            if (column == 0) {
                outRect.right = DensityUtils.dp2px(parent.getContext(), 11);
            } else if (column == 1) {
                outRect.left = DensityUtils.dp2px(parent.getContext(), 5.5f);
                outRect.right = DensityUtils.dp2px(parent.getContext(), 5.5f);
            } else if (column == 2) {
                outRect.left = DensityUtils.dp2px(parent.getContext(), 11);
            }
        }
    }


}
