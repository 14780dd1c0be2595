/*
 * Adds a loading dialog and a connectivity check around BaseObserver's response handling. onStart
 * runs when the subscription begins: it shows a toast if there is no network, and otherwise shows
 * a dialog if that is enabled. onError and onComplete dismiss the dialog before delegating to the
 * parent. Neither constructor calls a BaseObserver constructor with flags, so its toast flags keep
 * their defaults.
 */
package com.pelrazo.framework.retrofit;

import android.content.Context;
import android.text.TextUtils;

import com.pelrazo.base.dialog.loading.LoadingDialog;
import com.pelrazo.base.util.NetworkUtils;
import com.pelrazo.base.util.toast.ToastUtils;

/**
 * <b>描述：</b>带加载圈的Observer
 */
public abstract class MyObserver<T> extends BaseObserver<T> {


    private String loadingText;
    private LoadingDialog dialog;
    private Context mContext;
    private boolean mShowDialog;

    public MyObserver(Context context, Boolean showDialog) {
        mContext = context;
        mShowDialog = showDialog;
    }

    public MyObserver(Context context, boolean mShowDialog, String loadingText) {
        this.mShowDialog = mShowDialog;
        this.mContext = context;
        this.loadingText = loadingText;
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showToastCenter(mContext, "未连接网络");
        } else {
            // The null check stops a second dialog from opening if onStart runs again before
            // hidDialog.
            if (dialog == null && mShowDialog) {
                if (TextUtils.isEmpty(loadingText)) {
                    dialog = new LoadingDialog(mContext);
                } else {
                    dialog = new LoadingDialog(mContext, loadingText, true);
                }
                dialog.show();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        hidDialog();
        super.onError(e);
    }

    @Override
    public void onComplete() {
        hidDialog();
        super.onComplete();
    }

    public void hidDialog() {
        if (dialog != null && mShowDialog) {
            dialog.dismiss();
        }
        // The field is cleared even when mShowDialog is false, so the next onStart begins with no
        // dialog.
        dialog = null;
    }

}
