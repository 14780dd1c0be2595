/*
 * Stand-in for the YouZan shop SDK's YzLoginCallback (com.youzan.androidsdk), which is not served:
 * the result of YouzanSDK.yzlogin. The stand-in only ever calls onFail.
 */
package com.youzan.androidsdk;

public interface YzLoginCallback {

    void onSuccess(YouzanToken data);

    void onFail(String message);
}
