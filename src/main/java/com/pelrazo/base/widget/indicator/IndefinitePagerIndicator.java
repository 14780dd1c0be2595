/*
 * Draws a centred row of dots for a ViewPager2, one per page up to MAX_DOTS, with the selected
 * page in the darker paint. attachToViewPager2 registers a page callback and an adapter observer,
 * and both call update(). update() recomputes pageCount and selectedPage, then asks for a new
 * measure and a redraw. With a youth BannerAdapter, the real count and real position are used.
 * When there are more pages than dots, onDraw slides a window of pages so that the selected page
 * stays inside it.
 */
package com.pelrazo.base.widget.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.youth.banner.adapter.BannerAdapter;

/**
 * A row of dots for the pages of a ViewPager2, the current page's dot darker. Only as many dots as
 * fit are shown (at most MAX_DOTS), the window moving with the current page. A youth banner's
 * pager counts its real pages, not the extra pages of its loop.
 */
public class IndefinitePagerIndicator extends View {

    /**
     * Also caps the width measured in onMeasure.
     */
    private static final int MAX_DOTS = 5;

    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Set at construction as 3 dp and 8 dp, converted with the display density.
     */
    private final float dotRadius;
    private final float dotSpacing;

    private ViewPager2 viewPager;
    /**
     * Kept so the observer can be unregistered from this adapter even after the pager has switched
     * to another one.
     */
    private RecyclerView.Adapter<?> observedAdapter;
    private int pageCount;
    private int selectedPage;

    private final ViewPager2.OnPageChangeCallback pageCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            update();
        }
    };

    /**
     * Inserts, removes and full changes update the count; selection changes come from
     * pageCallback.
     */
    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            update();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            update();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            update();
        }
    };

    public IndefinitePagerIndicator(Context context) {
        this(context, null);
    }

    public IndefinitePagerIndicator(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndefinitePagerIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        dotRadius = 3 * density;
        dotSpacing = 8 * density;
        selectedPaint.setColor(0xFF333333);
        normalPaint.setColor(0xFFCCCCCC);
    }

    /**
     * Follows this pager: its page count and its current page.
     */
    public void attachToViewPager2(@NonNull ViewPager2 pager) {
        // Unregisters the old pager's callback and the old adapter's observer first, so
        // re-attaching leaves one registration of each.
        if (viewPager != null) {
            viewPager.unregisterOnPageChangeCallback(pageCallback);
        }
        if (observedAdapter != null) {
            observedAdapter.unregisterAdapterDataObserver(dataObserver);
            observedAdapter = null;
        }
        viewPager = pager;
        viewPager.registerOnPageChangeCallback(pageCallback);
        // Only the adapter present now is observed. A later adapter's data changes are not
        // observed until this is called again, though page changes still read the pager's current
        // adapter.
        RecyclerView.Adapter<?> adapter = viewPager.getAdapter();
        if (adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
            observedAdapter = adapter;
        }
        update();
    }

    private void update() {
        RecyclerView.Adapter<?> adapter = viewPager == null ? null : viewPager.getAdapter();
        if (adapter == null) {
            pageCount = 0;
            selectedPage = 0;
        } else if (adapter instanceof BannerAdapter) {
            BannerAdapter<?, ?> bannerAdapter = (BannerAdapter<?, ?>) adapter;
            pageCount = bannerAdapter.getRealCount();
            // With no real pages, the position is not mapped and 0 is used.
            selectedPage = pageCount == 0 ? 0 : bannerAdapter.getRealPosition(viewPager.getCurrentItem());
        } else {
            pageCount = adapter.getItemCount();
            selectedPage = viewPager.getCurrentItem();
        }
        // A new dot count can change the measured width, so a layout is requested as well as a
        // redraw.
        requestLayout();
        invalidate();
    }

    private int shownDots() {
        return Math.min(pageCount, MAX_DOTS);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // At least one dot's width is reserved even with no pages. For example, 3 pages at density
        // 2 give 3 * 12 + 2 * 16 = 68 px, plus padding.
        int dots = Math.max(shownDots(), 1);
        int width = Math.round(dots * 2 * dotRadius + (dots - 1) * dotSpacing) + getPaddingLeft() + getPaddingRight();
        int height = Math.round(2 * dotRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int dots = shownDots();
        // With one page or none, no dot is drawn.
        if (dots <= 1) {
            return;
        }
        // The window of shown pages keeps the selected page inside it.
        int first = Math.max(0, Math.min(selectedPage - dots / 2, pageCount - dots));
        float rowWidth = dots * 2 * dotRadius + (dots - 1) * dotSpacing;
        // Starts at the first dot's centre, with the row centred in the view's full width.
        float x = (getWidth() - rowWidth) / 2f + dotRadius;
        float y = getHeight() / 2f;
        for (int i = 0; i < dots; i++) {
            canvas.drawCircle(x, y, dotRadius, first + i == selectedPage ? selectedPaint : normalPaint);
            x += 2 * dotRadius + dotSpacing;
        }
    }
}
