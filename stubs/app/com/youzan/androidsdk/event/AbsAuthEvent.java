/*
 * Stand-in for the YouZan shop SDK's AbsAuthEvent (com.youzan.androidsdk.event), which is not
 * served: what YouzanBrowser calls when a shop page asks for a logged-in user. The stand-in's
 * browser holds it; with no shop service no page asks, so it is never called.
 */
package com.youzan.androidsdk.event;

import android.content.Context;

public abstract class AbsAuthEvent {

    public abstract void call(Context context, boolean needLogin);
}
