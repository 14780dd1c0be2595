/*
 * Holds one page of comments in exactly two levels: each top-level CommentBean carries its own
 * list of SonBean replies, and a reply holds no further replies. A renderer walks list and then
 * each son, so the tree never goes deeper than two.
 */
package com.pelrazo.framework.bean.detail;

import java.util.List;

/**
 * 评论列表：top-level comments, each with its replies in son.
 */
public class CommentListBean {

    private List<CommentBean> list;

    public List<CommentBean> getList() {
        return list;
    }

    public void setList(List<CommentBean> list) {
        this.list = list;
    }

    public static class CommentBean {
        /**
         * Both ids are ints, so they read as 0 when the response leaves them out.
         */
        private int commentId;
        private int userId;
        private String nickname;
        private String avatarUrl;
        private String content;
        /**
         * Kept as the text the response sends; nothing here parses it.
         */
        private String createdTime;
        /**
         * Replies in display order; null when absent, not empty.
         */
        private List<SonBean> son;

        public int getCommentId() {
            return commentId;
        }

        public void setCommentId(int commentId) {
            this.commentId = commentId;
        }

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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        /**
         * Returns the list the field holds, not a copy, so changes made through it change this
         * comment's replies.
         */
        public List<SonBean> getSon() {
            return son;
        }

        public void setSon(List<SonBean> son) {
            this.son = son;
        }
    }

    /**
     * A reply under a CommentBean.
     */
    public static class SonBean {
        /**
         * Unlike CommentBean, a reply has no userId or avatarUrl, so a reply row can show only
         * names and text.
         */
        private int commentId;
        private String nickname;
        /**
         * The name replied to; empty when the reply answers the comment itself.
         */
        private String replyNickname;
        private String content;

        public int getCommentId() {
            return commentId;
        }

        public void setCommentId(int commentId) {
            this.commentId = commentId;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        /**
         * An empty value marks a direct reply to the comment, so a check must test for empty as
         * well as null.
         */
        public String getReplyNickname() {
            return replyNickname;
        }

        public void setReplyNickname(String replyNickname) {
            this.replyNickname = replyNickname;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
