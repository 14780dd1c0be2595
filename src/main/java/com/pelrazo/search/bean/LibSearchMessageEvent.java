package com.pelrazo.search.bean;

/**
 * Events between the search page and its result tabs.
 */
public class LibSearchMessageEvent {
    //搜索
    public static final int CODE_SEARCH = 1;
    //查看全部
    public static final int CODE_LOOK_ALL = 2;
    //关注状态改变
    public static final int USER_STATUS_CHANGED = 3;

    private int code;
    /**
     * The keyword for CODE_SEARCH, the section title for CODE_LOOK_ALL.
     */
    private String searchContent;
    private int userId;
    private int status;

    public LibSearchMessageEvent(int code, String searchContent) {
        this.code = code;
        this.searchContent = searchContent;
    }

    /**
     * For USER_STATUS_CHANGED: the user whose follow status is now status.
     */
    public LibSearchMessageEvent(int code, int userId, int status) {
        this.code = code;
        this.userId = userId;
        this.status = status;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getSearchContent() {
        return searchContent;
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
