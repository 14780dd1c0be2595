package com.pelrazo.framework.bean.detail;

/**
 * 计划分类. color and backgroundColor are passed to Color.parseColor, so they must be colour
 * strings such as "#RRGGBB".
 */
public class TimeTypeBean {

    private String name;
    private String color;
    private String backgroundColor;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }
}
