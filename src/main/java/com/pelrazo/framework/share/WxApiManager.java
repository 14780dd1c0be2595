/*
 * Builds a WeChat API handle from the application context and registers the app id with it before
 * returning it.
 */
package com.pelrazo.framework.share;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxApiManager {

	//微信开发平台应用id
	public static final String WX_APP_ID = "YOUR_WX_APP_ID";

	/**
	 * 获取微信api
	 * @return IWXAPI对象
	 */
	public static IWXAPI getWxApi(Context context) {
		IWXAPI wxApi = WXAPIFactory.createWXAPI(context.getApplicationContext(), WX_APP_ID);
		// Registration happens on every call, so each caller gets a handle that is already
		// registered.
		wxApi.registerApp(WX_APP_ID);
		return wxApi;
	}
}
