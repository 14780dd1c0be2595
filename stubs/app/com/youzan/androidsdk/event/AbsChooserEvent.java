/*
 * Stand-in for the YouZan shop SDK's AbsChooserEvent (com.youzan.androidsdk.event), which is not
 * served: what YouzanBrowser calls when a shop page wants a file picked, with the picker intent
 * and the request code to give back to receiveFile. The stand-in's browser holds it; with no shop
 * service no page asks, so it is never called.
 */
package com.youzan.androidsdk.event;

import android.content.Context;
import android.content.Intent;

public abstract class AbsChooserEvent {

    public abstract void call(Context context, Intent intent, int requestCode);
}
