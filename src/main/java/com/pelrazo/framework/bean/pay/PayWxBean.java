package com.pelrazo.framework.bean.pay;

/**
 * 微信支付参数 (getWxPayInfo). Callers read no field of it.
 */
public class PayWxBean {
}
