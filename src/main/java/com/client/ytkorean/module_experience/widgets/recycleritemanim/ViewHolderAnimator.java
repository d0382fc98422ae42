/*
 * Animates a RecyclerView row from its present height to the height its content now needs.
 * createAnimator measures both heights and passes them to LayoutAnimator. It then attaches two
 * listeners: one keeps the holder from being recycled while the animation runs, and the other
 * restores wrap-content sizing when it ends.
 */
package com.client.ytkorean.module_experience.widgets.recycleritemanim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 用于创建动画，该动画根据给定视图内容的大小更改布局参数。
 */
public class ViewHolderAnimator {

    /**
     * 创建动画，将给定的 {@link RecyclerView.ViewHolder} 视图的高度从当前高度更改为包装内容
     *
     * @param holder 我们要为其创建 {@link Animator} 的 ViewHolder
     * @return 当我们调用 {@link Animator#start()} 时，第一个传递的holder将改变布局
     */
    public static Animator createAnimator(RecyclerView.ViewHolder holder) {
        // The parent's width bounds the measurement, so a row with no parent cannot be animated
        // and an IllegalStateException is thrown instead.
        View view = (View) holder.itemView.getParent();
        if (view == null) {
            throw new IllegalStateException("Cannot animate the layout of a view that has no parent");
        }

        int start = holder.itemView.getMeasuredHeight();
        // A width of at most the parent's and an unlimited height give the content's natural
        // height. For example, a row drawn at 120 px whose content now needs 300 px animates from
        // 120 to 300.
        holder.itemView.measure(
                View.MeasureSpec.makeMeasureSpec(view.getMeasuredWidth(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        );
        int end = holder.itemView.getMeasuredHeight();

        Animator animator = LayoutAnimator.createHeightAnimator(holder.itemView, start, end);
        animator.addListener(new ViewHolderAnimatorListener(holder));
        // Afterwards the row is MATCH_PARENT wide and WRAP_CONTENT tall, so later content changes
        // resize it instead of keeping the fixed pixel height the animation left behind.
        animator.addListener(new LayoutParamsAnimatorListener(holder.itemView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return animator;
    }

    public static class ViewHolderAnimatorListener extends AnimatorListenerAdapter {

        public final RecyclerView.ViewHolder holder;

        public ViewHolderAnimatorListener(RecyclerView.ViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onAnimationStart(Animator animation) {
            // Start turns recycling off, and end and cancel turn it back on, so every call is
            // balanced whether or not the animation finishes.
            holder.setIsRecyclable(false);
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            holder.setIsRecyclable(true);
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            holder.setIsRecyclable(true);
        }
    }

    public static class LayoutParamsAnimatorListener extends AnimatorListenerAdapter {

        public final View view;
        public final int width;
        public final int height;

        public LayoutParamsAnimatorListener(View view, int width, int height) {
            this.view = view;
            this.width = width;
            this.height = height;
        }


        @Override
        public void onAnimationEnd(Animator animation) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = this.width;
            layoutParams.height = this.height;
            view.setLayoutParams(layoutParams);
        }
    }
}
