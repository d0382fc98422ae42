/*
 * Builds a ready-to-start scale animation for pulsing a view.
 */
package com.client.ytkorean.module_experience.utils;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

public class RecycleAnimationUtil {

    /** A pulse that grows and shrinks the view without end. */
    public static Animation getScaleAnimation() {
        // Scales both axes from 100% to 115% about the view's centre (0.5 of its own size). With
        // REVERSE, each 600 ms leg grows the view and the next shrinks it back.
        ScaleAnimation animation = new ScaleAnimation(1f, 1.15f, 1f, 1.15f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(600);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
        return animation;
    }
}
