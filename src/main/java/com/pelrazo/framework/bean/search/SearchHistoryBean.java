package com.pelrazo.framework.bean.search;

/**
 * 搜索历史, kept per user in the local database through SearchHistoryService. id is the row key;
 * a null id makes the database assign one.
 */
public class SearchHistoryBean {

    private Long id;
    private String content; //搜索关键字
    /**
     * Last search time in milliseconds.
     */
    private long time;
    private Long userId;

    public SearchHistoryBean(Long id, String content, long time, Long userId) {
        this.id = id;
        this.content = content;
        this.time = time;
        this.userId = userId;
    }

    public SearchHistoryBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
