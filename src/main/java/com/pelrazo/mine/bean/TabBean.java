package com.pelrazo.mine.bean;

/**
 * One tab of the reward record screen: its title and the tabId its page filters by.
 */
public class TabBean {
    private String tabName;
    private int tabId;

    public String getTabName() {
        return tabName;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public int getTabId() {
        return tabId;
    }

    public void setTabId(int tabId) {
        this.tabId = tabId;
    }
}
