/*
 * Carries a list of like and comment notifications. Each ListBean entry describes one event: who
 * acted and when, the note it concerns with its image, the content, and a reply user id and
 * nickname.
 */
package com.pelrazo.framework.bean.message;

import java.util.List;

/**
 * 点赞和评论消息
 */
public class PraiseMessageBean {
    /**
     * list is null until setList runs. getList returns that same list object, so changes made
     * through it show up in this bean.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * An unset type reads 0, which matches neither of the two kinds named here.
         */
        private int type; // 1 评论 2 点赞
        /**
         * userId is held as a long, while noteId and replyUserId below are ints.
         */
        private long userId;
        private String nickName;
        private String avatarUrl;
        /**
         * createdTime keeps the text it was given and is never parsed into a date type.
         */
        private String createdTime;
        private String content;
        private int noteId;
        /**
         * noteImageUrl is stored as given; nothing here loads or checks it.
         */
        private String noteImageUrl;
        /**
         * An unset replyUserId reads 0 and an unset replyNickname reads null.
         */
        private int replyUserId;
        private String replyNickname;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getNoteId() {
            return noteId;
        }

        public void setNoteId(int noteId) {
            this.noteId = noteId;
        }

        public String getNoteImageUrl() {
            return noteImageUrl;
        }

        public void setNoteImageUrl(String noteImageUrl) {
            this.noteImageUrl = noteImageUrl;
        }

        public int getReplyUserId() {
            return replyUserId;
        }

        public void setReplyUserId(int replyUserId) {
            this.replyUserId = replyUserId;
        }

        public String getReplyNickname() {
            return replyNickname;
        }

        public void setReplyNickname(String replyNickname) {
            this.replyNickname = replyNickname;
        }
    }
}
