/*
 * Adjusts AppBarLayout fling handling: onNestedPreScroll records whether the last pre-scroll moved
 * with positive dy, and onNestedFling uses that to correct the sign of the fling velocity. For
 * flings with negative corrected velocity it decides the consumed flag from the RecyclerView
 * target, or from the RecyclerView inside a SwipeRefreshLayout, before passing everything to the
 * base behavior. Because isPositive is shared between the two callbacks, the pre-scroll must come
 * before the fling for the correction to reflect it.
 */
package com.pelrazo.framework.widget.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Description : 控制惯性滑动
 */
public class FlingBehavior extends AppBarLayout.Behavior {


    /**
     * TOP_CHILD_FLING_THRESHOLD 参数用于判断当前fling事件是否视为已消耗
     */
    private final static int TOP_CHILD_FLING_THRESHOLD = 3;

    /**
     * True when the last pre-scroll had dy greater than 0; false initially and after a dy of 0.
     */
    private boolean isPositive;


    public FlingBehavior() {
        super();
    }

    public FlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Forwards unchanged to the base behavior.
     */
    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, float velocityX, float velocityY, boolean consumed) {
        // Forces the velocity sign to agree with the last pre-scroll direction: with isPositive
        // true and velocityY -800 the value becomes 800, and with isPositive false and velocityY
        // 800 it becomes -800.
        final float modifyVelocityY = (velocityY > 0 && !isPositive || velocityY < 0 && isPositive) ? velocityY * -1 : velocityY;
        // Only negative velocities recompute consumed; positive ones pass the caller's flag
        // through.
        if (modifyVelocityY < 0) {
            if (target instanceof RecyclerView) {
                consumed = calculateConsumed((RecyclerView) target);
            } else if (target instanceof SwipeRefreshLayout) {
                SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) target;
                // Only the first child of the refresh layout is checked; if it is not a
                // RecyclerView, consumed keeps the caller's value.
                if (refreshLayout.getChildCount() > 0 && refreshLayout.getChildAt(0) instanceof RecyclerView) {
                    RecyclerView childRecyclerView = (RecyclerView) refreshLayout.getChildAt(0);
                    consumed = calculateConsumed(childRecyclerView);
                }
            }
        }
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, modifyVelocityY, consumed);
    }

    public boolean calculateConsumed(RecyclerView childRecyclerView) {
        // For example, a first attached child at adapter position 4 gives true, while position 3
        // gives false.
        int firstChildPosition = childRecyclerView.getChildAdapterPosition(childRecyclerView.getChildAt(0));
        //recyclerview 第一个子元素的 position 大于 TOP_CHILD_FLING_THRESHOLD 时视为已消耗
        return firstChildPosition > TOP_CHILD_FLING_THRESHOLD;
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        // Set after the base call, and read by the next onNestedFling.
        isPositive = dy > 0;
    }
}
