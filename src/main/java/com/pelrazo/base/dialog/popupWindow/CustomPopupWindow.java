package com.pelrazo.base.dialog.popupWindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A popup window around a given view, built with PopupWindowBuilder. With the background dark
 * enabled, the activity's window is dimmed to bgDarkAlpha while the popup shows and restored when
 * it is dismissed.
 */
public class CustomPopupWindow {

    private final Context context;
    private View contentView;
    private boolean outsideTouchable = true;
    private boolean backgroundDark = false;
    private float bgDarkAlpha = 0.7f;
    private PopupWindow popupWindow;

    private CustomPopupWindow(Context context) {
        this.context = context;
    }

    private void build() {
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, outsideTouchable);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(outsideTouchable);
        popupWindow.setOnDismissListener(() -> setWindowAlpha(1f));
    }

    /**
     * Shows the popup below the anchor, moved by the offsets in pixels.
     */
    public void showAsDropDown(View anchor, int xOff, int yOff) {
        if (backgroundDark) {
            setWindowAlpha(bgDarkAlpha);
        }
        popupWindow.showAsDropDown(anchor, xOff, yOff);
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    private void setWindowAlpha(float alpha) {
        if (!(context instanceof Activity)) {
            return;
        }
        Window window = ((Activity) context).getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        window.setAttributes(params);
    }

    public static class PopupWindowBuilder {
        private final CustomPopupWindow customPopupWindow;

        public PopupWindowBuilder(Context context) {
            customPopupWindow = new CustomPopupWindow(context);
        }

        public PopupWindowBuilder setView(View view) {
            customPopupWindow.contentView = view;
            return this;
        }

        /**
         * Whether a touch outside the popup dismisses it.
         */
        public PopupWindowBuilder setOutsideTouchable(boolean outsideTouchable) {
            customPopupWindow.outsideTouchable = outsideTouchable;
            return this;
        }

        /**
         * Whether the window behind is dimmed while the popup shows.
         */
        public PopupWindowBuilder enableBackgroundDark(boolean backgroundDark) {
            customPopupWindow.backgroundDark = backgroundDark;
            return this;
        }

        /**
         * The alpha of the window behind while dimmed, from 0 (dark) to 1 (unchanged).
         */
        public PopupWindowBuilder setBgDarkAlpha(float bgDarkAlpha) {
            customPopupWindow.bgDarkAlpha = bgDarkAlpha;
            return this;
        }

        public CustomPopupWindow create() {
            customPopupWindow.build();
            return customPopupWindow;
        }
    }
}
