package com.pelrazo.base.widget.state;

import android.animation.Animator;
import android.view.View;

/**
 * Supplies the animators used when swapping state views: one reveals the incoming view, the other
 * hides the outgoing one.
 */
public interface GSShowHideAnimProvider {

    /**
     * Provides the animation used to show the new state view
     * @param newState the new state view you want to shown
     * @return animation
     */
    Animator showAnimation(View newState);

    /**
     *
     * Provides the animation used to hide the old state view
     * @param oldState the old state view you want to hidden
     * @return animation
     */
    Animator hideAnimation(View oldState);
}
