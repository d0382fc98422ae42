/*
 * Builds a ValueAnimator that resizes a view by rewriting its layout height on every frame, timed
 * by the shared animationDuration.
 */
package com.client.ytkorean.module_experience.widgets.recycleritemanim;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * 用于动画视图. 工作原理是创建一个动画来改变视图的高度。
 */
public class LayoutAnimator {

    public static Animator createHeightAnimator(View view, int start, int end) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.setDuration(ExpandableViewHoldersUtil.animationDuration);
        animator.addUpdateListener(new LayoutHeightUpdateListener(view));
        return animator;
    }

    /**
     * Each update stores the animated integer as the height in pixels and reassigns the params so
     * the view is laid out again; the view must already have layout params.
     */
    public static class LayoutHeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {

        public final View view;

        private LayoutHeightUpdateListener(View view) {
            this.view = view;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            int value = (Integer) animation.getAnimatedValue();
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = value;
            view.setLayoutParams(layoutParams);
        }
    }
}
