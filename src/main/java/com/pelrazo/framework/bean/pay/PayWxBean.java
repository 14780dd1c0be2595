package com.pelrazo.framework.bean.pay;

import com.google.gson.annotations.SerializedName;

/**
 * 微信支付参数 (getWxPayInfo): the WeChat app-pay order that CommonBuyDialog puts into its PayReq.
 */
public class PayWxBean {
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    /**
     * The JSON key is "package", a Java keyword.
     */
    @SerializedName("package")
    private String packageValue;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getSign() {
        return sign;
    }
}
