package com.ellero.client.ui.course;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * Shrinks pages as they move away from the center, scaling between 0.9 off-screen and 1.0 fully
 * centered.
 */
public class ZoomOutPageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(@NonNull View view, float position) {
        // Pages entirely off-screen keep the minimum scale so they are already shrunk when they
        // slide back into view.
        if (position < -1) {
            // This page is way off-screen to the left.
            view.setScaleX(0.9f);
            view.setScaleY(0.9f);
        } else if (position <= 1) { // [-1,1]
            // Modify the default slide transition to shrink the page as well
            float scaleFactor = 0.90f + (1 - Math.abs(position)) * (1 - 0.90f);
            view.setScaleX(scaleFactor);

            // Nudges side pages a couple of pixels toward the center; the centered page at
            // position 0 keeps whatever translation it last had.
            if (position > 0) {
                view.setTranslationX(-scaleFactor * 2);
            } else if (position < 0) {
                view.setTranslationX(scaleFactor * 2);
            }

            view.setScaleY(scaleFactor);
        } else {
            view.setScaleX(0.9f);
            view.setScaleY(0.9f);
        }
    }
}
