package com.pelrazo.framework.bean.detail;

/**
 * 倍速选项. The shared speed list keeps exactly one entry selected.
 */
public class VideoSpeedBean {

    private float speed;
    private boolean isSelected;

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }
}
