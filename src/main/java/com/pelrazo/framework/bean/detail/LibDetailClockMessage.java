package com.pelrazo.framework.bean.detail;

/**
 * Playback state posted by the task video and audio pages to LibDetailTaskInfoActivity.
 * type 0 开始播放, 1 继续, 2 暂停, 3 播放完成, 4 非正常结束, 5 倍速或播放状态改变. data is optional:
 * the speed as a Float for type 0, a VideoBean for type 5.
 */
public class LibDetailClockMessage {

    private int type;
    private Object data;

    /**
     * data stays null with this constructor.
     */
    public LibDetailClockMessage(int type) {
        this.type = type;
    }

    public LibDetailClockMessage(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    /**
     * Whether the video is playing and at which speed.
     */
    public static class VideoBean {
        private boolean isPlaying;
        private float speed;

        public VideoBean(boolean isPlaying, float speed) {
            this.isPlaying = isPlaying;
            this.speed = speed;
        }

        public boolean isPlaying() {
            return isPlaying;
        }

        public void setPlaying(boolean playing) {
            this.isPlaying = playing;
        }

        public float getSpeed() {
            return speed;
        }

        public void setSpeed(float speed) {
            this.speed = speed;
        }
    }
}
