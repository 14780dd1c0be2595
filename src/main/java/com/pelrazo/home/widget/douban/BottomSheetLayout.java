package com.pelrazo.home.widget.douban;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The sheet of a DoubanDetailView: it holds the screen's content and moves between collapsed
 * (process 0, below the header) and extended (process 1, up to the navigation bar, with the rule
 * block scrolled away) by scrolling the LinkedScrollView it sits in.
 */
public class BottomSheetLayout extends FrameLayout {

    private LinkedScrollView scrollView;
    private View navigationView;
    private int ruleLayoutHeight;
    private int recyclerViewScrollDistance;
    private boolean noReDraw;
    private float process;

    public BottomSheetLayout(Context context) {
        this(context, null);
    }

    public BottomSheetLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomSheetLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    void attach(LinkedScrollView scrollView) {
        this.scrollView = scrollView;
        scrollView.setOnScrollListener(scrollY -> {
            int extended = getExtendedScroll();
            process = extended <= 0 ? 0f : Math.min(1f, (float) scrollY / extended);
        });
    }

    void setNavigationView(View navigationView) {
        this.navigationView = navigationView;
    }

    /**
     * One of BOTTOM_SHEET_STATE_COLLAPSED, BOTTOM_SHEET_STATE_SCROLLING, BOTTOM_SHEET_STATE_EXTENDED.
     */
    public int getState() {
        if (scrollView == null) {
            return BottomSheetLayoutKt.BOTTOM_SHEET_STATE_COLLAPSED;
        }
        int scrollY = scrollView.getScrollY();
        int extended = getExtendedScroll();
        if (extended > 0 && scrollY >= extended) {
            return BottomSheetLayoutKt.BOTTOM_SHEET_STATE_EXTENDED;
        }
        if (scrollY <= 0) {
            return BottomSheetLayoutKt.BOTTOM_SHEET_STATE_COLLAPSED;
        }
        return BottomSheetLayoutKt.BOTTOM_SHEET_STATE_SCROLLING;
    }

    /**
     * Moves the sheet: 0 collapsed, 1 extended.
     */
    public void setProcess(float process, boolean animate) {
        this.process = Math.max(0f, Math.min(1f, process));
        if (scrollView == null) {
            return;
        }
        int target = Math.round(this.process * getExtendedScroll());
        if (animate) {
            scrollView.smoothScrollTo(0, target);
        } else {
            scrollView.scrollTo(0, target);
        }
    }

    /**
     * Height of the rule block at the top of the content, which scrolls away when extended.
     */
    public void setRuleLayoutHeight(int ruleLayoutHeight) {
        this.ruleLayoutHeight = ruleLayoutHeight;
    }

    /**
     * How far the content's list has scrolled, kept by the screen.
     */
    public int getRecyclerViewScrollDistance() {
        return recyclerViewScrollDistance;
    }

    public void setRecyclerViewScrollDistance(int recyclerViewScrollDistance) {
        this.recyclerViewScrollDistance = recyclerViewScrollDistance;
    }

    /**
     * true: the next layout change leaves the sheet where it is instead of putting it back at its
     * process.
     */
    public void setNoReDraw(boolean noReDraw) {
        this.noReDraw = noReDraw;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!changed || scrollView == null) {
            return;
        }
        if (noReDraw) {
            noReDraw = false;
            return;
        }
        final float current = process;
        post(() -> setProcess(current, false));
    }

    /**
     * The scroll at which the sheet's top meets the navigation bar's bottom, less the rule block.
     */
    private int getExtendedScroll() {
        if (scrollView == null) {
            return 0;
        }
        int navigationHeight = navigationView == null ? 0 : navigationView.getHeight();
        int target = scrollView.getTopContainer().getHeight() - navigationHeight + ruleLayoutHeight;
        View column = scrollView.getChildAt(0);
        int maxScroll = column == null ? 0 : Math.max(0, column.getHeight() - scrollView.getHeight());
        return Math.max(0, Math.min(target, maxScroll));
    }
}
