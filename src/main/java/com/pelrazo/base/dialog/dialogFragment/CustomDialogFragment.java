/*
 * Builds a centred confirm dialog. create stores the fragment manager and selects the CENTER
 * place, the chained setters fill the fields, and show() hands the stored manager to the base
 * show. The fields are read only in bindView, which runs when the view is created, so a setter
 * called after binding changes nothing on screen.
 */
package com.pelrazo.base.dialog.dialogFragment;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.pelrazo.base.R;

/**
 * A centred confirm dialog with a title, an optional content line and cancel/ok buttons, set up
 * with chained setters and shown with show().
 */
public class CustomDialogFragment extends BaseDialogFragment {

    /**
     * show() needs this, so the dialog must come from create rather than from the constructor.
     */
    private FragmentManager fragmentManager;
    private String title;
    private String content;
    private String cancelContent = "取消";
    private String okContent = "确定";
    /**
     * An Integer, so null means the ok button keeps the colour its layout gives it.
     */
    private Integer okColor;
    private boolean cancelTextBold;
    private boolean okTextBold;
    /**
     * Returned by isCancel, which the base reads in onCreate and onCreateView, so it must be set
     * before show().
     */
    private boolean cancelOutside = true;
    private View.OnClickListener cancelListener;
    private View.OnClickListener okListener;

    public static CustomDialogFragment create(FragmentManager fragmentManager) {
        CustomDialogFragment dialog = new CustomDialogFragment();
        dialog.fragmentManager = fragmentManager;
        // CENTER gives the default 0.5 dim, and since widthType stays 0 the window wraps its
        // content.
        dialog.setLocal(Local.CENTER);
        return dialog;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.lib_base_dialog_custom;
    }

    @Override
    protected boolean isCancel() {
        return cancelOutside;
    }

    @Override
    protected void bindView(View v) {
        TextView tvTitle = v.findViewById(R.id.tv_title);
        TextView tvContent = v.findViewById(R.id.tv_content);
        TextView tvCancel = v.findViewById(R.id.tv_cancel);
        TextView tvOk = v.findViewById(R.id.tv_ok);
        tvTitle.setText(title);
        // A null or empty title is set to GONE, so it takes no space and a content-only dialog
        // starts with its content line.
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        tvContent.setText(content);
        tvContent.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        tvCancel.setText(cancelContent);
        tvOk.setText(okContent);
        if (okColor != null) {
            tvOk.setTextColor(okColor);
        }
        tvCancel.setTypeface(cancelTextBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        tvOk.setTypeface(okTextBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        // With no listener, a button only dismisses. A given listener replaces that behaviour, so
        // it must call dismissDialog itself if the dialog should close.
        tvCancel.setOnClickListener(cancelListener != null ? cancelListener : view -> dismissDialog());
        tvOk.setOnClickListener(okListener != null ? okListener : view -> dismissDialog());
    }

    public CustomDialogFragment setTitle(String title) {
        this.title = title;
        return this;
    }

    public CustomDialogFragment setContent(String content) {
        this.content = content;
        return this;
    }

    public CustomDialogFragment setCancelContent(String cancelContent) {
        this.cancelContent = cancelContent;
        return this;
    }

    public CustomDialogFragment setOkContent(String okContent) {
        this.okContent = okContent;
        return this;
    }

    /**
     * Takes a colour int, not a resource id; the value is boxed into okColor.
     */
    public CustomDialogFragment setOkColor(int okColor) {
        this.okColor = okColor;
        return this;
    }

    public CustomDialogFragment setCancelTextBold(boolean bold) {
        this.cancelTextBold = bold;
        return this;
    }

    public CustomDialogFragment setOkTextBold(boolean bold) {
        this.okTextBold = bold;
        return this;
    }

    public CustomDialogFragment setCancelOutside(boolean cancelOutside) {
        this.cancelOutside = cancelOutside;
        return this;
    }

    public CustomDialogFragment setCancelListener(View.OnClickListener listener) {
        this.cancelListener = listener;
        return this;
    }

    public CustomDialogFragment setOkListener(View.OnClickListener listener) {
        this.okListener = listener;
        return this;
    }

    public void show() {
        show(fragmentManager);
    }
}
