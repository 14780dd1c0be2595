/*
 * Holds the detail of one clock-in task under info. It covers what the task is, the plan it
 * belongs to, its media and length, the clock-in window and deadline base, the audit and heartbeat
 * settings, what the user must submit, and lists of rules and equipment. All of this sits in the
 * nested InfoBean, which stays null until set. Boxed Integer fields can be null, while primitive
 * int fields read 0 when unset, so callers must null-check the boxed ones before unboxing them.
 */
package com.pelrazo.framework.bean.detail;

import java.util.List;

/**
 * 任务详情
 */
public class TaskInfoBean {

    /**
     * Null until set. getInfo hands back this same object, so changes made through it are seen by
     * every holder of this bean.
     */
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    /**
     * The task. It reaches the clock-in pages and the task fragments as a sticky EventBus post,
     * not through an Intent. speed and isAutoPlay are not part of the response: the video page
     * sets them before handing the task to the floating window.
     */
    public static class InfoBean {
        /**
         * Boxed, like planId, planType, duration, needHeartbeat and heartbeatInterval. Each can be
         * null, and assigning one to an int or comparing it with == to an int literal unboxes it
         * and throws NullPointerException when it is null.
         */
        private Integer taskId;
        /**
         * A primitive int, so an unset index reads 0.
         */
        private int taskIndex;
        private String taskName;
        private String uniqueKey;
        private Integer planId;
        private String planName;
        private Integer planType; //1 日课(计划), 2 课程
        private String planCoverUrl;
        /**
         * Null until set, so reading its colours needs a null check on this object first.
         */
        private TimeTypeBean timeType;
        private String describe;
        private String videoUrl;
        private String audioUrl;
        /**
         * Seconds, so 90 means one minute thirty seconds; null when the data has no length.
         */
        private Integer duration; //秒
        /**
         * A primitive int, so an unset calorie reads 0.
         */
        private int calorie;
        /**
         * An int flag, so a missing join state reads 0.
         */
        private int isJoin;
        private int showStatus; //see CzConstant.statusMap
        private int isLast; //1 最后一期
        /**
         * An unset value reads 0, which is the ordinary clock-in kind.
         */
        private int finishType; //0 普通打卡, 1 营队打卡
        /**
         * Server time in seconds, the base of the deadline countdown.
         */
        private long time;
        /**
         * 打卡时间段, "HH:mm-HH:mm"; empty when there is none.
         */
        private String timeInterval;
        /**
         * The three audit fields go together: needDurationAudit marks the audit as needed, and
         * durationAuditValue and durationAuditFinish are both in seconds, so they can be compared
         * directly.
         */
        private int needDurationAudit; //1 需要时长审核
        private int durationAuditValue; //秒
        private int durationAuditFinish; //秒
        /**
         * Only 1 and 0 have stated meanings. A null value is neither and throws when unboxed,
         * while Integer.valueOf(1).equals(needHeartbeat) is simply false for null.
         */
        private Integer needHeartbeat; //1 有心跳, 0 没有
        /**
         * Seconds between heartbeats; callers use 5 when it is null.
         */
        private Integer heartbeatInterval;
        /**
         * needText, needAudio, needVideo and needImage are independent int flags; each reads 0
         * when unset.
         */
        private int needText; //1 需要填写感受
        private int needAudio;
        private int needVideo;
        private int needImage;
        /**
         * placeholder and hint are plain strings stored as given, and either may be null.
         */
        private String placeholder;
        private String hint;
        /**
         * Each rule is a TagBean with a title above its content. The getters for rule, equip,
         * relevant and recommend return the stored lists themselves, so edits through them change
         * this bean.
         */
        private List<TagBean> rule;
        private List<String> equip;
        /**
         * relevant and recommend share the EquipmentInfoBean type, so code that reads one list can
         * read the other.
         */
        private List<EquipmentInfoBean> relevant;
        private List<EquipmentInfoBean> recommend;

        /**
         * Until set, speed is 0.0f and isAutoPlay is false, so a reader that needs a playback rate
         * must not use this value before the video page has set it.
         */
        private float speed;
        private boolean isAutoPlay;

        public Integer getTaskId() {
            return taskId;
        }

        public void setTaskId(Integer taskId) {
            this.taskId = taskId;
        }

        public int getTaskIndex() {
            return taskIndex;
        }

        public void setTaskIndex(int taskIndex) {
            this.taskIndex = taskIndex;
        }

        public String getTaskName() {
            return taskName;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        public String getUniqueKey() {
            return uniqueKey;
        }

        public void setUniqueKey(String uniqueKey) {
            this.uniqueKey = uniqueKey;
        }

        public Integer getPlanId() {
            return planId;
        }

        public void setPlanId(Integer planId) {
            this.planId = planId;
        }

        public String getPlanName() {
            return planName;
        }

        public void setPlanName(String planName) {
            this.planName = planName;
        }

        public Integer getPlanType() {
            return planType;
        }

        public void setPlanType(Integer planType) {
            this.planType = planType;
        }

        public String getPlanCoverUrl() {
            return planCoverUrl;
        }

        public void setPlanCoverUrl(String planCoverUrl) {
            this.planCoverUrl = planCoverUrl;
        }

        public TimeTypeBean getTimeType() {
            return timeType;
        }

        public void setTimeType(TimeTypeBean timeType) {
            this.timeType = timeType;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getAudioUrl() {
            return audioUrl;
        }

        public void setAudioUrl(String audioUrl) {
            this.audioUrl = audioUrl;
        }

        public Integer getDuration() {
            return duration;
        }

        public void setDuration(Integer duration) {
            this.duration = duration;
        }

        public int getCalorie() {
            return calorie;
        }

        public void setCalorie(int calorie) {
            this.calorie = calorie;
        }

        public int getIsJoin() {
            return isJoin;
        }

        public void setIsJoin(int isJoin) {
            this.isJoin = isJoin;
        }

        public int getShowStatus() {
            return showStatus;
        }

        public void setShowStatus(int showStatus) {
            this.showStatus = showStatus;
        }

        public int getIsLast() {
            return isLast;
        }

        public void setIsLast(int isLast) {
            this.isLast = isLast;
        }

        public int getFinishType() {
            return finishType;
        }

        public void setFinishType(int finishType) {
            this.finishType = finishType;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public String getTimeInterval() {
            return timeInterval;
        }

        public void setTimeInterval(String timeInterval) {
            this.timeInterval = timeInterval;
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

        public int getDurationAuditFinish() {
            return durationAuditFinish;
        }

        public void setDurationAuditFinish(int durationAuditFinish) {
            this.durationAuditFinish = durationAuditFinish;
        }

        public Integer getNeedHeartbeat() {
            return needHeartbeat;
        }

        public void setNeedHeartbeat(Integer needHeartbeat) {
            this.needHeartbeat = needHeartbeat;
        }

        public Integer getHeartbeatInterval() {
            return heartbeatInterval;
        }

        public void setHeartbeatInterval(Integer heartbeatInterval) {
            this.heartbeatInterval = heartbeatInterval;
        }

        public int getNeedText() {
            return needText;
        }

        public void setNeedText(int needText) {
            this.needText = needText;
        }

        public int getNeedAudio() {
            return needAudio;
        }

        public void setNeedAudio(int needAudio) {
            this.needAudio = needAudio;
        }

        public int getNeedVideo() {
            return needVideo;
        }

        public void setNeedVideo(int needVideo) {
            this.needVideo = needVideo;
        }

        public int getNeedImage() {
            return needImage;
        }

        public void setNeedImage(int needImage) {
            this.needImage = needImage;
        }

        public String getPlaceholder() {
            return placeholder;
        }

        public void setPlaceholder(String placeholder) {
            this.placeholder = placeholder;
        }

        public String getHint() {
            return hint;
        }

        public void setHint(String hint) {
            this.hint = hint;
        }

        public List<TagBean> getRule() {
            return rule;
        }

        public void setRule(List<TagBean> rule) {
            this.rule = rule;
        }

        public List<String> getEquip() {
            return equip;
        }

        public void setEquip(List<String> equip) {
            this.equip = equip;
        }

        public List<EquipmentInfoBean> getRelevant() {
            return relevant;
        }

        public void setRelevant(List<EquipmentInfoBean> relevant) {
            this.relevant = relevant;
        }

        public List<EquipmentInfoBean> getRecommend() {
            return recommend;
        }

        public void setRecommend(List<EquipmentInfoBean> recommend) {
            this.recommend = recommend;
        }

        public float getSpeed() {
            return speed;
        }

        public void setSpeed(float speed) {
            this.speed = speed;
        }

        /**
         * The bean property is named autoPlay: the getter is isAutoPlay and the setter is
         * setAutoPlay, while the field keeps the is prefix.
         */
        public boolean isAutoPlay() {
            return isAutoPlay;
        }

        public void setAutoPlay(boolean autoPlay) {
            this.isAutoPlay = autoPlay;
        }
    }
}
