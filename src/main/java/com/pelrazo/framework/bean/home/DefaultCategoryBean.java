/*
 * Pairs a list of detail strings with a list of items that reuse CategoryBean.ListBean. Each item
 * therefore carries the same fields and itemType, and any change to that class also changes what
 * this bean holds.
 */
package com.pelrazo.framework.bean.home;

import java.util.List;

/**
 * 入门计划、奖励金计划、新同学福利计划
 */
public class DefaultCategoryBean {
    private List<String> detail;
    private List<CategoryBean.ListBean> list;

    public List<String> getDetail() {
        return detail;
    }

    public void setDetail(List<String> detail) {
        this.detail = detail;
    }

    public List<CategoryBean.ListBean> getList() {
        return list;
    }

    public void setList(List<CategoryBean.ListBean> list) {
        this.list = list;
    }
}
