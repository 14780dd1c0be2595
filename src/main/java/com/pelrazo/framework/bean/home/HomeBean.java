/*
 * Serves only as a namespace: the outer class and its nested SubjectBean have no fields, and
 * SubjectBean just holds ListBean, a name and cover URL pair named HomeBean.SubjectBean.ListBean.
 */
package com.pelrazo.framework.bean.home;

/**
 * 首页专题推荐
 */
public class HomeBean {
    public static class SubjectBean {
        public static class ListBean {
            private String name;
            private String coverUrl;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCoverUrl() {
                return coverUrl;
            }

            public void setCoverUrl(String coverUrl) {
                this.coverUrl = coverUrl;
            }
        }
    }
}
