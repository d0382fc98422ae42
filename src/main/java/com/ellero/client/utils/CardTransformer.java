package com.ellero.client.utils;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** Shows the pages as a stack of cards: the next ones lie under the current one, smaller and lower. */
public class CardTransformer implements ViewPager.PageTransformer {

    public static final float SCALE_STEP = 0.06f;
    public static final float OFFSET_STEP = 0.04f;

    @Override
    public void transformPage(View page, float position) {
        // The current page and pages leaving to the left stay flat and at full size.
        if (position <= 0) {
            page.setTranslationX(0);
            page.setTranslationY(0);
            page.setScaleX(1);
            page.setScaleY(1);
        } else {
            // Example: at position 1 the scale is 0.94 and the page sits 4% of its height lower;
            // at position 2 it is 0.88 and 8% lower.
            float scale = 1 - SCALE_STEP * position;
            // Cancels the pager's own sideways offset, so later pages stay under the current one.
            page.setTranslationX(-page.getWidth() * position);
            page.setTranslationY(page.getHeight() * OFFSET_STEP * position);
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }
}
