package com.pelrazo.framework.bean.mine;

/**
 * 官方配置性内容 (getCzLink): the links to the online service, the help page and the order page. Kept in
 * GlobalData.czLinkBean.
 */
public class CzLinkBean {
    private String contact;
    private String help;
    private String order;

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getHelp() {
        return help;
    }

    public void setHelp(String help) {
        this.help = help;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }
}
