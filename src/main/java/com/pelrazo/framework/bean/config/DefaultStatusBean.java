/*
 * Holds one boxed isAudit flag, null until set, with a plain getter and setter.
 */
package com.pelrazo.framework.bean.config;

public class DefaultStatusBean {

    /**
     * isAudit : 1
     */

    private Integer isAudit;

    public Integer getIsAudit() {
        return isAudit;
    }

    public void setIsAudit(Integer isAudit) {
        this.isAudit = isAudit;
    }
}
