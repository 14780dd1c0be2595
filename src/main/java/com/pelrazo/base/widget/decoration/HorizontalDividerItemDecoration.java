/*
 * Paints a one-colour divider under each list row except the one at the last adapter position.
 * getItemOffsets reserves the divider's height below those rows, and onDraw paints a rectangle of
 * that height into the gap. Both use thickness(), so the space and the drawing match. The Builder
 * starts with its own paint of stroke width 1, which paint() can replace.
 */
package com.pelrazo.base.widget.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal line under every row of a vertical list but the last, drawn with the builder's
 * paint: the paint's stroke width is the line's thickness.
 */
public class HorizontalDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint;

    private HorizontalDividerItemDecoration(Builder builder) {
        paint = builder.paint;
    }

    private int thickness() {
        // Rounds the stroke width and keeps it at least 1 px: widths 0 and 0.4 both give 1, and
        // 2.6 gives 3.
        return Math.max(1, Math.round(paint.getStrokeWidth()));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A row with NO_POSITION, such as one being removed, gets no gap, and neither does the row
        // at the last position of the current item count.
        if (position != RecyclerView.NO_POSITION && position < state.getItemCount() - 1) {
            outRect.set(0, 0, 0, thickness());
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int height = thickness();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Uses the same test as getItemOffsets, so a line is drawn only where a gap was
            // reserved.
            if (position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1) {
                continue;
            }
            // Adding translationY keeps the line under the row while the row is animated.
            float top = child.getBottom() + child.getTranslationY();
            c.drawRect(left, top, right, top + height, paint);
        }
    }

    public static class Builder {
        private Paint paint;

        public Builder(Context context) {
            paint = new Paint();
            paint.setColor(0x0F000000);
            paint.setStrokeWidth(1);
        }

        public Builder paint(Paint paint) {
            this.paint = paint;
            return this;
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
