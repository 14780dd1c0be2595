/*
 * Data for the about page: named sections, each with a list of text entries, and a list of
 * protocol links. It only holds values and checks nothing, so either list is null until it is set.
 */
package com.pelrazo.framework.bean;

import java.util.List;

/**
 * 关于页：说明条目和协议链接
 */
public class AboutCzBean {
    private List<ListBean> list;
    private List<ProtocolBean> protocol;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public List<ProtocolBean> getProtocol() {
        return protocol;
    }

    public void setProtocol(List<ProtocolBean> protocol) {
        this.protocol = protocol;
    }

    public static class ListBean {
        private String name;
        /**
         * Each string is one text entry of the section named above.
         */
        private List<String> content;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getContent() {
            return content;
        }

        public void setContent(List<String> content) {
            this.content = content;
        }
    }

    public static class ProtocolBean {
        /**
         * Only the link is held, with no label of its own.
         */
        private String link;

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
}
