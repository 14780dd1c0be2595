/*
 * Stand-in for the YouZan shop SDK's AbsPaymentFinishedEvent (com.youzan.androidsdk.event), which
 * is not served: what YouzanBrowser calls when a shop order's payment ends. The stand-in's browser
 * holds it but no payment ever completes, so it is never called.
 */
package com.youzan.androidsdk.event;

import android.content.Context;

import com.youzan.androidsdk.model.trade.TradePayFinishedModel;

public abstract class AbsPaymentFinishedEvent {

    public abstract void call(Context context, TradePayFinishedModel data);
}
