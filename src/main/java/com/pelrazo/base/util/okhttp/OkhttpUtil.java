package com.pelrazo.base.util.okhttp;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Plain OkHttp calls outside the API (e.g. downloading the splash picture), answered on the main
 * thread.
 */
public class OkhttpUtil {

    private static final OkHttpClient client = new OkHttpClient();

    /**
     * GETs url in the background and saves the body through callBack. A failed call or a non-2xx
     * answer ends in onFailure.
     */
    public static void okHttpDownloadFile(String url, final CallBackUtil.CallBackFile callBack) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        Request request = new Request.Builder().url(url).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> callBack.onFailure(call, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response answer = response) {
                    if (!answer.isSuccessful()) {
                        throw new IOException("HTTP " + answer.code());
                    }
                    File file = callBack.onParseResponse(call, answer);
                    mainHandler.post(() -> callBack.onResponse(file));
                } catch (IOException e) {
                    mainHandler.post(() -> callBack.onFailure(call, e));
                }
            }
        });
    }
}
