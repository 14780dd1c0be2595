/*
 * Nests one article's title and content inside an InfoBean, so a null info means neither value is
 * present.
 */
package com.pelrazo.framework.bean.mine;

/**
 * One article (getMyArticleInfo). info is null when the response has none.
 */
public class ArticleInfoBean {
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public static class InfoBean {
        private String title;
        /**
         * content is held as a single string and is not split or parsed here.
         */
        private String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
