package com.pelrazo.base.widget;

/**
 * Whether a collapsing toolbar is fully collapsed or not.
 */
public enum CollapsingToolbarLayoutState {
    EXPANDED,
    COLLAPSED
}
