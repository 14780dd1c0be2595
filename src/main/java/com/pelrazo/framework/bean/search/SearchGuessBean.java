/*
 * Holds a list of SearchBean.SearchItemBean entries behind a getter and setter; the list stays
 * null until set.
 */
package com.pelrazo.framework.bean.search;

import java.util.List;

public class SearchGuessBean {
    private List<SearchBean.SearchItemBean> list;

    public List<SearchBean.SearchItemBean> getList() {
        return list;
    }

    public void setList(List<SearchBean.SearchItemBean> list) {
        this.list = list;
    }
}
