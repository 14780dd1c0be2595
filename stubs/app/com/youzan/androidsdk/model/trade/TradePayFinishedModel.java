/*
 * Stand-in for the YouZan shop SDK's TradePayFinishedModel (com.youzan.androidsdk.model.trade),
 * which is not served: the end state of an order's payment (the app treats status 1 as paid). Only
 * the getter the app reads; no payment completes in the stand-in, so it never makes one.
 */
package com.youzan.androidsdk.model.trade;

public class TradePayFinishedModel {

    private int status;

    public int getStatus() {
        return status;
    }
}
