/*
 * Declares three video-playback tracking hooks as companion functions, so they can be called
 * without an instance: a speed-button tap, time played at a given speed, and a picture-in-picture
 * tap. Every body is empty, so each call returns immediately and ignores its arguments.
 */
package com.pelrazo.framework.util

class VideoPlayerSensorUtils {
    companion object {

        /**
         * 视频播放埋点
         */
        fun speedClick(
            contentId: Int,
            contentName: String,
            contentClassify: String,
            planClassification: String,
            taskId: Int,
            taskName: String,
            speed: String
        ) {


        }

        /**
         * 视频播放埋点
         */
        fun speedTime(
            contentId: Int,
            contentName: String,
            planClassification: String,
            taskId: Int,
            taskName: String,
            time: Int,
            speed: String
        ) {


        }

        /**
         * 视频播放埋点
         */
        fun pipClick(
            contentId: Int,
            contentName: String,
            planClassification: String,
            taskId: Int,
            taskName: String
        ) {
        }
    }
}
