/*
 * Holds the data for one audio item: its playback URL, name, icon, task and plan ids, and int
 * flags and values for duration auditing and heartbeats. The 13-argument constructor fills every
 * field except date, type and subjectId, which must be set afterwards. The class never checks any
 * value; callers read the int flags and decide what they mean.
 */
package com.pelrazo.framework.audio.bean;

public class AudioBean {

    /**
     * Leaves every int at 0 and every String null, so each value must be supplied through the
     * setters.
     */
    public AudioBean() {
    }

    /**
     * Parameter order differs from field order: taskId comes first, duration_audit fills
     * needDurationAudit and need_heartbeat fills needHeartbeat. Nine of the parameters are ints,
     * so arguments passed in the wrong position still compile and quietly land in the wrong field.
     */
    public AudioBean(int taskId, int planId, int isJoin, int showStatus, String audioUrl, String name, String icon,
                     int duration_audit, int durationAuditValue, int durationAuditFinish, int need_heartbeat, int heartbeatInterval, String uniqueKey) {
        this.planId = planId;
        this.showStatus = showStatus;
        this.audioUrl = audioUrl;
        this.taskId = taskId;
        this.name = name;
        this.icon = icon;
        this.isJoin = isJoin;
        this.needDurationAudit = duration_audit;
        this.durationAuditValue = durationAuditValue;
        this.durationAuditFinish = durationAuditFinish;
        this.needHeartbeat = need_heartbeat;
        this.heartbeatInterval = heartbeatInterval;
        this.uniqueKey = uniqueKey;
    }

    private String date;

    /**
     * Defaults to 0, which matches neither TYPE_RITUAL (1) nor TYPE_TOPIC (2), so an item whose
     * type was never set counts as neither kind.
     */
    private int type = 0;
    public static final int TYPE_RITUAL = 1;
    public static final int TYPE_TOPIC = 2;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * 是否需要心跳
     */
    private int needHeartbeat;

    /**
     * 心跳的间隔
     */
    private int heartbeatInterval;

    /**
     * 音频的唯一标识
     */
    private String uniqueKey;

    public int getNeedHeartbeat() {
        return needHeartbeat;
    }

    public void setNeedHeartbeat(int need_heartbeat) {
        this.needHeartbeat = need_heartbeat;
    }

    public int getHeartbeatInterval() {
        return heartbeatInterval;
    }

    public void setHeartbeatInterval(int heartbeat_interval) {
        this.heartbeatInterval = heartbeat_interval;
    }

    public String getUniqueKey() {
        return uniqueKey;
    }

    public void setUniqueKey(String uniqueKey) {
        this.uniqueKey = uniqueKey;
    }


    private int isJoin;

    public int getIsJoin() {
        return isJoin;
    }

    public void setIsJoin(int isJoin) {
        this.isJoin = isJoin;
    }

    /**
     * 展示状态/状态
     */
    private int showStatus;

    public int getShowStatus() {
        return showStatus;
    }

    public void setShowStatus(int showStatus) {
        this.showStatus = showStatus;
    }

    /**
     * 是否需要时长统计
     */
    private int needDurationAudit;
    /**
     * This field and durationAuditValue come only from the constructor or their setters, and no
     * range is enforced on either.
     */
    private int durationAuditFinish;
    private int durationAuditValue;

    public int getDurationAuditFinish() {
        return durationAuditFinish;
    }

    public void setDurationAuditFinish(int durationAuditFinish) {
        this.durationAuditFinish = durationAuditFinish;
    }

    public int getNeedDurationAudit() {
        return needDurationAudit;
    }

    public void setNeedDurationAudit(int needDurationAudit) {
        this.needDurationAudit = needDurationAudit;
    }

    public int getDurationAuditValue() {
        return durationAuditValue;
    }

    public void setDurationAuditValue(int durationAuditValue) {
        this.durationAuditValue = durationAuditValue;
    }


    private int planId;

    public int getPlanId() {
        return planId;
    }

    public void setPlanId(int planId) {
        this.planId = planId;
    }

    /**
     * 音频名字
     */
    private String name;
    /**
     * 音频图标
     */
    private String icon;
    /**
     * 音频地址
     */
    private String audioUrl;
    /**
     * The constructor's first argument, even though it is declared last among these fields.
     */
    private int taskId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    /**
     * The constructor does not set this, so it stays 0 until setSubjectId is called.
     */
    private int subjectId;

    public int getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }
}
