/*
 * Feeds BaseObserver canned answers and errors through Observables and records what reaches its
 * two callbacks. Recorder keeps the arguments of onSuccess and onFailure in fields. run subscribes
 * it on the test thread, and since Observable.just and Observable.error emit during subscribe,
 * those fields are settled when run returns. getFailedCode, which comes from BaseObserver itself,
 * must hold the answer's code, or 0 when no answer arrived.
 */
package com.pelrazo.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelrazo.base.base.BaseApplication;
import com.pelrazo.framework.retrofit.BaseObserver;
import com.pelrazo.framework.retrofit.BaseResponse;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * BaseObserver sends every answer that is not code 1000, and every transport error, to onFailure.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseObserverTest {

    /**
     * Plain, non-volatile fields are enough because every emission here happens on the test thread
     * before run returns.
     */
    static class Recorder extends BaseObserver<String> {
        boolean succeeded;
        String data;
        boolean failed;
        Throwable throwable;
        String msg;

        @Override
        public void onSuccess(String s) {
            succeeded = true;
            data = s;
        }

        @Override
        public void onFailure(Throwable throwable, String msg) {
            failed = true;
            this.throwable = throwable;
            this.msg = msg;
        }
    }

    @Before
    public void setUp() {
        // Sets the static context reached through BaseApplication before the code under test runs,
        // using Robolectric's application.
        BaseApplication.appContext = RuntimeEnvironment.getApplication();
    }

    private static BaseResponse<String> answer(String json) {
        // The anonymous TypeToken subclass keeps the String type argument, so Gson parses data as
        // a String.
        return new Gson().fromJson(json, new TypeToken<BaseResponse<String>>() {
        }.getType());
    }

    private static Recorder run(Observable<BaseResponse<String>> source) {
        Recorder recorder = new Recorder();
        source.subscribe(recorder);
        return recorder;
    }

    @Test
    public void successCodeDeliversData() {
        Recorder r = run(Observable.just(answer("{\"code\":1000,\"message\":\"\",\"data\":\"ok\"}")));
        assertEquals("ok", r.data);
        assertFalse(r.failed);
        // Even on success, getFailedCode returns the answer's code, 1000.
        assertEquals(1000, r.getFailedCode());
    }

    @Test
    public void failureCodesReachOnFailureWithTheServerMessage() {
        // Each non-1000 code is tried in turn, and the assertion message names the code that
        // failed.
        for (int code : new int[]{1002, 1003, 1004, 2001}) {
            Recorder r = run(Observable.just(answer("{\"code\":" + code + ",\"message\":\"余额不足\",\"data\":\"x\"}")));
            assertFalse("code " + code, r.succeeded);
            assertEquals("code " + code, "余额不足", r.msg);
            // A failure code from the server comes with a null throwable and the server's message
            // unchanged.
            assertNull("code " + code, r.throwable);
            assertEquals(code, r.getFailedCode());
        }
    }

    @Test
    public void transportErrorsReachOnFailureWithAMessage() {
        HttpException http = new HttpException(Response.error(500,
                ResponseBody.create(MediaType.parse("text/plain"), "boom")));
        Recorder r = run(Observable.error(http));
        assertSame(http, r.throwable);
        // An HttpException's message is built from its status code, 500 here.
        assertEquals("网络异常(500)", r.msg);

        r = run(Observable.error(new ConnectException("refused")));
        assertEquals("网络连接异常，请检查您的网络设置", r.msg);

        r = run(Observable.error(new SocketTimeoutException()));
        assertEquals("网络连接超时，请稍后重试", r.msg);
        assertFalse(r.succeeded);
        // No answer was read, so the code stays 0.
        assertEquals(0, r.getFailedCode());
    }
}
