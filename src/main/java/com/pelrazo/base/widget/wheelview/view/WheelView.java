/*
 * Draws adapter items as a wheel five rows high and tracks its scroll as a pixel offset,
 * totalScrollY, from the row of initPosition. The middle item is initPosition plus that offset
 * divided by the row height, rounded. Dragging changes the offset directly. A fling schedules a
 * fixed-delay task on a single-thread executor, and its messages come back through the main-thread
 * handler returned by getHandler. Settling clamps the offset to the list ends unless the wheel is
 * cyclic, snaps it to a whole row and then sends 3000 so the listener receives the middle item.
 * The executor is shut down on detach and rebuilt on attach.
 */
package com.pelrazo.base.widget.wheelview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.pelrazo.base.widget.wheelview.adapter.WheelAdapter;
import com.pelrazo.base.widget.wheelview.interfaces.IPickerViewData;
import com.pelrazo.base.widget.wheelview.listener.OnItemSelectedListener;
import com.pelrazo.base.widget.wheelview.timer.InertiaTimerTask;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * A vertical wheel of items: drag or fling it, and it settles on the item in the middle, which is
 * reported to the OnItemSelectedListener. A fling runs InertiaTimerTask every 5 ms; the task posts
 * 1000 (redraw) per step and 2000 (settle on the nearest item) at the end.
 */
public class WheelView extends View {

    private static final int MSG_INVALIDATE = 1000;
    private static final int MSG_SMOOTH_SCROLL = 2000;
    private static final int MSG_SELECTED = 3000;
    private static final int VISIBLE_COUNT = 5;

    /**
     * Not final, because onDetachedFromWindow shuts it down and onAttachedToWindow replaces it.
     */
    private ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    private ScheduledFuture<?> future;
    /**
     * Bound to the main looper, so invalidate and the listener run on the UI thread even when the
     * message is posted from the executor thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == MSG_INVALIDATE) {
                invalidate();
            } else if (msg.what == MSG_SMOOTH_SCROLL) {
                smoothScrollToNearest();
            } else if (msg.what == MSG_SELECTED) {
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(getCurrentItem());
                }
            }
        }
    };
    private final GestureDetector gestureDetector;
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);

    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private boolean loop;
    private int initPosition;
    /**
     * Pixels scrolled from the row of initPosition; a positive value moves later items toward the
     * middle.
     */
    private int totalScrollY;
    private float itemHeight;
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        paintCenter.setColor(Color.parseColor("#2A2A2A"));
        paintCenter.setTextSize(17 * density);
        paintCenter.setTextAlign(Paint.Align.CENTER);
        paintOuter.setColor(Color.parseColor("#A8A8A8"));
        paintOuter.setTextSize(15 * density);
        paintOuter.setTextAlign(Paint.Align.CENTER);
        itemHeight = 40 * density;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, @NonNull MotionEvent e2, float velocityX, float velocityY) {
                cancelFuture();
                // cancelFuture comes first, so at most one inertia task runs at a time; the task
                // starts at once and repeats with 5 ms between runs.
                future = executor.scheduleWithFixedDelay(new InertiaTimerTask(WheelView.this, velocityY), 0, 5, TimeUnit.MILLISECONDS);
                return true;
            }
        });
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        initPosition = 0;
        totalScrollY = 0;
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int currentItem) {
        initPosition = currentItem;
        totalScrollY = 0;
        invalidate();
    }

    /** The item in the middle of the wheel. */
    public int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0) {
            return 0;
        }
        // Example with itemHeight 40 and initPosition 3: a totalScrollY of 100 gives round(2.5) =
        // 3 and position 6. With 5 items, a cyclic wheel returns 1 and a plain one clamps to 4.
        int position = initPosition + Math.round(totalScrollY / itemHeight);
        if (loop) {
            // The double modulo keeps negative positions in range: position -2 with 5 items gives
            // 3.
            return ((position % count) + count) % count;
        }
        return Math.max(0, Math.min(count - 1, position));
    }

    public void setCyclic(boolean cyclic) {
        loop = cyclic;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public void cancelFuture() {
        if (future != null && !future.isCancelled()) {
            // Passing true interrupts a running step, and clearing future lets the next fling
            // schedule a new task.
            future.cancel(true);
            future = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A view attached again needs a new executor, because detaching shut the old one down.
        if (executor.isShutdown()) {
            executor = Executors.newSingleThreadScheduledExecutor();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelFuture();
        executor.shutdownNow();
        super.onDetachedFromWindow();
    }

    @Override
    public Handler getHandler() {
        // Returns the private main-thread handler in place of View's own, so code given this view
        // posts its 1000 and 2000 messages here.
        return handler;
    }

    public int getTotalScrollY() {
        return totalScrollY;
    }

    public void setTotalScrollY(int totalScrollY) {
        this.totalScrollY = totalScrollY;
    }

    public boolean isLoop() {
        return loop;
    }

    public float getItemHeight() {
        return itemHeight;
    }

    public int getInitPosition() {
        return initPosition;
    }

    public int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private void smoothScrollToNearest() {
        cancelFuture();
        if (!loop) {
            // These bounds stop the first item from moving below the middle and the last item from
            // moving above it. For example, initPosition 2 with 5 items and height 40 allows -80
            // to 80.
            float top = -initPosition * itemHeight;
            float bottom = (getItemsCount() - 1 - initPosition) * itemHeight;
            totalScrollY = (int) Math.max(top, Math.min(bottom, totalScrollY));
        }
        // Snaps to a whole row; for example, 50 with height 40 becomes round(1.25) = 1 row, which
        // is 40.
        totalScrollY = Math.round(totalScrollY / itemHeight) * (int) itemHeight;
        invalidate();
        // Queued rather than called directly, so the listener runs in a later main-thread pass and
        // reads the snapped offset.
        handler.sendEmptyMessage(MSG_SELECTED);
    }

    private String textOf(Object item) {
        if (item instanceof IPickerViewData) {
            return ((IPickerViewData) item).getPickerViewText();
        }
        return item == null ? "" : item.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Five rows tall; resolveSize still lets an exact or smaller parent height win.
        int height = (int) (itemHeight * VISIBLE_COUNT);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        float centerY = getHeight() / 2f;
        // The remainder keeps the sign of the scroll, and so does the truncating division below. A
        // scroll of -50 with height 40 gives an offset of -10 and first = initPosition - 1, drawn
        // 10 px below the centre.
        float offset = totalScrollY % itemHeight;
        int first = initPosition + (int) (totalScrollY / itemHeight);
        // i runs from -3 to 3, which covers the five visible rows plus one beyond each edge that
        // may be partly in view while scrolling.
        for (int i = -VISIBLE_COUNT / 2 - 1; i <= VISIBLE_COUNT / 2 + 1; i++) {
            int position = first + i;
            if (loop) {
                position = ((position % count) + count) % count;
            } else if (position < 0 || position >= count) {
                continue;
            }
            // Example with totalScrollY 50 and height 40: the offset is 10 and first is
            // initPosition + 1. At i 0 that row sits 10 px above the centre, within half a row, so
            // it gets the larger centre paint.
            float y = centerY + i * itemHeight - offset;
            Paint paint = Math.abs(y - centerY) < itemHeight / 2 ? paintCenter : paintOuter;
            // Subtracting half of descent plus ascent, whose sum is negative, centres the glyphs
            // vertically on y.
            canvas.drawText(textOf(adapter.getItem(position)), getWidth() / 2f, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only onFling returns true, so a consumed event ends a fling; the release snap below is
        // then skipped, and the inertia task settles the wheel instead.
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops any fling in progress, so touching the wheel holds it still.
                cancelFuture();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A finger moving up gives a positive delta, which brings later items toward the
                // middle; each delta is truncated to whole pixels.
                totalScrollY += (int) (lastY - event.getRawY());
                lastY = event.getRawY();
                invalidate();
                break;
            default:
                // ACTION_UP, ACTION_CANCEL and every other action settle the wheel on the nearest
                // row.
                smoothScrollToNearest();
                break;
        }
        return true;
    }
}
