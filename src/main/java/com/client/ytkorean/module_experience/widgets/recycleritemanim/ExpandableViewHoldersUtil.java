/*
 * Tracks which RecyclerView item positions are expanded and animates an item's detail view in or
 * out while the row's height follows its content. Positions are stored as strings in a static list
 * shared by every instance, while singleMode and expandedPosition belong to one instance.
 * KeepOneHolder.toggle drives the flow: it updates the keys and expandedPosition, calls
 * setExpanded on the holder, then runs animateShow or animateHide. Those two methods pair a
 * ViewHolderAnimator height animation with visibility and alpha changes. reset() must run before
 * any key is read or written, because the list starts null.
 */
package com.client.ytkorean.module_experience.widgets.recycleritemanim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class ExpandableViewHoldersUtil {

    /**
     * Created lazily by getInstance and then reused; toggle runs its show and hide animations
     * through this shared instance even when it is called on another instance.
     */
    public static ExpandableViewHoldersUtil instance;
    /**
     * Length of the height animation in milliseconds, read each time an animator is built, so a
     * change affects only animators created afterwards. The alpha fade in animateShow adds
     * extraDuration, so with the defaults the fade lasts 300 + 100 = 400 ms.
     */
    public static long animationDuration = 300;
    public static long extraDuration = 100;
    public boolean singleMode = false;
    /**
     * Expanded positions as decimal strings, shared by all instances and null until reset() runs.
     * Because the keys are strings, remove() resolves to ArrayList.remove(Object), so removing
     * position 3 deletes "3" rather than the element at index 3.
     */
    public static ArrayList<String> expandedKeys;
    /**
     * Last position expanded by toggle, or -1 after a collapse; in single mode it names the item
     * to close on the next expand.
     */
    public int expandedPosition = -1;

    /**
     * Implemented by the view holders given to KeepOneHolder, which also casts other on-screen
     * holders to this type.
     */
    public interface Expandable {

        void setExpanded(boolean expanded);

        View getExpandableView();

    }

    public static ExpandableViewHoldersUtil getInstance() {
        return instance == null ? (instance = new ExpandableViewHoldersUtil()) : instance;
    }

    public static ArrayList getExpandedKeys() {
        return expandedKeys;
    }

    public static void addToExpanded(ExpandableViewHoldersUtil instance, int position) {
        instance.addExpanded(position);
    }

    public static void removeFromExpanded(ExpandableViewHoldersUtil instance, int position) {
        instance.removeExpanded(position);
    }

    public static void showView(ExpandableViewHoldersUtil instance, RecyclerView.ViewHolder holder, View view, boolean animate) {
        instance.animateShow(holder, view, animate);
    }

    public static void hideView(ExpandableViewHoldersUtil instance, RecyclerView.ViewHolder holder, View view, boolean animate) {
        instance.animateHide(holder, view, animate);
    }

    public static int setExpandedPosition(ExpandableViewHoldersUtil instance, int position) {
        instance.expandedPosition = position;
        return position;
    }

    public static int getExpandedPosition(ExpandableViewHoldersUtil instance) {
        return instance.expandedPosition;
    }

    public static boolean isSingleMode(ExpandableViewHoldersUtil instance) {
        return instance.singleMode;
    }

    /**
     * 跟踪已展开的位置
     */
    public final void addExpanded(int position) {
        // The membership check keeps each position in the list at most once, so a single
        // removeExpanded call clears it completely.
        if (!expandedKeys.contains(position + "")) {
            expandedKeys.add(position + "");
        }
    }

    /**
     * 跟踪折叠的位置
     */
    public final void removeExpanded(int position) {
        expandedKeys.remove(position + "");
    }

    /**
     * 重置
     */
    public ExpandableViewHoldersUtil reset() {
        // Replaces the list instead of clearing it, so a reference returned earlier by
        // getExpandedKeys still holds the old keys.
        expandedKeys = new ArrayList<>();

        return this;
    }

    /**
     * 清空数据
     */
    public void clear() {
        expandedKeys.clear();
    }

    /**
     * 设置单模式
     *
     * @param isSingleMode 如果只有一个项目可以展开，则为真。否则就是假的
     */
    public void setSingleMode(boolean isSingleMode) {
        singleMode = isSingleMode;
    }

    public final void animateShow(final RecyclerView.ViewHolder holder, View viewToShow, boolean animate) {
        if (animate) {
            // Made visible before createAnimator measures the row, so the target height includes
            // the shown view.
            viewToShow.setVisibility(View.VISIBLE);

            Animator animator = ViewHolderAnimator.createAnimator(holder);
            // Fades from the view's current alpha to 1, which is 0 after animateHide. Its own
            // recycling listener keeps the holder unrecyclable for the whole fade, which outlasts
            // the height animation.
            ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(viewToShow, View.ALPHA, 1);
            alphaAnimator.setDuration(animationDuration + extraDuration);
            alphaAnimator.addListener(new ViewHolderAnimator.ViewHolderAnimatorListener(holder));

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(animator, alphaAnimator);
            animatorSet.start();

        } else {
            viewToShow.setVisibility(View.VISIBLE);
            viewToShow.setAlpha(1f);
        }
    }

    public final void animateHide(final RecyclerView.ViewHolder holder, final View viewToHide, boolean animate) {
        if (animate) {
            // Hidden briefly so createAnimator measures the row without this view and gets the
            // smaller end height. It is then shown again so it stays on screen while the row
            // shrinks from its current height.
            viewToHide.setVisibility(View.GONE);
            Animator animator = ViewHolderAnimator.createAnimator(holder);
            viewToHide.setVisibility(View.VISIBLE);
            // The view is hidden and its alpha zeroed on both end and cancel, so an interrupted
            // collapse still leaves it gone and ready for the fade-in in animateShow.
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationCancel(Animator animation) {
                    viewToHide.setVisibility(View.GONE);
                    viewToHide.setAlpha(0);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    viewToHide.setVisibility(View.GONE);
                    viewToHide.setAlpha(0);
                }
            });
            animator.start();
        } else {
            viewToHide.setVisibility(View.GONE);
            viewToHide.setAlpha(0);
        }
    }

    public KeepOneHolder createKeepOneHolder() {
        return new KeepOneHolder();
    }

    /**
     * Generic over holders that are also Expandable; as an inner class it reads and writes the
     * enclosing instance's expandedPosition and singleMode.
     */
    public class KeepOneHolder<VH extends RecyclerView.ViewHolder & Expandable> {
        // Position that was expanded before the latest toggle
        public int previousPosition;

        /**
         * Marks the position as expanded and shows its view without animation
         *
         * @param holder   The RecycleView.ViewHolder that represents the item
         * @param position The position of the holder
         */
        public void collapseItem(VH holder, int position) {
            addToExpanded(ExpandableViewHoldersUtil.this, position);
            ExpandableViewHoldersUtil.showView(ExpandableViewHoldersUtil.getInstance(), holder, holder.getExpandableView(), false);
        }

        /**
         * Toggle the expanded state of the general view
         *
         * @param holder The RecycleView.ViewHolder that represents the item being clicked
         * @return True if the item was collapsed, false if it was expanded
         */
        public boolean toggle(VH holder) {
            int position = holder.getAdapterPosition();

            // A stored key means the item is open: this branch clears expandedPosition, drops the
            // key, animates the hide and returns true.
            if (ExpandableViewHoldersUtil.getExpandedKeys().contains(position + "")) {
                setExpandedPosition(ExpandableViewHoldersUtil.this, -1);
                removeFromExpanded(ExpandableViewHoldersUtil.this, position);
                holder.setExpanded(true);
                ExpandableViewHoldersUtil.hideView(ExpandableViewHoldersUtil.getInstance(), holder, holder.getExpandableView(), true);
                return true;
            } else {
                // Example in single mode with keys ["2"] and expandedPosition 2: tapping position
                // 5 saves 2 here, sets expandedPosition to 5, makes keys ["2","5"] and shows item
                // 5. It then hides item 2 if its holder is on screen and removes "2", leaving
                // ["5"].
                previousPosition = getExpandedPosition(ExpandableViewHoldersUtil.this);
                setExpandedPosition(ExpandableViewHoldersUtil.this, position);
                addToExpanded(ExpandableViewHoldersUtil.this, position);
                holder.setExpanded(false);
                ExpandableViewHoldersUtil.showView(ExpandableViewHoldersUtil.getInstance(), holder, holder.getExpandableView(), true);

                // In single mode the item open before is collapsed; its key goes even when its
                // holder is not attached, so it binds collapsed when it comes back.
                if (isSingleMode(ExpandableViewHoldersUtil.this) && previousPosition != position) {
                    // Assumes the item view's direct parent is the RecyclerView; a null result
                    // means the old row has no attached holder, so only its key is removed.
                    RecyclerView.ViewHolder previousHolder = ((RecyclerView) holder.itemView.getParent())
                            .findViewHolderForAdapterPosition(previousPosition);
                    if (previousHolder != null) {
                        ((Expandable) previousHolder).setExpanded(true);
                        ExpandableViewHoldersUtil.hideView(ExpandableViewHoldersUtil.getInstance(), previousHolder,
                                ((Expandable) previousHolder).getExpandableView(), true);
                    }
                    removeFromExpanded(ExpandableViewHoldersUtil.this, previousPosition);
                }
                return false;
            }
        }
    }

    /**
     * Rotates the image from start to end degrees with deceleration, writing the current value on
     * each frame; no duration is set, so the animator's default applies.
     */
    public void animateRotation(final ImageView imageView, float start, float end) {
        final ValueAnimator rotationAnimator = ValueAnimator.ofFloat(start, end);
        rotationAnimator.setInterpolator(new DecelerateInterpolator());
        rotationAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                imageView.setRotation((float) rotationAnimator.getAnimatedValue());
            }
        });
        rotationAnimator.start();
    }
}
