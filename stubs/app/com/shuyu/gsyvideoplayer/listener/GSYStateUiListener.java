/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves: told each
 * new player state (the CURRENT_STATE_* values of StandardGSYVideoPlayer, e.g. 2 playing, 5
 * paused).
 */
package com.shuyu.gsyvideoplayer.listener;

public interface GSYStateUiListener {

    void onStateChanged(int state);
}
