/*
 * Acts as a Reactive Streams subscriber whose only behavior is logging errors by type.
 * Subscription, items and completion are all ignored.
 */
package com.pelrazo.framework.retrofit.convert;

import android.content.Context;
import android.util.Log;

import com.pelrazo.base.base.BaseApplication;

import java.io.EOFException;
import java.io.IOException;
import java.net.ConnectException;
import java.net.UnknownHostException;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import retrofit2.HttpException;

public class BaseSubscriber<T> implements Subscriber<T> {

    private static final String TAG = "BaseSubscriber";


    @Override
    public void onSubscribe(Subscription s) {
    }


    @Override
    public void onNext(T t) {
        //请求成功
    }

    @Override
    public void onError(Throwable e) {
        //请求失败
        if (e != null) {
            e.printStackTrace();
            Context context = BaseApplication.appContext;
            // DNS and connection failures get the same log line as HTTP errors.
            if (e instanceof UnknownHostException || e instanceof ConnectException) {//当前网络不可用，请检查您的网络设置
                Log.i(TAG, "onError: 网络异常:" + e.toString());
            } else if (e instanceof HttpException) {
                Log.i(TAG, "onError: 网络异常:" + e.toString());
            } else if (e instanceof EOFException) {
                // EOFException is an IOException but is not logged
            } else if (e instanceof IOException) {
                Log.i(TAG, "IOException e=" + e.toString());
            }
        }
    }

    @Override
    public void onComplete() {
    }
}
