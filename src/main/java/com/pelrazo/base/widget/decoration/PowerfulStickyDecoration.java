/*
 * Adds group headers to a vertical RecyclerView, using a PowerGroupListener for group names and
 * header views. getItemOffsets opens a gap above the first row of each group: groupHeight at
 * position 0, and groupHeight plus divideHeight elsewhere. onDrawOver runs after the rows are
 * drawn and paints the background and header view into that gap. With sticky on, the header for
 * child 0 is pinned to the top padding and pushed up when that row ends its group. Header views
 * are measured to the list's inner width and groupHeight, and with the cache on are kept by
 * position until clearCache().
 */
package com.pelrazo.base.widget.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrazo.base.widget.decoration.listener.PowerGroupListener;

import java.util.Objects;

/**
 * Group headers for a vertical list: above the first row of each group (rows whose
 * PowerGroupListener names are equal) it leaves groupHeight free and draws the listener's group
 * view there on the group background. Sticky keeps the current group's header at the top of the
 * list. With the cache on, a built header view is kept by position until clearCache().
 */
public class PowerfulStickyDecoration extends RecyclerView.ItemDecoration {

    private final PowerGroupListener listener;
    private final int groupHeight;
    /**
     * This part of the gap sits above the header and is left unpainted.
     */
    private final int divideHeight;
    private final boolean sticky;
    private final boolean cacheEnable;
    private final Paint backgroundPaint = new Paint();
    /**
     * Filled only when cacheEnable is set; entries stay keyed by the old positions after the data
     * changes, until clearCache().
     */
    private final SparseArray<View> viewCache = new SparseArray<>();

    private PowerfulStickyDecoration(Builder builder) {
        listener = builder.listener;
        groupHeight = builder.groupHeight;
        divideHeight = builder.divideHeight;
        sticky = builder.sticky;
        cacheEnable = builder.cacheEnable;
        backgroundPaint.setColor(builder.groupBackground);
    }

    /**
     * Drops the cached header views, for when the list's data changed.
     */
    public void clearCache() {
        viewCache.clear();
    }

    private String groupName(int position) {
        // Negative positions give null without calling the listener, so isFirstInGroup can look at
        // position - 1 for row 0.
        return position < 0 ? null : listener.getGroupName(position);
    }

    private boolean isFirstInGroup(int position) {
        String name = groupName(position);
        // For names A, A, B, positions 0 and 2 start groups; a row with a null name never does.
        return name != null && (position == 0 || !Objects.equals(name, groupName(position - 1)));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || groupName(position) == null) {
            outRect.set(0, 0, 0, 0);
        } else if (isFirstInGroup(position)) {
            // Row 0 has nothing above it, so it gets no divider gap.
            outRect.set(0, position == 0 ? groupHeight : groupHeight + divideHeight, 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || groupName(position) == null) {
                continue;
            }
            // Translation is included so headers follow rows during item animations.
            int childTop = child.getTop() + Math.round(child.getTranslationY());
            // Child 0 gets its group's header even when it is not the group's first row; with
            // sticky off, it goes to the branch below.
            if (sticky && i == 0) {
                // The first visible row's header stays at the top, pushed up by the next group's.
                int top = parent.getPaddingTop();
                int bottom = top + groupHeight;
                // The pinned header's bottom is capped at the row's bottom only when the row ends
                // its group or the list. With groupHeight 120, top padding 0 and row bottom 80,
                // the header is drawn from -40 to 80.
                if (position + 1 >= state.getItemCount() || isLastInGroup(position)) {
                    bottom = Math.min(bottom, child.getBottom());
                }
                drawGroup(c, position, left, bottom - groupHeight, right);
            } else if (isFirstInGroup(position)) {
                // Fills the gap that getItemOffsets left directly above the row.
                drawGroup(c, position, left, childTop - groupHeight, right);
            }
        }
    }

    private boolean isLastInGroup(int position) {
        // Reached only after onDrawOver has checked that position + 1 is below the item count.
        String next = listener.getGroupName(position + 1);
        return !Objects.equals(groupName(position), next);
    }

    private void drawGroup(Canvas c, int position, int left, int top, int right) {
        // The background is drawn even when the listener returns no view.
        c.drawRect(left, top, right, top + groupHeight, backgroundPaint);
        View view = groupView(position, right - left);
        if (view == null) {
            return;
        }
        c.save();
        // The view was laid out at the origin, so the canvas is moved to the header's slot and
        // restored afterwards.
        c.translate(left, top);
        view.draw(c);
        c.restore();
    }

    private View groupView(int position, int width) {
        View view = cacheEnable ? viewCache.get(position) : null;
        if (view == null) {
            view = listener.getGroupView(position);
            if (view == null) {
                return null;
            }
            // The header is not attached to the list, so it is measured and laid out by hand to
            // exactly width by groupHeight before it can draw.
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(groupHeight, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, width, groupHeight);
            // A cached view is returned as it is on later calls, without being measured again for
            // a new width.
            if (cacheEnable) {
                viewCache.put(position, view);
            }
        }
        return view;
    }

    public static class Builder {
        private final PowerGroupListener listener;
        /**
         * Defaults: header height 120 px, no divider gap, opaque white background, sticky on and
         * cache off.
         */
        private int groupHeight = 120;
        private int divideHeight;
        private int groupBackground = 0xFFFFFFFF;
        private boolean sticky = true;
        private boolean cacheEnable;

        private Builder(PowerGroupListener listener) {
            this.listener = listener;
        }

        /**
         * Entry point for building, since the constructor is private.
         */
        public static Builder init(PowerGroupListener listener) {
            return new Builder(listener);
        }

        public Builder setGroupHeight(int groupHeight) {
            this.groupHeight = groupHeight;
            return this;
        }

        public Builder setDivideHeight(int divideHeight) {
            this.divideHeight = divideHeight;
            return this;
        }

        public Builder setGroupBackground(int groupBackground) {
            this.groupBackground = groupBackground;
            return this;
        }

        public Builder setSticky(boolean sticky) {
            this.sticky = sticky;
            return this;
        }

        public Builder setCacheEnable(boolean cacheEnable) {
            this.cacheEnable = cacheEnable;
            return this;
        }

        public PowerfulStickyDecoration build() {
            return new PowerfulStickyDecoration(this);
        }
    }
}
