package com.pelrazo.home.widget.douban;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.pelrazo.framework.widget.TopNavigationView;
import com.pelrazo.home.R;

/**
 * A header picture (lib_home_douban_top_view) with a sheet below it that scrolls up over the
 * header. Screens inflate their content into getBottomLayout().
 */
public class DoubanDetailView extends FrameLayout {

    /** Part of the height the header takes while the sheet is collapsed. */
    private static final float HEADER_RATIO = 0.55f;

    private final LinkedScrollView linkedScrollView;
    private final View topView;
    private final BottomSheetLayout bottomSheetLayout;
    private final FrameLayout bottomLayout;
    private TopNavigationView topNavigationView;
    /** The sheet height this view last gave; any other value was set by the screen. */
    private int defaultBottomHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

    public DoubanDetailView(Context context) {
        this(context, null);
    }

    public DoubanDetailView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DoubanDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        linkedScrollView = new LinkedScrollView(context);
        addView(linkedScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        topView = LayoutInflater.from(context).inflate(R.layout.lib_home_douban_top_view, linkedScrollView.getTopContainer(), false);
        linkedScrollView.getTopContainer().addView(topView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        bottomSheetLayout = new BottomSheetLayout(context);
        linkedScrollView.getBottomContainer().addView(bottomSheetLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        bottomSheetLayout.attach(linkedScrollView);

        bottomLayout = new FrameLayout(context);
        bottomSheetLayout.addView(bottomLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public LinkedScrollView getLinkedScrollView() {
        return linkedScrollView;
    }

    public View getTopView() {
        return topView;
    }

    public BottomSheetLayout getBottomSheetLayout() {
        return bottomSheetLayout;
    }

    /**
     * The container the screen inflates its sheet content into.
     */
    public FrameLayout getBottomLayout() {
        return bottomLayout;
    }

    /**
     * The bar over the header: the extended sheet stops below it.
     */
    public void setTopNavigationView(TopNavigationView topNavigationView) {
        this.topNavigationView = topNavigationView;
        bottomSheetLayout.setNavigationView(topNavigationView);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (height > 0) {
            ViewGroup.LayoutParams top = linkedScrollView.getTopContainer().getLayoutParams();
            top.height = Math.round(height * HEADER_RATIO);
            // The sheet fills the height below the navigation bar, unless the screen gave it its own.
            ViewGroup.LayoutParams bottom = linkedScrollView.getBottomContainer().getLayoutParams();
            if (bottom.height == defaultBottomHeight) {
                int navigationHeight = topNavigationView == null ? 0 : topNavigationView.getMeasuredHeight();
                defaultBottomHeight = height - navigationHeight;
                bottom.height = defaultBottomHeight;
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
