/*
 * Event object carrying an int type code plus optional text and an untyped payload. The constants
 * below are the known type codes, and receivers branch on getType before reading content or obj.
 */
package com.pelrazo.framework.bean;

public class MessageEvent {

    /**
     * Type codes share one int space, so each new constant needs a value not already used here.
     * The values are not contiguous.
     */
    public static final int LOGOUT = 0; //退出登录
    public static final int LOGIN  = 1; //登录
    public static final int MODIFY_USER_INFO = 3; //修改用户信息
    public static final int  PAY_SUCCESS =10; //支付成功
    public static final int  PAY_CANCEL = 11; //支付取消
    public static final int TYPE_SPLASH_IMAGE = 12; //闪屏图


    public static final int SWITCH_ACHIEVEMENT = 20; //切换成就Fragment
    public static final int AWARD_DETAIL_SUCCESS = 30; //成就领取成功回退

    public static final int RESTART_BY_CLICK_ICON = 31; //重新通过点击图标进入
    public static final int REWARD_DETAIL_BACK = 51; //奖池详情
    public static final int TYPE_REFRESH_HABIT_LIST = 41; //刷新习惯列表

    public static final int WX_CODE = 10001; //微信登录
    public static final int USER_MSG = 1001;
    private int type;
    private String content;
    private Object obj;

    public MessageEvent(int type) {
        this.type = type;
    }

    public MessageEvent(int type, String content) {
        this.type = type;
        this.content = content;
    }

    /**
     * A call like new MessageEvent(t, null) binds to the String overload, the more specific one,
     * so null lands in content, not obj.
     */
    public MessageEvent(int type, Object obj) {
        this.type = type;
        this.obj= obj;
    }

    public MessageEvent(int type, String content, Object obj) {
        this.type = type;
        this.content = content;
        this.obj = obj;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Object getObj() {
        return obj;
    }

    public void setObj(Object obj) {
        this.obj = obj;
    }

    @Override
    public String toString() {
        // obj is left out of the text, so two events that differ only in payload print the same.
        return "MessageEvent [ type = " + type + " ; content = " + content + " ]";
    }
}
