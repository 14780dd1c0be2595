/*
 * Shared constants: the TYPE_ strings are command values carried in the receiver's EXTRA and
 * matched by string equality, and the STATE_ ints are distinct play-state codes numbered 100 to
 * 105.
 */
package com.pelrazo.framework.audio;

public class MusicPlayAction {

    /**
     * service命令
     */
    public static final String TYPE_PRE = "TYPE_PRE";
    public static final String TYPE_NEXT = "TYPE_NEXT";
    public static final String TYPE_START_PAUSE = "TYPE_START_PAUSE";
    public static final String TYPE_FRONT = "TYPE_FRONT";

    /**
     * 播放状态
     */
    public static final int STATE_IDLE = 100;
    public static final int STATE_PREPARING = 101;
    public static final int STATE_PREPARED = 102;
    public static final int STATE_PLAYING = 103;
    public static final int STATE_PAUSE = 104;
    public static final int STATE_COMPLETION = 105;


}
