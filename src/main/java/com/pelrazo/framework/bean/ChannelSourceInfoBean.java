/*
 * Holds a single string value, channel_content, readable and writable through a plain getter and
 * setter.
 */
package com.pelrazo.framework.bean;

public class ChannelSourceInfoBean {
    private String channel_content;

    public String getChannel_content() {
        return channel_content;
    }

    public void setChannel_content(String channel_content) {
        this.channel_content = channel_content;
    }
}
