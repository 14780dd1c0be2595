package com.pelrazo.framework.retrofit;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * Turns a transport or parsing error into the message BaseObserver passes to onFailure.
 */
public class RxExceptionUtil {

    public static String exceptionHandler(Throwable e) {
        // Timeouts are checked before the other network errors, as in BaseSubscriber the more
        // specific types come first.
        if (e instanceof SocketTimeoutException) {
            return "网络连接超时，请稍后重试";
        } else if (e instanceof UnknownHostException || e instanceof ConnectException) {
            return "网络连接异常，请检查您的网络设置";
        } else if (e instanceof HttpException) {
            return "网络异常(" + ((HttpException) e).code() + ")";
        } else if (e instanceof JsonParseException) {
            return "数据解析错误";
        }
        return "未知错误";
    }
}
