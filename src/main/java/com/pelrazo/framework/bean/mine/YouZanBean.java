package com.pelrazo.framework.bean.mine;

/**
 * 有赞登录 (loginWithYouZan). Callers read no field of it.
 */
public class YouZanBean {
}
