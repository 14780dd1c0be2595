/*
 * Holds one horizontal LinearLayout strip inside the scroll view, with one FrameLayout per tab,
 * while Tab objects keep the text or custom view and are bound to this layout by newTab. Every
 * change of selection goes through selectTab: a click, Tab.select, a pager page change and addTab
 * all end there. It restyles the old and new tab views, notifies listeners, redraws the strip's
 * underline and, in scrollable mode, centres the tab. Mode, display number and padding changes
 * reach tabs already added through applyMode and updatePadding, and onMeasure overrides tab widths
 * whenever a display number is set.
 */
package com.pelrazo.base.widget.xtablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of tabs, fixed (all tabs share the width) or scrollable, that can follow a ViewPager.
 * A tab shows its text, or the custom view set on it. With a display number set, each tab is
 * that fraction of the width. The selected text tab is underlined; custom views draw their own
 * selection.
 */
public class XTabLayout extends HorizontalScrollView {

    /** Same values as the material TabLayout's modes. */
    public static final int MODE_SCROLLABLE = 0;
    public static final int MODE_FIXED = 1;

    /**
     * Colours are AARRGGBB, so both text colours are black at different alphas, with the selected
     * one more opaque.
     */
    private static final int TEXT_COLOR_SELECTED = Color.parseColor("#D9000000");
    private static final int TEXT_COLOR_NORMAL = Color.parseColor("#73000000");
    private static final int INDICATOR_COLOR = Color.parseColor("#F04848");

    /**
     * The scroll view's single child; every TabView is added to it, never to this view directly.
     */
    private final TabStrip tabStrip;
    /**
     * The list order matches each tab's position and the order of views in tabStrip, because
     * addTab appends to both and removeAllTabs clears both.
     */
    private final List<Tab> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    /**
     * Null before the first selection and after removeAllTabs.
     */
    private Tab selectedTab;
    /**
     * Starts fixed, so tabs share the width by weight until setTabMode is called.
     */
    private int mode = MODE_FIXED;
    /**
     * Zero or below leaves widths to the mode; onMeasure acts only on a positive value.
     */
    private int xTabDisplayNum;
    /**
     * Pixels; used only in scrollable mode, since fixed mode sets zero padding.
     */
    private int mTabPaddingStart;
    private int mTabPaddingEnd;

    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private OnTabSelectedListener viewPagerTabListener;

    public XTabLayout(Context context) {
        this(context, null);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        // Defaults are converted for the screen density here, while the setters take pixels
        // directly.
        mTabPaddingStart = dp(12);
        mTabPaddingEnd = dp(12);
        tabStrip = new TabStrip(context);
        // The strip wraps its tabs so it can grow wider than the view and scroll; in fixed mode
        // fillViewport stretches it to the view's width so weighted tabs split that width.
        super.addView(tabStrip, 0, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        applyMode();
    }

    /**
     * onTabReselected fires when the tab that is already selected is selected again.
     */
    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    /**
     * One tab: its text or custom view, and its place in the row (-1 before it is added).
     */
    public static class Tab {
        /**
         * Set only by newTab, and addTab rejects a tab whose parent differs.
         */
        private XTabLayout parent;
        /**
         * Null for a Tab built with its public constructor instead of newTab; that tab also has no
         * parent, so select does nothing and addTab rejects it.
         */
        private TabView view;
        private CharSequence text;
        private View customView;
        private int position = -1;

        public CharSequence getText() {
            return text;
        }

        public void setText(CharSequence text) {
            this.text = text;
            if (view != null) {
                view.update();
            }
        }

        public View getCustomView() {
            return customView;
        }

        public void setCustomView(View customView) {
            this.customView = customView;
            // Setting null makes the next update show the tab's text view again.
            if (view != null) {
                view.update();
            }
        }

        public int getPosition() {
            return position;
        }

        public boolean isSelected() {
            return parent != null && parent.selectedTab == this;
        }

        public void select() {
            if (parent != null) {
                // Going through selectTab means selecting the current tab reports onTabReselected
                // rather than doing nothing.
                parent.selectTab(this);
            }
        }
    }

    @NonNull
    public Tab newTab() {
        // The tab is bound but not shown and has position -1 until addTab is called.
        Tab tab = new Tab();
        tab.parent = this;
        tab.view = new TabView(getContext(), tab);
        return tab;
    }

    /**
     * Adds the tab at the end. The first tab of an empty row becomes selected.
     */
    public void addTab(@NonNull Tab tab) {
        addTab(tab, tabs.isEmpty());
    }

    public void addTab(@NonNull Tab tab, boolean setSelected) {
        // A tab can be added once only, because its view can have just one parent in tabStrip.
        if (tab.parent != this) {
            throw new IllegalArgumentException("Tab belongs to a different XTabLayout.");
        }
        // The index before the add: with three tabs present, the new tab gets 3.
        tab.position = tabs.size();
        tabs.add(tab);
        // The view gets its content before it enters the strip, so its first layout already shows
        // the text or custom view.
        tab.view.update();
        tabStrip.addView(tab.view, tabLayoutParams());
        // Selection comes after the view is in the strip, so scrollToTab's parent check passes and
        // dispatchDraw can underline it.
        if (setSelected) {
            selectTab(tab);
        }
    }

    /**
     * Removes every tab. No tab is selected afterwards, so the next selection reports
     * onTabSelected.
     */
    public void removeAllTabs() {
        // Removed tabs then read -1 from getPosition; clearing selectedTab fires no
        // onTabUnselected.
        for (Tab tab : tabs) {
            tab.position = -1;
        }
        tabs.clear();
        tabStrip.removeAllViews();
        selectedTab = null;
    }

    public Tab getTabAt(int index) {
        // Out-of-range indexes give null instead of throwing, which the pager listener relies on.
        return index < 0 || index >= tabs.size() ? null : tabs.get(index);
    }

    public int getTabCount() {
        return tabs.size();
    }

    public int getSelectedTabPosition() {
        return selectedTab != null ? selectedTab.position : -1;
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        // contains compares with equals, so a second add of the same listener is ignored.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.remove(listener);
    }

    /**
     * @param mode {@link #MODE_FIXED} or {@link #MODE_SCROLLABLE}
     */
    public void setTabMode(int mode) {
        this.mode = mode;
        // Redoes fillViewport, layout params and padding for tabs already added.
        applyMode();
    }

    /**
     * Number of tabs that share the visible width (0: tabs take the width they need).
     */
    public void setxTabDisplayNum(int xTabDisplayNum) {
        this.xTabDisplayNum = xTabDisplayNum;
        // applyMode first resets every tab to the mode's params, so setting 0 brings back weighted
        // or wrapping widths.
        applyMode();
    }

    public void setmTabPaddingStart(int paddingStart) {
        this.mTabPaddingStart = paddingStart;
        // In fixed mode the value is stored, but updatePadding still applies zero.
        for (Tab tab : tabs) {
            tab.view.updatePadding();
        }
    }

    public void setmTabPaddingEnd(int paddingEnd) {
        this.mTabPaddingEnd = paddingEnd;
        for (Tab tab : tabs) {
            tab.view.updatePadding();
        }
    }

    /**
     * Builds one tab per page from the adapter's titles and keeps the selected tab and the pager's
     * page in step, in both directions.
     */
    public void setupWithViewPager(ViewPager pager) {
        // Detaches from the old pager so it no longer drives this layout.
        if (viewPager != null && pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        viewPager = pager;
        // With null the tabs stay, and the tab listener stays registered but does nothing because
        // it checks viewPager.
        if (pager == null) {
            return;
        }
        // Created once and reused for later pagers, so repeated calls never stack listeners.
        if (pageChangeListener == null) {
            pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    Tab tab = getTabAt(position);
                    // A tab click moves the pager, which calls back here with the already selected
                    // tab; skipping it avoids a spurious onTabReselected.
                    if (tab != null && tab != selectedTab) {
                        selectTab(tab);
                    }
                }
            };
        }
        pager.addOnPageChangeListener(pageChangeListener);
        if (viewPagerTabListener == null) {
            viewPagerTabListener = new OnTabSelectedListener() {
                @Override
                public void onTabSelected(Tab tab) {
                    // Reads the viewPager field at call time, so after a pager switch it drives
                    // the current pager, and only to pages its adapter has.
                    if (viewPager != null && viewPager.getAdapter() != null
                            && tab.position < viewPager.getAdapter().getCount()) {
                        viewPager.setCurrentItem(tab.position);
                    }
                }

                @Override
                public void onTabUnselected(Tab tab) {
                }

                @Override
                public void onTabReselected(Tab tab) {
                }
            };
            // First in the list, so the page has changed when the caller's listeners run.
            listeners.add(0, viewPagerTabListener);
        }
        // The selection is cleared, so the selectTab below reports onTabSelected rather than
        // reselected.
        removeAllTabs();
        PagerAdapter adapter = pager.getAdapter();
        if (adapter != null) {
            int count = adapter.getCount();
            for (int i = 0; i < count; i++) {
                Tab tab = newTab();
                tab.setText(adapter.getPageTitle(i));
                // Passing false keeps addTab from selecting tab 0, which would move the pager to
                // page 0 through the tab listener.
                addTab(tab, false);
            }
            // The pager's page picks the tab: a pager on page 2 of 5 selects tab 2; the result is
            // null when the adapter has no pages.
            Tab current = getTabAt(pager.getCurrentItem());
            if (current != null) {
                selectTab(current);
            }
        }
    }

    void selectTab(Tab tab) {
        Tab previous = selectedTab;
        // Reselection updates no view and does not scroll; unlike the other two loops it walks the
        // live list, from the last listener to the first.
        if (previous == tab) {
            for (int i = listeners.size() - 1; i >= 0; i--) {
                listeners.get(i).onTabReselected(tab);
            }
            return;
        }
        // Set before the view updates, because TabView.update reads isSelected to choose the
        // colour and weight.
        selectedTab = tab;
        if (previous != null) {
            previous.view.update();
            // Walks a copy, so a listener may add or remove listeners during the callback.
            for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
                listener.onTabUnselected(previous);
            }
        }
        tab.view.update();
        for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
            listener.onTabSelected(tab);
        }
        // The underline is drawn in the strip's dispatchDraw from selectedTab, so only a redraw
        // moves it.
        tabStrip.invalidate();
        scrollToTab(tab);
    }

    private void scrollToTab(final Tab tab) {
        if (mode != MODE_SCROLLABLE) {
            return;
        }
        // Posted so it runs after layout has given the tab view its left and width.
        post(new Runnable() {
            @Override
            public void run() {
                // The tab may have been removed before the runnable runs.
                if (tab.view.getParent() == tabStrip) {
                    // Centres the tab: with a 1080px view, tab left 900 and width 200, x = 900 -
                    // 440 = 460; tabs near the start give a negative x, which is clamped to 0.
                    int x = tab.view.getLeft() - (getWidth() - tab.view.getWidth()) / 2;
                    smoothScrollTo(Math.max(0, x), 0);
                }
            }
        });
    }

    private void applyMode() {
        // Fixed mode stretches the strip to the view so that weight-1 tabs split it; scrollable
        // mode lets it wrap.
        setFillViewport(mode == MODE_FIXED);
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            tabStrip.getChildAt(i).setLayoutParams(tabLayoutParams());
        }
        for (Tab tab : tabs) {
            tab.view.updatePadding();
        }
        requestLayout();
    }

    private LinearLayout.LayoutParams tabLayoutParams() {
        if (mode == MODE_FIXED) {
            // Zero width with weight 1 gives equal shares: four tabs in 1080px get 270 each.
            return new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f);
        }
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // A zero size can come from an unspecified spec, which gives no width to divide.
        if (xTabDisplayNum > 0 && width > 0) {
            // Example: 1000px, no padding and a display number of 3 give 333px per tab, with 1px
            // left over; six tabs make the strip 1998px wide, so it scrolls.
            int tabWidth = (width - getPaddingLeft() - getPaddingRight()) / xTabDisplayNum;
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                View child = tabStrip.getChildAt(i);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) child.getLayoutParams();
                // Changes the params only when they differ, because setLayoutParams requests
                // another layout and would otherwise loop.
                if (params.width != tabWidth || params.weight != 0) {
                    params.width = tabWidth;
                    params.weight = 0;
                    child.setLayoutParams(params);
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /**
     * The row of tab views; draws the line under the selected text tab.
     */
    private class TabStrip extends LinearLayout {
        private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        TabStrip(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            setWillNotDraw(false);
            indicatorPaint.setColor(INDICATOR_COLOR);
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            // Children are drawn first, so the line sits on top of them.
            super.dispatchDraw(canvas);
            Tab tab = selectedTab;
            // There is no line when nothing is selected, when the tab shows a custom view, or when
            // its view was removed.
            if (tab == null || tab.customView != null || tab.view.getParent() != this) {
                return;
            }
            TextView textView = tab.view.textView;
            // The line is as wide as the painted text, not the whole tab.
            int textWidth = (int) textView.getPaint().measureText(String.valueOf(textView.getText()));
            // Middle of the tab's content area: left 200, padding 36 on each side and width 272
            // give 200 + 36 + 100 = 336.
            int center = tab.view.getLeft() + tab.view.getPaddingLeft()
                    + (tab.view.getWidth() - tab.view.getPaddingLeft() - tab.view.getPaddingRight()) / 2;
            int bottom = getHeight();
            // A 2dp bar along the bottom edge of the strip.
            canvas.drawRect(center - textWidth / 2f, bottom - dp(2), center + textWidth / 2f, bottom,
                    indicatorPaint);
        }
    }

    /**
     * The view of one tab: its custom view, or its text.
     */
    private class TabView extends FrameLayout implements View.OnClickListener {
        private final Tab tab;
        /**
         * Kept while a custom view is shown, so switching back reuses it with its text and style
         * already set.
         */
        private final TextView textView;

        TabView(Context context, Tab tab) {
            super(context);
            this.tab = tab;
            textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            textView.setSingleLine(true);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            setOnClickListener(this);
            updatePadding();
        }

        void updatePadding() {
            if (mode == MODE_SCROLLABLE) {
                setPaddingRelative(mTabPaddingStart, 0, mTabPaddingEnd, 0);
            } else {
                setPaddingRelative(0, 0, 0, 0);
            }
        }

        void update() {
            View content = tab.customView != null ? tab.customView : textView;
            // Rebuilds only when the content to show has changed; removeAllViews drops whichever
            // view was shown before.
            if (getChildCount() != 1 || getChildAt(0) != content) {
                removeAllViews();
                // A view can have one parent only, so a custom view that was moved from elsewhere
                // is detached first, or addView would throw.
                ViewParent oldParent = content.getParent();
                if (oldParent instanceof ViewGroup) {
                    ((ViewGroup) oldParent).removeView(content);
                }
                addView(content, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            }
            boolean selected = tab.isSelected();
            // setSelected reaches the children, so a custom view can show selection through
            // selected-state drawables.
            setSelected(selected);
            textView.setText(tab.text);
            textView.setTextColor(selected ? TEXT_COLOR_SELECTED : TEXT_COLOR_NORMAL);
            textView.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }

        @Override
        public void onClick(View v) {
            // A click on the selected tab reports onTabReselected through selectTab.
            tab.select();
        }
    }
}
