/*
 * Holds the announcement list for the mine page. Each ListBean entry carries an id, a title, a
 * creation time string and an unread flag.
 */
package com.pelrazo.framework.bean.mine;

import java.util.List;

/**
 * 我的页公告列表 (getMyArticle).
 */
public class ArticleBean {
    /**
     * list is null until it is set; getList returns that same list, not a copy.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * unread is 1 for an unread article.
     */
    public static class ListBean {
        private int articleId;
        private String title;
        /**
         * createdAt keeps the text it was given and is not parsed.
         */
        private String createdAt;
        /**
         * An unset unread reads 0, which is not the unread value 1.
         */
        private int unread;

        public int getArticleId() {
            return articleId;
        }

        public void setArticleId(int articleId) {
            this.articleId = articleId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public int getUnread() {
            return unread;
        }

        public void setUnread(int unread) {
            this.unread = unread;
        }
    }
}
