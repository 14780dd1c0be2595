/*
 * Stand-in for the YouZan shop SDK's YouzanToken (com.youzan.androidsdk), which is not served: the
 * login token a successful yzlogin hands to YouzanBrowser.sync. The stand-in's login never
 * succeeds, so none is ever made; the app reads no member of it.
 */
package com.youzan.androidsdk;

public class YouzanToken {
}
