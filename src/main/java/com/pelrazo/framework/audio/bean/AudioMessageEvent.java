/*
 * Describes one message passed between audio components: an int type, normally one of the codes
 * below, plus an optional int content and an optional Object payload. The four constructors cover
 * each mix of these, and anything left out stays at 0 or null. Nothing checks that the type is one
 * of the declared codes. How content and obj are read depends on the type.
 */
package com.pelrazo.framework.audio.bean;

/**
 * 消息类
 */
public class AudioMessageEvent {

    /**
     * Its value of 0 is the same as an unset int, so it cannot be told apart from a content or
     * type that was never assigned.
     */
    public static final int WX_CODE = 0;
    /**
     * 通知播放
     */
    public static final int MSG_AUDIO_PLAYING = 30001;
    /**
     * 通知暂停
     */
    public static final int MSG_AUDIO_PAUSE = 30002;
    /**
     * 实时更新进度
     */
    public static final int MSG_AUDIO_PROGRESS = 30003;
    /**
     * 通知关闭
     */
    public static final int MSG_AUDIO_CLOSE = 30004;
    /**
     * 收起
     */
    public static final int MSG_AUDIO_PACK_UP = 30005;
    /**
     * 通知打开
     */
    public static final int MSG_AUDIO_OPEN = 30006;
    /**
     * 点击标题
     */
    public static final int MSG_AUDIO_TITLE_CLICK = 30007;
    /**
     * 音频可用
     */
    public static final int MSG_AUDIO_CAN_PLAY = 30000;
    /**
     * 准备完成
     */
    public static final int MSG_AUDIO_ON_PREPARED = 30010;
    /**
     * 播放完成
     */
    public static final int MSG_AUDIO_ON_COMPLETION = 30011;
    /**
     * 播放错误
     */
    public static final int MSG_AUDIO_ON_ERROR = 30012;
    /**
     * 播放info
     */
    public static final int MSG_AUDIO_ON_INFO = 30013;

    public static final int MSG_AUDIO_ON_DESTROY = 30021;
    public static final int MSG_AUDIO_ON_SEEK_BAR_TRACKING_TOUCH = 30031;
    /**
     * 更新闹钟倒计时
     */
    public static final int MSG_AUDIO_UPDATE_CLOCK_TIME = 30062;

    /**
     * 播放其他声音播放器音频
     */
    public static final int MSG_AUDIO_PLAY_BY_OTHER_PLAYER = 30051;

    /**
     * 在線聲音在web中播放 開始
     */
    public static final int MSG_AUDIO_START_BY_WEB = 30041;

    /**
     * 在線聲音在web中播放 結束
     */
    public static final int MSG_AUDIO_STOP_BY_WEB = 30042;
    /**
     * 倍速变换的监听
     */
    public static final   int MSG_AUDIO_SPEED_CHANGE=30071;

    /**
     * Set by every constructor. The other two fields are optional extras whose meaning depends on
     * this value.
     */
    private int type;
    private int content;
    private Object obj;

    public AudioMessageEvent(int type) {
        this.type = type;
    }

    /**
     * Use this when the message needs only a number, for example a progress or clock value; obj
     * stays null.
     */
    public AudioMessageEvent(int type, int content) {
        this.type = type;
        this.content = content;
    }

    public AudioMessageEvent(int type, Object obj) {
        this.type = type;
        this.obj = obj;
    }

    public AudioMessageEvent(int type, int content, Object obj) {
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

    public int getContent() {
        return content;
    }

    public void setContent(int content) {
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
        // Leaves out obj, so two events that differ only in their payload print the same.
        return "MessageEvent [ type = " + type + " ; content = " + content + " ]";
    }

}
