/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves: the player
 * event callback, with only the events the app listens to. Each gets the video url and the title.
 */
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {

    /** The video is ready and has started playing. */
    void onPrepared(String url, Object... objects);

    /** The user paused playback with the start button. */
    void onClickStop(String url, Object... objects);

    /** The user resumed playback with the start button. */
    void onClickResume(String url, Object... objects);

    /** The user moved the progress bar. */
    void onClickSeekbar(String url, Object... objects);

    /** The user moved the progress bar of the full-screen player. */
    void onClickSeekbarFullscreen(String url, Object... objects);

    /** Playback reached the end of the video. */
    void onAutoComplete(String url, Object... objects);

    /** Playback was ended by a release before the end of the video. */
    void onComplete(String url, Object... objects);

    /** The video could not be played. */
    void onPlayError(String url, Object... objects);
}
