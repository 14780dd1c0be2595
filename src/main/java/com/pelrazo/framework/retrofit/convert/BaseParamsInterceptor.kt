/*
 * Adds a shared set of signed parameters to the query string of every request that passes through
 * this OkHttp interceptor. intercept collects the request's payload as a JSON string and passes it
 * to getBaseMap. For most calls that payload is the URL query; for clock-out calls it is the form
 * body. getBaseMap builds the common fields plus a signature over that string, the timestamp and
 * the session token, and injectParamsIntoUrl appends them to the original URL. Existing query
 * parameters stay in place, so the URL carries them both one by one and inside the JSON "params"
 * field.
 */
package com.pelrazo.framework.retrofit.convert

import android.text.TextUtils
import com.pelrazo.base.base.BaseApplication
import com.pelrazo.base.util.LogUtils
import com.pelrazo.base.util.SystemUtils
import com.pelrazo.framework.greendao.UserManagerService
import com.pelrazo.framework.http.HttpConfigs
import com.google.gson.Gson
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

class BaseParamsInterceptor : Interceptor {


    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()
        val builder = request.newBuilder()
        val size = request.url().querySize()
        // A query name that appears twice keeps only its last value, because later puts overwrite
        // earlier ones; with ?a=1&a=2 the JSON is {"a":"2"}.
        var map = HashMap<String, Any>()
        val requestBody = chain.request().body()
        if (size > 0) {
            for (i in 0 until size) {
                val key = request.url().queryParameterName(i)
                val value = request.url().queryParameterValue(i)
                map[key] = value
            }
        }

        var toJson = Gson().toJson(map)
        // Clock-out requests sign their form fields instead of the query string, so this branch
        // passes the form JSON on and does not use toJson. Any URL containing this substring takes
        // this branch.
        if (request.url().toString().indexOf("/plan/clockOut") != -1) {
            val formParams = HashMap<String, Any>()
            // If the body is not a FormBody, or has no fields, the signed params string is "{}".
            if (requestBody is FormBody) {
                val formBody = requestBody
                val bodySize = formBody.size()
                if (bodySize > 0) {
                    for (i in 0 until bodySize) {
                        val key = formBody.name(i)
                        val value = formBody.value(i)
                        formParams[key] = value
                    }
                }
            }
            val params = Gson().toJson(formParams)
            LogUtils.d(TAG, "      ------url---sss--$params")
            injectParamsIntoUrl(
                request.url().newBuilder(),
                builder,
                getBaseMap(request.url().toString(), params, map)
            )
        } else {
            injectParamsIntoUrl(
                request.url().newBuilder(),
                builder,
                getBaseMap(request.url().toString(), toJson, map)
            )
        }
        // getBaseMap always returns a non-empty map, so by this point the builder's URL has always
        // been replaced with the extended one.
        return chain.proceed(builder.build())
    }

    /**
     * Returns true only for a non-null POST whose body declares the x-www-form-urlencoded subtype;
     * a missing body or content type gives false.
     */
    private fun canInjectIntoBody(request: Request?): Boolean {
        if (request == null) {
            return false
        }
        if (!TextUtils.equals(request.method(), "POST")) {
            return false
        }
        val body = request.body() ?: return false
        val mediaType = body.contentType() ?: return false
        return TextUtils.equals(mediaType.subtype(), "x-www-form-urlencoded")
    }


    private fun injectParamsIntoUrl(
        httpUrlBuilder: HttpUrl.Builder,
        requestBuilder: Request.Builder,
        paramsMap: Map<String, Any>
    ): Request? {
        // The URL change is applied to requestBuilder itself, and intercept relies on that rather
        // than on the returned Request.
        if (!paramsMap.isEmpty()) {
            for ((key, value) in paramsMap) {
                httpUrlBuilder.addQueryParameter(key, value.toString())
            }
            requestBuilder.url(httpUrlBuilder.build())
            return requestBuilder.build()
        }
        return null
    }

    private fun getBaseMap(
        url: String,
        params: String,
        paramsMap: HashMap<String, Any>
    ): HashMap<String, Any> {
        LogUtils.d(TAG, "getBaseMap------start")
        LogUtils.d(TAG, "      ------url  $url")
        val map = HashMap<String, Any>()
        map["app_id"] = "MarkI"
        LogUtils.d(TAG, "      ------app_id  MarkI")
        //时间戳
        val timestamp = HttpConfigs.getTimestampString()
        map["timestamp"] = timestamp

        LogUtils.d(TAG, "      ------params  $params")
        LogUtils.d(TAG, "      ------timestamp  $timestamp")

        // Without a logged-in user, the token field, the token used in the signature and user_id
        // all fall back to "0".
        map["token"] = if (UserManagerService.getInstance().userInfo == null) "0" else UserManagerService.getInstance().userInfo.token
        LogUtils.d(
            TAG,
            "      ------token  " + if (UserManagerService.getInstance().userInfo == null) "0" else "***"
        )
        map["sign"] =
            HttpConfigs.generateSignature(params, timestamp, if (UserManagerService.getInstance().userInfo == null) "0" else UserManagerService.getInstance().userInfo.token)
        LogUtils.d(
            TAG,
            "      ------sign  " + HttpConfigs.generateSignature(
                params,
                timestamp,
                if (UserManagerService.getInstance().userInfo == null) "0" else UserManagerService.getInstance().userInfo.token
            )
        )
        map["app_version"] = SystemUtils.getVersionName()
        map["platform"] = "Android"
        //用户id
        map["user_id"] = if (UserManagerService.getInstance().userInfo == null) "0" else UserManagerService.getInstance().userInfo.userId
        LogUtils.d(
            TAG,
            "      ------user_id  " + if (UserManagerService.getInstance().userInfo == null) "0" else UserManagerService.getInstance().userInfo.userId
        )

        map["channel"] = SystemUtils.getChannel(BaseApplication.appContext)
        map["device_model"] = SystemUtils.getPhoneModel()
        map["os_version"] = SystemUtils.getSystemVersion()
        //请求参数
        map["params"] = params
        LogUtils.d(TAG, "getBaseMap------end")

        return map
    }

    companion object {
        val TAG: String = BaseParamsInterceptor::class.java.simpleName
    }

}
