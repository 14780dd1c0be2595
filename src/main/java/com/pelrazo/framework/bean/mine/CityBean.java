package com.pelrazo.framework.bean.mine;

import java.util.List;

/**
 * One region of the address picker: a province, city, district or street. The same class holds the
 * city.json tree (list holds the next level) and the street list of getAddressStreetList.
 * areaLevel (1 province to 4 street) and selected are set by the picker.
 */
public class CityBean {
    private String regionCode;
    private String regionName;
    private String parentRegionCode;
    private String regionType;
    private int areaLevel;
    private boolean selected;
    private List<CityBean> list;

    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getParentRegionCode() {
        return parentRegionCode;
    }

    public void setParentRegionCode(String parentRegionCode) {
        this.parentRegionCode = parentRegionCode;
    }

    public String getRegionType() {
        return regionType;
    }

    public void setRegionType(String regionType) {
        this.regionType = regionType;
    }

    public int getAreaLevel() {
        return areaLevel;
    }

    public void setAreaLevel(int areaLevel) {
        this.areaLevel = areaLevel;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public List<CityBean> getList() {
        return list;
    }

    public void setList(List<CityBean> list) {
        this.list = list;
    }
}
