/*
 * Holds the three lists an equipment dialog works from: equipment names as strings, plus relevant
 * and recommended EquipmentInfoBean entries. Each list can be read and replaced through its getter
 * and setter.
 */
package com.pelrazo.detail.bean;

import com.pelrazo.framework.bean.detail.EquipmentInfoBean;

import java.util.List;

public class EquipmentDialogBean {
    private List<String> equip;
    private List<EquipmentInfoBean> relevant;
    private List<EquipmentInfoBean> recommend;

    /**
     * The lists are stored by reference, so later changes to the caller's lists show through the
     * getters.
     */
    public EquipmentDialogBean(List<String> equip, List<EquipmentInfoBean> relevant, List<EquipmentInfoBean> recommend) {
        this.equip = equip;
        this.relevant = relevant;
        this.recommend = recommend;
    }

    public List<String> getEquip() {
        return equip;
    }

    public void setEquip(List<String> equip) {
        this.equip = equip;
    }

    public List<EquipmentInfoBean> getRelevant() {
        return relevant;
    }

    public void setRelevant(List<EquipmentInfoBean> relevant) {
        this.relevant = relevant;
    }

    public List<EquipmentInfoBean> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<EquipmentInfoBean> recommend) {
        this.recommend = recommend;
    }
}
