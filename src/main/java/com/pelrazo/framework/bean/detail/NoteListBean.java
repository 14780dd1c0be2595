/*
 * Models a feed of notes (动态 and 心得). The outer bean holds the list, and each ListBean carries one
 * note's content, media, counters, body measurements, plan and author. Fields from the server and
 * fields set only on the client sit side by side in ListBean, and itemType decides which layout
 * the multi-type adapter picks. The boxed Integer fields noteId and praiseNum are null when
 * absent, while the int fields fall back to 0.
 */
package com.pelrazo.framework.bean.detail;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 动态 / 心得列表. ListBean is also the info of DynamicDetailBean.
 */
public class NoteListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One note. itemType, isExpand and group are set on the client and are not part of the
     * response; the list pages copy isFinish into itemType before showing the items.
     */
    public static class ListBean implements MultiItemEntity {
        /**
         * An Integer, so unboxing it, for example to pass an int id, throws when the response
         * leaves it out.
         */
        private Integer noteId;
        private String content;
        /**
         * A reference field, so it is null rather than empty when the note has no images.
         */
        private List<String> imageUrls;
        private String videoUrl;
        private String audioUrl;
        /**
         * For example, 95 shows as 1:35 once split into minutes and seconds.
         */
        private int audioDuration; //秒
        /**
         * 1 结营心得 (tips layout), 0 普通动态
         */
        private int isFinish;
        /**
         * isRecommend, isPraise and isHide are int flags, not booleans, and each reads as 0 when
         * omitted.
         */
        private int isRecommend;
        private int isPraise;
        /**
         * An Integer, unlike commentNum, so an expression such as praiseNum + 1 after a like
         * throws when the value is null.
         */
        private Integer praiseNum;
        private int commentNum;
        private int performNum; //打卡次数
        private int isHide;
        /**
         * As text, the values sort in time order only because every part runs from year down to
         * second at a fixed width. Parse the value before doing any date arithmetic.
         */
        private String createdTime; //yyyy-MM-dd HH:mm:ss
        /**
         * The before and after measurements are Strings. A change such as afterWeight minus
         * beforeWeight needs both values parsed, and either one may be null.
         */
        private String beforeWeight;
        private String beforeWaistline;
        private String afterWeight;
        private String afterWaistline;
        /**
         * Both are nested objects and stay null if the response omits them.
         */
        private PlanBean plan;
        private UserBean user;

        /**
         * Lives on the item, so expansion survives an adapter rebind but resets to false when the
         * list is parsed into new objects.
         */
        private boolean isExpand; //展开状态
        /**
         * Day header of the personal page, e.g. "05月03日".
         */
        private String group;
        /**
         * Public so that Kotlin callers can assign it (bean.itemType = 1): MultiItemEntity declares
         * itemType as a Kotlin val, so Kotlin does not pair getItemType() with setItemType().
         */
        public int itemType;

        /**
         * Returns the itemType the client set. It is 0 until a page assigns it, so a freshly
         * parsed note reads as type 0 whatever its isFinish is.
         */
        @Override
        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public Integer getNoteId() {
            return noteId;
        }

        public void setNoteId(Integer noteId) {
            this.noteId = noteId;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public List<String> getImageUrls() {
            return imageUrls;
        }

        public void setImageUrls(List<String> imageUrls) {
            this.imageUrls = imageUrls;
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

        public int getAudioDuration() {
            return audioDuration;
        }

        public void setAudioDuration(int audioDuration) {
            this.audioDuration = audioDuration;
        }

        public int getIsFinish() {
            return isFinish;
        }

        public void setIsFinish(int isFinish) {
            this.isFinish = isFinish;
        }

        public int getIsRecommend() {
            return isRecommend;
        }

        public void setIsRecommend(int isRecommend) {
            this.isRecommend = isRecommend;
        }

        public int getIsPraise() {
            return isPraise;
        }

        public void setIsPraise(int isPraise) {
            this.isPraise = isPraise;
        }

        public Integer getPraiseNum() {
            return praiseNum;
        }

        public void setPraiseNum(Integer praiseNum) {
            this.praiseNum = praiseNum;
        }

        public int getCommentNum() {
            return commentNum;
        }

        public void setCommentNum(int commentNum) {
            this.commentNum = commentNum;
        }

        public int getPerformNum() {
            return performNum;
        }

        public void setPerformNum(int performNum) {
            this.performNum = performNum;
        }

        public int getIsHide() {
            return isHide;
        }

        public void setIsHide(int isHide) {
            this.isHide = isHide;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        public String getBeforeWeight() {
            return beforeWeight;
        }

        public void setBeforeWeight(String beforeWeight) {
            this.beforeWeight = beforeWeight;
        }

        public String getBeforeWaistline() {
            return beforeWaistline;
        }

        public void setBeforeWaistline(String beforeWaistline) {
            this.beforeWaistline = beforeWaistline;
        }

        public String getAfterWeight() {
            return afterWeight;
        }

        public void setAfterWeight(String afterWeight) {
            this.afterWeight = afterWeight;
        }

        public String getAfterWaistline() {
            return afterWaistline;
        }

        public void setAfterWaistline(String afterWaistline) {
            this.afterWaistline = afterWaistline;
        }

        public PlanBean getPlan() {
            return plan;
        }

        public void setPlan(PlanBean plan) {
            this.plan = plan;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public boolean isExpand() {
            return isExpand;
        }

        public void setExpand(boolean expand) {
            this.isExpand = expand;
        }

        public String getGroup() {
            return group;
        }

        public void setGroup(String group) {
            this.group = group;
        }

        /**
         * Holds only the id and name of the plan the note belongs to.
         */
        public static class PlanBean {
            private int planId;
            private String planName;

            public int getPlanId() {
                return planId;
            }

            public void setPlanId(int planId) {
                this.planId = planId;
            }

            public String getPlanName() {
                return planName;
            }

            public void setPlanName(String planName) {
                this.planName = planName;
            }
        }

        /**
         * Has the same shape as PosterBean.InfoBean.UserBean but is a separate class, so an object
         * of one cannot be assigned to the other.
         */
        public static class UserBean {
            private int userId;
            private String nickname;
            private String avatarUrl;

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public void setAvatarUrl(String avatarUrl) {
                this.avatarUrl = avatarUrl;
            }
        }
    }
}
