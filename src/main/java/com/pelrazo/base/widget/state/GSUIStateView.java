/*
 * Switches a FrameLayout between its own child views and a state panel inflated on first use,
 * which shows either a progress bar or up to two lines of text and one button for the empty, error
 * and no-network states. Showing a state makes each visible content child INVISIBLE and records it
 * in hiddenContent. showContent hides the panel and makes exactly those children visible again.
 * The one button is shared between the retry listener and, in the empty state, the listener passed
 * to showEmptyButton.
 */
package com.pelrazo.base.widget.state;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelrazo.base.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a page's content (its child views) and switches between the content and one of the
 * loading, empty, retry and no-network states, which cover it.
 */
public class GSUIStateView extends FrameLayout {

    public interface OnRetryClickListener {
        void onRetryClick();
    }

    /**
     * Inflated lazily by ensureStateLayout and null until a state, a background or the empty
     * button is first set.
     */
    private View stateLayout;
    private ProgressBar loadingView;
    private View messageView;
    private TextView firstText;
    private TextView secondText;
    private TextView retryButton;
    private OnRetryClickListener onRetryClickListener;
    private String emptyButtonText;
    private View.OnClickListener emptyButtonListener;
    /**
     * True only from the end of showEmpty until the next showState call; it decides which listener
     * the shared button runs.
     */
    private boolean showingEmpty;
    /**
     * Holds only children that were VISIBLE when a state was shown, so children already INVISIBLE
     * or GONE stay that way after showContent.
     */
    private final List<View> hiddenContent = new ArrayList<>();

    public GSUIStateView(Context context) {
        this(context, null);
    }

    public GSUIStateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GSUIStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void ensureStateLayout() {
        if (stateLayout != null) {
            return;
        }
        // Inflated without attaching; addView below adds it once, at the end of the child list.
        stateLayout = LayoutInflater.from(getContext()).inflate(R.layout.gsui_state_view, this, false);
        loadingView = stateLayout.findViewById(R.id.state_loading);
        messageView = stateLayout.findViewById(R.id.state_message);
        firstText = stateLayout.findViewById(R.id.state_first_text);
        secondText = stateLayout.findViewById(R.id.state_second_text);
        retryButton = stateLayout.findViewById(R.id.state_retry);
        // In the empty state with a listener from showEmptyButton, that listener runs; otherwise
        // the retry listener runs, if one is set.
        retryButton.setOnClickListener(v -> {
            if (showingEmpty && emptyButtonListener != null) {
                emptyButtonListener.onClick(v);
            } else if (onRetryClickListener != null) {
                onRetryClickListener.onRetryClick();
            }
        });
        addView(stateLayout);
    }

    private void setContentVisible(boolean visible) {
        if (visible) {
            for (View child : hiddenContent) {
                child.setVisibility(View.VISIBLE);
            }
            hiddenContent.clear();
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // A second state shown without showContent in between finds the content already
            // INVISIBLE, so no child is added to hiddenContent twice.
            if (child != stateLayout && child.getVisibility() == View.VISIBLE) {
                child.setVisibility(View.INVISIBLE);
                hiddenContent.add(child);
            }
        }
    }

    private void showState(boolean loading, String first, String second, boolean retry) {
        ensureStateLayout();
        setContentVisible(false);
        stateLayout.setVisibility(View.VISIBLE);
        // Moves the panel above any child added after it, so it covers the content.
        stateLayout.bringToFront();
        loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
        messageView.setVisibility(loading ? View.GONE : View.VISIBLE);
        firstText.setText(first);
        firstText.setVisibility(TextUtils.isEmpty(first) ? View.GONE : View.VISIBLE);
        secondText.setText(second);
        secondText.setVisibility(TextUtils.isEmpty(second) ? View.GONE : View.VISIBLE);
        retryButton.setVisibility(retry ? View.VISIBLE : View.GONE);
        // The text is reset on every call, so the empty-button text set by showEmpty does not
        // carry into the error states.
        retryButton.setText(R.string.gsui_state_retry);
        // showEmpty sets this back to true right after this call.
        showingEmpty = false;
    }

    public void showContent() {
        // Before any state has been shown there is no panel and hiddenContent is empty, so the
        // call does nothing.
        if (stateLayout != null) {
            stateLayout.setVisibility(View.GONE);
        }
        setContentVisible(true);
    }

    public void showLoading() {
        showState(true, null, null, false);
    }

    public void startLoadingAnimation() {
        showLoading();
    }

    public void showEmpty(String firstEmptyContent, String secondEmptyContent) {
        // The button shows only if showEmptyButton has stored a text, and that text then replaces
        // the retry text that showState has just set.
        showState(false, firstEmptyContent, secondEmptyContent, emptyButtonText != null);
        showingEmpty = true;
        if (emptyButtonText != null) {
            retryButton.setText(emptyButtonText);
        }
    }

    /** The empty state gets a button with this text, which runs the listener. */
    public void showEmptyButton(String text, View.OnClickListener listener) {
        emptyButtonText = text;
        emptyButtonListener = listener;
        ensureStateLayout();
        // Otherwise the text and listener are only stored, and they take effect at the next
        // showEmpty.
        if (showingEmpty) {
            retryButton.setVisibility(View.VISIBLE);
            retryButton.setText(text);
        }
    }

    public void showRetry() {
        showState(false, getContext().getString(R.string.gsui_state_error), null, true);
    }

    public void showNetError() {
        showState(false, getContext().getString(R.string.gsui_state_net_error), null, true);
    }

    public void setOnRetryClickListener(OnRetryClickListener onRetryClickListener) {
        this.onRetryClickListener = onRetryClickListener;
    }

    public void setBgColor(int color) {
        ensureStateLayout();
        stateLayout.setBackgroundColor(color);
    }

    public void showEmptyViewBackground(Drawable drawable) {
        ensureStateLayout();
        stateLayout.setBackground(drawable);
    }
}
