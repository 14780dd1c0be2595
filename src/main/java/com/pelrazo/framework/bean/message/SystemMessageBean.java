/*
 * Wraps a list of push MessageBean items as system messages; the list is null until setList runs.
 */
package com.pelrazo.framework.bean.message;

import com.pelrazo.framework.push.MessageBean;

import java.util.List;

/**
 * 系统消息
 */
public class SystemMessageBean {
    private List<MessageBean> list;

    public List<MessageBean> getList() {
        return list;
    }

    public void setList(List<MessageBean> list) {
        this.list = list;
    }
}
