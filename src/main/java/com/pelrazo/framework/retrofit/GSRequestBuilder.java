/*
 * Builds OkHttp request bodies as JSON from parameters collected by chained jsonParam calls. A
 * static map of device and app fields is filled once when the class loads and copied first into
 * each body. The caller's parameters are nested under a "request" key, and buildOrdered sorts them
 * by key first. buildWithoutBaseParam sends only the caller's map or a ready string. Building does
 * not reset the collected parameters, so one builder can produce several bodies from the same
 * values.
 */
package com.pelrazo.framework.retrofit;

import android.os.Build;

import com.pelrazo.base.base.BaseApplication;
import com.pelrazo.base.util.DeviceUtils;
import com.pelrazo.base.util.json.JsonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class GSRequestBuilder {

    private Map<String, Object> jsonParam;

    /**
     * All instances share this map, and it reads BaseApplication.appContext at class load, so that
     * context must be set before the class is first used.
     */
    private static Map<String, Object> baseParam = new HashMap<>();

    static {
        baseParam.put("os", "android");
        baseParam.put("app", "GSAPP");
        baseParam.put("osVersion", Build.VERSION.RELEASE);
        baseParam.put("deviceType", Build.MODEL);
        baseParam.put("appVersion", DeviceUtils.getVersionName(BaseApplication.appContext));
        baseParam.put("deviceId", DeviceUtils.getAndroidId(BaseApplication.appContext));
    }


    /**
     * Each overload creates the map on first use, and a repeated key replaces the earlier value.
     */
    public GSRequestBuilder jsonParam(String key, String value) {
        if (jsonParam == null) {
            jsonParam = new HashMap<>();
        }
        jsonParam.put(key, value);
        return this;
    }

    public GSRequestBuilder jsonParam(String key, Object obj) {
        if (jsonParam == null) {
            jsonParam = new HashMap<>();
        }
        jsonParam.put(key, obj);
        return this;
    }

    public GSRequestBuilder jsonParam(String key, float value) {
        if (jsonParam == null) {
            jsonParam = new HashMap<>();
        }
        jsonParam.put(key, value);
        return this;
    }

    public GSRequestBuilder jsonParam(String key, int value) {
        if (jsonParam == null) {
            jsonParam = new HashMap<>();
        }
        jsonParam.put(key, value);
        return this;
    }

    public GSRequestBuilder jsonParam(String key, long value) {
        if (jsonParam == null) {
            jsonParam = new HashMap<>();
        }
        jsonParam.put(key, value);
        return this;
    }

    public RequestBody build() {
        // The copy keeps the shared static map unchanged when "request" is added, and the
        // LinkedHashMap places "request" after the base fields.
        Map<String, Object> param = new LinkedHashMap<>(baseParam);
        // If jsonParam was never called, the body carries only the base fields and has no
        // "request" key.
        if (jsonParam != null) {
            param.put("request", jsonParam);
        }
        String bodyJson = JsonUtils.map2Json(param);
        return RequestBody.create(MediaType.parse("text/plain"), bodyJson);
    }


    public RequestBody buildWithoutBaseParam() {
        // Unlike build, this sends the caller's map alone and marks it application/json instead of
        // text/plain.
        String bodyJson = JsonUtils.map2Json(jsonParam);
        return RequestBody.create(MediaType.parse("application/json"), bodyJson);
    }

    public RequestBody buildWithoutBaseParam(String params) {
        return RequestBody.create(MediaType.parse("application/json"), params);
    }

    public RequestBody setRequestAttr(String request) {
        Map<String, Object> param = new LinkedHashMap<>(baseParam);
        // Here "request" holds a string, so it is serialized as a JSON string rather than as a
        // nested object.
        param.put("request", request);
        String bodyJson = JsonUtils.map2Json(param);
        return RequestBody.create(MediaType.parse("text/plain"), bodyJson);
    }

    /**
     * 参数排序
     */
    public RequestBody buildOrdered() {
        Map<String, Object> param = new LinkedHashMap<>(baseParam);
        if (jsonParam != null) {
            Map<String, Object> orderedMap = new LinkedHashMap<>(jsonParam.size());
            List<String> keys = new ArrayList<>(jsonParam.keySet());
            // Keys sort in natural String order, where uppercase comes before lowercase, so "b",
            // "a", "B" become "B", "a", "b".
            Collections.sort(keys);
            for (String key : keys) {
                orderedMap.put(key, jsonParam.get(key));
            }
            param.put("request", orderedMap);
        }
        String bodyJson = JsonUtils.map2Json(param);
        return RequestBody.create(MediaType.parse("text/plain"), bodyJson);
    }

    @Override
    public String toString() {
        // Shows only the caller's parameters, without the base fields.
        return jsonParam != null ? jsonParam.toString() : "{}";
    }
}
