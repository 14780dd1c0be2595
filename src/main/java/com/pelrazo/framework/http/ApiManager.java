package com.pelrazo.framework.http;

import com.pelrazo.base.base.BaseApplication;
import com.pelrazo.framework.R;
import com.pelrazo.framework.retrofit.convert.BaseParamsInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the Retrofit IApiService: OkHttp with BaseParamsInterceptor, Gson, RxJava2.
 * <p>
 * The base URL is a setting: the system property "api.base.url" when set (tests and the start
 * command point it at the local backend stand-in), else the string resource api_base_url. The
 * service is built again when the setting changes.
 */
public class ApiManager {

    private static volatile ApiManager instance;

    private final String baseUrl;
    private final IApiService apiService;

    private ApiManager(String baseUrl) {
        this.baseUrl = baseUrl;
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(new BaseParamsInterceptor())
                .build();
        apiService = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(IApiService.class);
    }

    public static ApiManager getInstance() {
        String url = baseUrl();
        ApiManager current = instance;
        if (current == null || !current.baseUrl.equals(url)) {
            synchronized (ApiManager.class) {
                current = instance;
                if (current == null || !current.baseUrl.equals(url)) {
                    current = new ApiManager(url);
                    instance = current;
                }
            }
        }
        return current;
    }

    public IApiService getApiService() {
        return apiService;
    }

    private static String baseUrl() {
        String url = System.getProperty("api.base.url");
        if (url == null || url.isEmpty()) {
            url = BaseApplication.appContext.getString(R.string.api_base_url);
        }
        return url;
    }
}
