/*
 * Holds one cell of the achievement grid. The multi-type adapter reads getItemType to choose the
 * title layout (0) or the figure layout (1), and the grid decoration reads it to restart its
 * column count at each title. The two-argument constructor leaves icon and num at 0 and unit null,
 * which only suits titles, since the adapter binds nothing but the title for type 0.
 */
package com.pelrazo.achievement.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One cell of the achievement grid. itemType 0 is a section title, 1 a figure with its icon and
 * unit.
 */
public class LibAchievementElementBean implements MultiItemEntity {

    private int itemType;
    private String title;
    /**
     * Read only for type 1 cells, where the adapter passes it to setImageResource.
     */
    private int icon; //drawable resource id
    private int num;
    private String unit;

    public LibAchievementElementBean(int itemType, String title) {
        this.itemType = itemType;
        this.title = title;
    }

    public LibAchievementElementBean(int itemType, String title, int icon, int num, String unit) {
        this.itemType = itemType;
        this.title = title;
        this.icon = icon;
        this.num = num;
        this.unit = unit;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
