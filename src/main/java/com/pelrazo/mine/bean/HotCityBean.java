/*
 * Plain mutable record of a city name and whether it is selected; the constructor sets both fields
 * and each accessor reads or overwrites one without checks.
 */
package com.pelrazo.mine.bean;

public class HotCityBean {
    private String cityName;
    private boolean beSelected;

    public HotCityBean(String cityName, boolean beSelected) {
        this.cityName = cityName;
        this.beSelected = beSelected;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public boolean isBeSelected() {
        return beSelected;
    }

    public void setBeSelected(boolean beSelected) {
        this.beSelected = beSelected;
    }
}
