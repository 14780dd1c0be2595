package com.pelrazo.framework.bean.detail;

/**
 * 播放记录: where playback of a task stopped, so the next start seeks there. Stored through
 * PlayHistoryService by the audio service and the video pages.
 */
public class PlayHistoryBean {

    /**
     * The key: one saved position per task, so saving again replaces it.
     */
    private Long taskId;
    private int position; //毫秒
    private int type; //0 音频, 1 视频

    public PlayHistoryBean(Long taskId, int position, int type) {
        this.taskId = taskId;
        this.position = position;
        this.type = type;
    }

    public PlayHistoryBean() {
    }

    public Long getTaskId() {
        return taskId;
    }

    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
