package com.pelrazo.home.widget.douban;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

/**
 * Scrolls the header (top container) and the sheet (bottom container) of a DoubanDetailView as one
 * column: scrolled to 0 the sheet sits below the header, scrolled up it covers the header.
 */
public class LinkedScrollView extends NestedScrollView {

    private final FrameLayout topContainer;
    private final FrameLayout bottomContainer;
    private OnScrollListener onScrollListener;

    public LinkedScrollView(Context context) {
        this(context, null);
    }

    public LinkedScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinkedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        topContainer = new FrameLayout(context);
        bottomContainer = new FrameLayout(context);
        // Both heights are set by DoubanDetailView once its own size is known.
        column.addView(topContainer, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        column.addView(bottomContainer, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    FrameLayout getTopContainer() {
        return topContainer;
    }

    /**
     * The sheet's container. Its height may be set by the screen (e.g. to let a rule block scroll
     * away above the list).
     */
    public FrameLayout getBottomContainer() {
        return bottomContainer;
    }

    void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null) {
            onScrollListener.onScroll(t);
        }
    }

    interface OnScrollListener {
        void onScroll(int scrollY);
    }
}
