/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves: the manager
 * of the one player that may play at a time. A player that starts becomes the current one and
 * releases the one before it.
 */
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.lang.ref.WeakReference;

public class GSYVideoManager {

    private static WeakReference<StandardGSYVideoPlayer> currentPlayer;

    private GSYVideoManager() {
    }

    /**
     * Makes player the current one, releasing any other current player first.
     */
    public static void setCurrentPlayer(StandardGSYVideoPlayer player) {
        StandardGSYVideoPlayer previous = currentPlayer == null ? null : currentPlayer.get();
        if (previous != null && previous != player) {
            previous.release();
        }
        currentPlayer = new WeakReference<>(player);
    }

    /**
     * Releases the current player; one that was still playing reports onComplete.
     */
    public static void releaseAllVideos() {
        StandardGSYVideoPlayer player = currentPlayer == null ? null : currentPlayer.get();
        currentPlayer = null;
        if (player != null) {
            player.release();
        }
    }
}
