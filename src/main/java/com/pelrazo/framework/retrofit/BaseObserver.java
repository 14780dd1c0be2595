/*
 * Turns each wrapped server response into a call to onSuccess or onFailure, chosen by the
 * response's numeric code, with optional centered toasts of the server message. onNext first
 * records the code for getFailedCode and shows the message unless that is turned off, then
 * branches on the code. onError maps transport errors through RxExceptionUtil and passes them to
 * onFailure. Subclasses supply the two callbacks and pick toast behavior through the constructors.
 */
package com.pelrazo.framework.retrofit;

import android.text.TextUtils;

import com.pelrazo.base.base.BaseApplication;
import com.pelrazo.base.util.toast.ToastUtils;
import com.pelrazo.framework.arouter.path.LoginPath;

import io.reactivex.observers.DisposableObserver;

public abstract class BaseObserver<T> extends DisposableObserver<BaseResponse<T>> {

    private static final String TAG = "BaseObserver";
    /**
     * Holds the last code seen by onNext, including the success code, so it reads 1000 after a
     * successful response.
     */
    private int failedCode;
    private boolean noShowDialog; //不显示默认Toast,但还是显示出自定义的onFailure(Throwable throwable, String msg);
    private boolean showSuccessfulDialog; //显示成功的Toast
    private boolean showFailedDialog; //显示失败的Toast

    public BaseObserver() {
    }

    public BaseObserver(boolean noShowDialog) {
        this.noShowDialog = noShowDialog;
    }

    /**
     * Because this(true) sets noShowDialog, the general message toast in onNext is skipped, and
     * only these two flags decide whether a toast appears.
     */
    public BaseObserver(boolean showSuccessfulDialog, boolean showFailedDialog) {
        this(true);
        this.showSuccessfulDialog = showSuccessfulDialog;
        this.showFailedDialog = showFailedDialog;

    }

    public abstract void onSuccess(T t);

    public abstract void onFailure(Throwable throwable, String msg);

    @Override
    public void onNext(BaseResponse<T> response) {
        int code = response.getCode();
        failedCode = code;
        // This runs before the code is checked, so any non-empty message is toasted whatever the
        // code, unless noShowDialog is set.
        if (!TextUtils.isEmpty(response.getMessage()) && !noShowDialog) {
            ToastUtils.showToastCenter(BaseApplication.appContext, response.getMessage());
        }
        if (code == 1000) {
            if (showSuccessfulDialog) {
                ToastUtils.showToastCenter(BaseApplication.appContext, response.getMessage());
            }
            onSuccess(response.getData());
        } else if (code == 1001) {//业务上统一处理 登录失效
            LoginPath.Companion.openLoginActivity("\u63a5\u53e3\u68c0\u6d4b\u767b\u5f55\u8fc7\u671f");
        } else if (code == 1002) {
            onFailure(null, response.getMessage());
        } else if (code == 1003) {
            if (showFailedDialog) {
                ToastUtils.showToastCenter(BaseApplication.appContext, response.getMessage());
            }
            onFailure(null, response.getMessage());
        } else if (code == 1004) {
            if (noShowDialog || TextUtils.isEmpty(response.getMessage())) {
                ToastUtils.showToastCenter(BaseApplication.appContext, response.getMessage());
            }
            onFailure(null, response.getMessage());
        } else {
            onFailure(null, response.getMessage());
        }

    }

    @Override
    public void onError(Throwable e) {
        // The throwable is passed on with the mapped text as msg, while failures reported through
        // onNext pass null as the throwable.
        onFailure(e, RxExceptionUtil.exceptionHandler(e));
    }

    @Override
    public void onComplete() {

    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    public int getFailedCode() {
        return failedCode;
    }
}
