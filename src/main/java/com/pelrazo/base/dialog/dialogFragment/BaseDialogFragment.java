package com.pelrazo.base.dialog.dialogFragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Dialog template: a subclass gives its layout and binds its views; the window is placed by local
 * (bottom sheet by default, or centred), dimmed by getDimAmount and sized by getHeight.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    public enum Local {
        /** Full width at the bottom of the screen. */
        BOTTOM,
        /** Centred, wrapping its content. */
        CENTER,
        /** Centred over a clear window, with no dim. */
        ALPHA
    }

    private Local local = Local.BOTTOM;
    /** 0: the default width for the place; 1: four fifths of the screen width. */
    private int widthType;

    private LoadFinishListener loadFinishListener;

    protected abstract int getLayoutRes();

    protected abstract void bindView(View v);

    /** Whether back and a tap outside close the dialog. */
    protected boolean isCancel() {
        return true;
    }

    public float getDimAmount() {
        return local == Local.ALPHA ? 0f : 0.5f;
    }

    public int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public Local getLocal() {
        return local;
    }

    public void setWidth(int widthType) {
        this.widthType = widthType;
    }

    public void setLocal(Local local) {
        this.local = local;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(isCancel());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            getDialog().setCanceledOnTouchOutside(isCancel());
        }
        return inflater.inflate(getLayoutRes(), container, false);
    }

    /** Binds once the view is the fragment's own, so view-binding delegates can read it. */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindView(view);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = getDimAmount();
        if (local == Local.BOTTOM) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.BOTTOM;
        } else {
            params.width = widthType == 1
                    ? getResources().getDisplayMetrics().widthPixels * 4 / 5
                    : ViewGroup.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER;
        }
        params.height = getHeight() == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : getHeight();
        window.setAttributes(params);
    }

    public void show(FragmentManager manager) {
        show(manager, getClass().getSimpleName());
    }

    /** Called once the dialog has closed, however it was closed. */
    public void setLoadFinishListener(LoadFinishListener loadFinishListener) {
        this.loadFinishListener = loadFinishListener;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (loadFinishListener != null) {
            loadFinishListener.onLoadFinish();
        }
    }

    public void dismissDialog() {
        if (isAdded()) {
            dismissAllowingStateLoss();
        }
    }

    public interface LoadFinishListener {
        void onLoadFinish();
    }
}
