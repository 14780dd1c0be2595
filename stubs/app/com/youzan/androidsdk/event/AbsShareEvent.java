/*
 * Stand-in for the YouZan shop SDK's AbsShareEvent (com.youzan.androidsdk.event), which is not
 * served: what YouzanBrowser calls when a shop page shares goods. The stand-in's browser holds it;
 * with no shop service no page shares, so it is never called.
 */
package com.youzan.androidsdk.event;

import android.content.Context;

import com.youzan.androidsdk.model.goods.GoodsShareModel;

public abstract class AbsShareEvent {

    public abstract void call(Context context, GoodsShareModel data);
}
