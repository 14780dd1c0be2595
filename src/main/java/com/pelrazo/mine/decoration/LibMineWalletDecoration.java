/*
 * Adds horizontal gaps between grid items in groups of three positions: position 0 of each group
 * gets 7dp on the right, position 1 gets 3.5dp on each side, and position 2 gets 7dp on the left,
 * so neighbouring items end up 10.5dp apart (7 + 3.5, then 3.5 + 7).
 */
package com.pelrazo.mine.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrazo.base.util.DensityUtils;

public class LibMineWalletDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        Context context = parent.getContext();
        // The parent must use a GridLayoutManager, because any other manager makes this cast throw
        // ClassCastException.
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        // The adapter position alone picks the group slot; span sizes are never consulted.
        int position = layoutManager.getPosition(view);
        if (position % 3 == 0) {
            outRect.right = DensityUtils.dp2px(context, 7);
        } else if (position % 3 == 1){
            outRect.left = DensityUtils.dp2px(context, 3.5f);
            outRect.right = DensityUtils.dp2px(context, 3.5f);
        }else if (position % 3 == 2){
            outRect.left = DensityUtils.dp2px(context, 7);
        }
    }
}
