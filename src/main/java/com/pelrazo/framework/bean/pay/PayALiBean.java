package com.pelrazo.framework.bean.pay;

/**
 * 支付宝支付参数 (getALiPayInfo). Callers read no field of it.
 */
public class PayALiBean {
}
