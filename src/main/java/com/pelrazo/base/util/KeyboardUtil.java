/*
 * Collects static helpers for the system clipboard and the soft keyboard. They read, write and
 * clear the primary clip, and show or hide the input method for an Activity, Dialog or EditText.
 * They also hide it on touches outside an EditText and detect keyboard show and hide from changes
 * in the window's visible height. Each call goes through system services fetched from the given
 * Context, or from BaseApplication.appContext for copying. The listener returned by
 * registerKeyboardShowStatusListener is the handle unregisterKeyboardShowStatusListener needs to
 * remove it.
 */
package com.pelrazo.base.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.pelrazo.base.base.BaseApplication;

public class KeyboardUtil {
    private KeyboardUtil() {
    }

    /**
     * 清除剪切板内容
     *
     * @param context
     */
    public static void clearClipboard(Context context) {
        // Clears by overwriting the primary clip with one empty plain-text item.
        ClipData clip = ClipData.newPlainText("", "");
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(
                Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(clip);
    }

    public static String getContentFromClipboard(Context context) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(
                Context.CLIPBOARD_SERVICE);
        ClipData clipData = manager.getPrimaryClip();
        if (clipData == null) {
            return "";
        }

        // getText is null for a clip item holding only a URI or intent; the resulting exception is
        // caught and an empty string returned, as for an empty clipboard.
        try {
            return (clipData == null || clipData.getItemCount() <= 0) ? ""
                    : clipData.getItemAt(0).getText().toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 关闭键盘
     *
     * @param activity
     */
    public static void closeKeyboard(Activity activity) {
        // peekDecorView returns null when the window's decor has not been created yet; then there
        // is no window token and nothing is hidden.
        View view = activity.getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) activity.getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 关闭键盘
     *
     * @param dialog
     */
    public static void closeKeyboard(Dialog dialog) {
        // Same as the Activity version, but the input method service comes from the dialog's own
        // context.
        View view = dialog.getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) dialog.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * EditText获取焦点并显示软键盘
     */
    public static void openKeyboard(final Context context, final EditText editText) {
        // Posting defers focus and the keyboard request to a later pass of the UI thread instead
        // of running them inside the caller.
        editText.post(new Runnable() {
            @Override
            public void run() {
                editText.setFocusable(true);
                editText.setFocusableInTouchMode(true);
                editText.requestFocus();
                editText.requestFocusFromTouch();
                // Places the cursor at the end of the existing text, e.g. after the fifth
                // character when the field holds five characters.
                editText.setSelection(editText.getText().toString().length());
                InputMethodManager imm = (InputMethodManager) context.getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
            }
        });
    }

    public static void openKeyboardWithoutSetSelection(final Context context,
                                                       final EditText editText) {
        editText.post(new Runnable() {
            @Override
            public void run() {
                editText.requestFocus();
                InputMethodManager imm = (InputMethodManager) context.getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
            }
        });
    }


    /**
     * 复制到粘贴板
     *
     * @param content
     */
    public static void copyToClipboard(String content) {
        // Devices below Honeycomb only offer the older text ClipboardManager, which takes the
        // string directly instead of a ClipData.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            android.text.ClipboardManager clip = (android.text.ClipboardManager) BaseApplication.appContext
                    .getSystemService(Context.CLIPBOARD_SERVICE); //获取手机的剪贴板的管理器
            clip.setText(content); //复制到手机剪切板
        } else {
            ClipboardManager clip = (ClipboardManager) BaseApplication.appContext
                    .getSystemService(Context.CLIPBOARD_SERVICE); //获取手机的剪贴板的管理器
            clip.setPrimaryClip(ClipData.newPlainText("content", content));
        }
    }

    /**
     * 切换键盘的状态
     *
     * @param activity
     */
    public static void toggleKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // isActive with no argument reports whether the input method is active for any view; only
        // then is the keyboard toggled, which hides it if shown and shows it if hidden.
        if (imm.isActive()) {
            //如果开启
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static void handleAutoCloseKeyboard(boolean autoCloseKeyboardOnTouchOutside, View view,
                                               MotionEvent ev, Object target) {
        // Acts only on ACTION_DOWN and only when the given view is an EditText; moves and releases
        // are ignored.
        if (autoCloseKeyboardOnTouchOutside
                && ev.getAction() == MotionEvent.ACTION_DOWN
                && view != null
                && view instanceof EditText) {
            if (target != null) {
                //获取控件在窗口中的位置
                int[] location = {0, 0};
                view.getLocationInWindow(location);
                int left = location[0],
                        top = location[1],
                        bottom = top + view.getHeight(),
                        right = left + view.getWidth();

                // Bounds are exclusive and compare the event's coordinates with the view's window
                // position. E.g. a view at (100, 200) sized 300x80 spans x 100..400 and y
                // 200..280, so a touch at (50, 250) is outside and hides the keyboard.
                boolean isInEt = ev.getX() > left
                        && ev.getX() < right
                        && ev.getY() > top
                        && ev.getY() < bottom;
                if (!isInEt) {
                    //如果点击的不是editText控件，隐藏键盘
                    if (target instanceof Dialog) {
                        closeKeyboard((Dialog) target);
                    } else if (target instanceof Activity) {
                        closeKeyboard((Activity) target);
                    }
                }
            }
        }
    }

    public static void unregisterKeyboardShowStatusListener(Activity activity,
                                                            ViewTreeObserver.OnGlobalLayoutListener listener) {
        // removeOnGlobalLayoutListener exists only from Jelly Bean on; on older versions the
        // listener is left registered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            activity.getWindow().getDecorView()
                    .getViewTreeObserver()
                    .removeOnGlobalLayoutListener(listener);
        }
    }

    public static ViewTreeObserver.OnGlobalLayoutListener registerKeyboardShowStatusListener(
            Activity activity, final OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
        final View rootView = activity.getWindow()
                .getDecorView();
        ViewTreeObserver.OnGlobalLayoutListener observer
                = new ViewTreeObserver.OnGlobalLayoutListener() {
                    // Zero means no height recorded yet, so the first layout pass stores a
                    // baseline without reporting anything.
                    int rootViewVisibleHeight;     //纪录根视图的显示高度

                    @Override
                    public void onGlobalLayout() {
                        Rect r = new Rect();
                        //获取当前根视图在屏幕上显示的大小
                        rootView
                                .getWindowVisibleDisplayFrame(r);
                        int visibleHeight = r.height();
                        System.out.println(visibleHeight + "");
                        if (rootViewVisibleHeight == 0) {
                            rootViewVisibleHeight = visibleHeight;
                            return;
                        }
                        //根视图显示高度没有变化，可以不用处理
                        if (rootViewVisibleHeight == visibleHeight) {
                            return;
                        }
                        //根视图显示高度变化超过了200，可以看作软键盘显示或隐藏
                        if (Math.abs(rootViewVisibleHeight - visibleHeight) > 200) {
                            if (onSoftKeyBoardChangeListener != null) {
                                if (rootViewVisibleHeight > visibleHeight) {
                                    onSoftKeyBoardChangeListener
                                            .keyBoardShow(rootViewVisibleHeight - visibleHeight);
                                } else {
                                    onSoftKeyBoardChangeListener
                                            .keyBoardHide(visibleHeight - rootViewVisibleHeight);
                                }
                            }
                            // The baseline is updated even when no callback listener was given.
                            rootViewVisibleHeight = visibleHeight;
                            return;
                        }
                    }
                };
        // The observer is registered on the decor view and returned so the caller can later pass
        // it to unregisterKeyboardShowStatusListener.
        rootView.getViewTreeObserver()
                .addOnGlobalLayoutListener(observer);
        return observer;
    }

    public interface OnSoftKeyBoardChangeListener {

        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

}
