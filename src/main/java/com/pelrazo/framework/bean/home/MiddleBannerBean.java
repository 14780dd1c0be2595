/*
 * Describes a mid-screen banner's detail: a name, a list of detail strings and a list of ListDTO
 * entries, each with an id, name, subname, cover URL, colour, join count and tag strings. It
 * matches NewHomeBean.SubjectDTO.ListDTO field for field except that it has subname where that
 * class has desc. The two are still distinct types, so neither can be passed where the other is
 * expected without copying the fields across.
 */
package com.pelrazo.framework.bean.home;

import java.util.List;

/**
 * 中屏banner详情
 */
public class MiddleBannerBean {
    private String name;
    /**
     * detail and list are set independently, and each stays null until its own setter runs;
     * setting one does not create the other.
     */
    private List<String> detail;
    private List<ListDTO> list;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getDetail() {
        return detail;
    }

    public void setDetail(List<String> detail) {
        this.detail = detail;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public static class ListDTO {
        private int id;
        private String name;
        private String subname;
        private String coverUrl;
        private String color;
        /**
         * Primitive int, so an unset join count reads as 0.
         */
        private int joinNum;
        /**
         * A null tag list and an empty one are both possible values, and this class never turns
         * one into the other.
         */
        private List<String> tag;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSubname() {
            return subname;
        }

        public void setSubname(String subname) {
            this.subname = subname;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public int getJoinNum() {
            return joinNum;
        }

        public void setJoinNum(int joinNum) {
            this.joinNum = joinNum;
        }

        public List<String> getTag() {
            return tag;
        }

        public void setTag(List<String> tag) {
            this.tag = tag;
        }
    }
}
