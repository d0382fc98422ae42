/*
 * Makes a RecyclerView page one item at a time, with the centered card at full size and cards
 * further from the center shrinking toward 0.9. attach stores the view, hooks a PagerSnapHelper, a
 * scroll listener and an item decoration, then posts a first scale pass. On every scroll,
 * applyScales takes the snapped view from the snap helper and scales it and its two adapter
 * neighbours with computeScale. Once the centered card's scale reaches 0.98, it reports that
 * card's position to a listener held by weak reference. The decoration pads the first and last
 * items by getCenterOffset so they can reach the center, and detach removes only the scroll
 * listener and the stored view.
 */
package com.ellero.client.widgets;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

/**
 * Description  实现viewpager缩放效果的工具类
 */
public class ScalableCardHelper {
    public String tag = ScalableCardHelper.class.getSimpleName();

    /**
     * Set by attach and cleared by detach; applyScales does nothing while it is null.
     */
    public RecyclerView recyclerView;

    public PagerSnapHelper snapHelper = new PagerSnapHelper();

    /**
     * Stays null when the helper is built without a listener; applyScales checks both the
     * reference and its referent before calling back.
     */
    public WeakReference<OnPageChangeListener> listenerRef; // 弱引用持有页面滑动监听器
    // 简易的 ItemDecoration ，动态生成第一个和最后一个 Item 的 rect，以便移动到边沿
    public static class ScalableCardItemDecoration extends RecyclerView.ItemDecoration {
        /**
         * Private, so only ScalableCardHelper itself (in attach) creates instances.
         */
        private ScalableCardItemDecoration() {}

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Only the first and last adapter positions get an offset, on the leading side for the
            // first and the trailing side for the last; other items leave outRect as passed in.
            // With a single item, position 0 wins and only the leading offset is set.
            RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
            // Falls back to the layout position when the holder has no adapter position, such as
            // while an adapter change is pending.
            int position = (holder.getAdapterPosition() == RecyclerView.NO_POSITION) ?
                    holder.getLayoutPosition() :
                    holder.getAdapterPosition();
            RecyclerView.LayoutManager lm = parent.getLayoutManager();
            int count = lm.getItemCount();
            if (position == 0 || position == count - 1) {
                // The offset is recomputed on every layout, so it follows changes in parent or
                // child size.
                int offset = getCenterOffset(parent, view);
                if (lm.canScrollVertically()) {
                    if (position == 0) {
                        outRect.set(0, offset, 0, 0);
                    } else if (position == count - 1) {
                        outRect.set(0, 0, 0, offset);
                    } else {
                        outRect.set(0, 0, 0, 0);
                    }
                } else {
                    if (position == 0) {
                        outRect.set(offset, 0, 0, 0);
                    } else if (position == count - 1) {
                        outRect.set(0, 0, offset, 0);
                    } else {
                        outRect.set(0, 0, 0, 0);
                    }
                }
            }
        }
    }

    // 滚动时刷新左、中、右三个 item 的缩放值
    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // dx and dy are ignored; the scales are rebuilt from the children's current positions
            // each time.
            refreshScales(ScalableCardHelper.this);
        }
    };

    /** 根据 位置关系 刷新缩放值 */
    public static void refreshScales(ScalableCardHelper helper) {
        helper.applyScales();
    }

    /**
     * A null listener leaves listenerRef null, so no page callbacks are made.
     */
    public ScalableCardHelper(OnPageChangeListener listener) {
        if (listener != null) {
            this.listenerRef = new WeakReference<>(listener);
        }
    }

    public ScalableCardHelper() {
        this(null);
    }

    /** 添加ItemDecoration，设置滚动监听  */
    public void attach(RecyclerView rv) {
        this.recyclerView = rv;
        // PagerSnapHelper throws IllegalStateException if the RecyclerView already has an
        // OnFlingListener, so a second attach to the same view fails here.
        snapHelper.attachToRecyclerView(rv);
        rv.addOnScrollListener(scrollListener);
        rv.addItemDecoration(new ScalableCardItemDecoration());
        // Posted so the first pass runs after layout, when children exist; an immediate call would
        // hit the childCount check and return.
        rv.post(new Runnable() {
            @Override
            public void run() {
                refreshScales(ScalableCardHelper.this);
            }
        });
    }

    /** 清除滚动监听  */
    public void detach(RecyclerView rv) {
        if (rv != null){
            rv.removeOnScrollListener(scrollListener);
        }
        recyclerView = null;
    }

    /** 对左，中，右的三个 ItemView根据 位置关系做缩放处理 */
    public final void applyScales() {
        if (recyclerView == null || recyclerView.getChildCount() == 0) return;
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();

        View currentView = snapHelper.findSnapView(lm);
        int position = recyclerView.getChildAdapterPosition(currentView);

        // Neighbours are looked up by adapter position ±1; findViewByPosition gives null when that
        // position is not laid out, such as -1 beside the first item.
        View leftView = lm.findViewByPosition(position - 1);
        View rightView = lm.findViewByPosition(position + 1);

        float leftScale = computeScale(recyclerView, leftView);
        float rightScale = computeScale(recyclerView, rightView);
        float currentScale = computeScale(recyclerView, currentView);

        if (currentView != null) {
            currentView.setScaleX(currentScale);
            currentView.setScaleY(currentScale);
        }

        if (leftView != null) {
            leftView.setScaleX(leftScale);
            leftView.setScaleY(leftScale);
        }

        if (rightView != null) {
            rightView.setScaleX(rightScale);
            rightView.setScaleY(rightScale);
        }

        // scale = 0.9 + 0.1 × (1 − distance/halfSize), so a scale of 0.98 or more means the card
        // is within 20% of half the parent size from center. For a 1000 px wide parent, that is
        // within 100 px. The callback fires on every scroll event inside that band, so the same
        // position can be reported many times.
        if (currentView != null && currentScale >= 0.98) {
            OnPageChangeListener listener = listenerRef != null
                    ? listenerRef.get()
                    : null;
            if (listener != null) {
                listener.onPageSelected(position);
            }
        }
    }

    /**
     * 计算 View 应当 缩放值
     * @param parent 父 RecyclerView
     * @param child 子 View，需要设置缩放的 item view
     * @return 缩放值
     */
    public final float computeScale(RecyclerView parent, View child) {
        // -1 marks a missing view; applyScales never applies it because it skips null views.
        if (child == null) return -1f;

        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        boolean vertical = lm.canScrollVertically();

        int start = vertical ? child.getTop() : child.getLeft();
        int end = vertical ? child.getBottom() : child.getRight();

        int parentCenter = (vertical ? parent.getHeight() : parent.getWidth()) / 2;

        int childCenter = (start + end) / 2;

        int distance = Math.abs(childCenter - parentCenter);
        // A card whose center is more than half the parent size away from the parent's center is
        // held at the 0.9 floor.
        if (distance > parentCenter) return 0.9f;

        // Example: for a parent 1080 wide, the center is 540; a child spanning 600–1000 has its
        // center at 800 and a distance of 260. That gives percent ≈ 0.481 and a scale ≈ 0.952,
        // while a perfectly centered child gets 1.0.
        float percent = (float) distance / (float) parentCenter;
        return 0.9f + (1 - percent) * (1f - 0.9f);
    }

    /** 计算首个或末个 item 居中所需的边距 */
    public static int getCenterOffset(RecyclerView parent, View child) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();

        boolean vertical = lm.canScrollVertically();

        int position = parent.getChildAdapterPosition(child);

        // Measured sizes are used first, with the laid-out size as a fallback when measuring has
        // not happened yet.
        int parentWidth = parent.getMeasuredWidth();
        int parentHeight = parent.getMeasuredHeight();
        if (parentWidth == 0) {
            parentWidth = parent.getWidth();
        }
        if (parentHeight == 0) {
            parentHeight = parent.getHeight();
        }
        int parentEdge = vertical ? parentHeight : parentWidth;
        int parentCenter = parentEdge / 2;

        int childSize = vertical ? child.getMeasuredHeight() : child.getMeasuredWidth();
        // A child not yet measured is measured here with the layout manager's specs, minus the
        // parent's padding, so the offset is available during the first layout.
        if (childSize == 0) {
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            int wSpec = RecyclerView.LayoutManager.getChildMeasureSpec(
                    parentWidth,
                    lm.getWidthMode(),
                    parent.getPaddingLeft() + parent.getPaddingRight(),
                    lp.width,
                    lm.canScrollHorizontally()
            );
            int hSpec = RecyclerView.LayoutManager.getChildMeasureSpec(
                    parentHeight,
                    lm.getHeightMode(),
                    parent.getPaddingTop() + parent.getPaddingBottom(),
                    lp.height,
                    lm.canScrollVertically());
            child.measure(wSpec, hSpec);
            childSize = vertical ? child.getMeasuredHeight() : child.getMeasuredWidth();
        }

        // Example: parent 1080, child 800 gives targetStart 540 − 400 = 140. Position 0 gets a
        // leading offset of 140, and the last item gets 1080 − (140 + 800) = 140 trailing. Integer
        // halving can make the two differ by a pixel.
        int targetStart = parentCenter - childSize / 2;

        // Any position other than 0 takes the trailing formula, which the decoration uses only for
        // the last item.
        return position == 0 ? targetStart : parentEdge - (targetStart + childSize);
    }

    public interface OnPageChangeListener {
        /**
         * Receives the adapter position of the snapped card.
         */
        void onPageSelected(int position);
    }

}
