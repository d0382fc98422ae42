/*
 * Shows the pages of a RecyclerView adapter in a horizontal list that snaps to one whole page at a
 * time, draws a row of dots for them, and can advance on a timer. The scroll listener sets
 * currentPosition once the list settles on a new page, redraws the dots and calls the
 * onPageChanged hook. The player runnable reads currentPosition to choose the next page and then
 * posts itself again. setAdapter resets the position and restarts the timer through
 * setAutoPlaying, and detaching from the window stops the timer.
 */
package com.client.ytkorean.module_experience.widgets.recyclerbanner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Banner made of a horizontal list that snaps to one page at a time, with optional dots and
 * auto-play.
 */
public class BannerLayout extends FrameLayout {
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    /**
     * Stops each fling on a single page; findSnapView later tells which page is showing.
     */
    public PagerSnapHelper snapHelper = new PagerSnapHelper();
    public boolean showIndicator = true, autoPlaying = true;
    /**
     * currentPosition is the index of the page last settled on, changed only by the scroll
     * listener and setAdapter; delayTime is the auto-advance interval in milliseconds.
     */
    public int currentPosition, delayTime = 4000;
    public final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Runnable player = new Runnable() {
        @Override
        public void run() {
            int count = itemCount();
            // Wraps to the first page after the last: with 3 items and currentPosition 2 it
            // scrolls to (2 + 1) % 3 = 0. With 0 or 1 items it does not scroll, but the timer
            // keeps running.
            if (count > 1) recyclerView.smoothScrollToPosition((currentPosition + 1) % count);
            postDelayed(this, delayTime);
        }
    };

    public BannerLayout(Context context) {
        this(context, null);
    }

    public BannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        recyclerView = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        snapHelper.attachToRecyclerView(recyclerView);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                View page = snapHelper.findSnapView(layoutManager);
                // Acts only when scrolling has stopped on a page other than the current one, so a
                // settle back onto the same page fires no callback.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && page != null && layoutManager.getPosition(page) != currentPosition) {
                    currentPosition = layoutManager.getPosition(page);
                    invalidate();
                    onPageChanged(currentPosition);
                }
            }
        });
    }

    public void onPageChanged(int position) {
    }

    public final int itemCount() {
        // Returns 0 with no adapter, which also turns off both the dots and the timed scroll.
        return recyclerView.getAdapter() == null ? 0 : recyclerView.getAdapter().getItemCount();
    }

    public void setShowIndicator(boolean showIndicator) {
        this.showIndicator = showIndicator;
        invalidate();
    }

    public void setAutoPlaying(boolean autoPlaying) {
        this.autoPlaying = autoPlaying;
        // Removes any queued run first, so repeated calls never leave two runnables that would
        // each advance the banner every interval.
        removeCallbacks(player);
        // The timer starts only once an adapter exists; setAdapter calls this again to start it.
        if (autoPlaying && recyclerView.getAdapter() != null) postDelayed(player, delayTime);
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        // Reset before the new adapter is set, so the dots and the next timed page start from the
        // first item.
        currentPosition = 0;
        recyclerView.setAdapter(adapter);
        setAutoPlaying(autoPlaying);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the self-reposting runnable once the view leaves the window.
        removeCallbacks(player);
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = itemCount();
        if (!showIndicator || count < 2) return;
        // x is the centre of the first dot, which centres the row: width 1080 and 4 dots give
        // (1080 - 90) / 2 = 495, so the dots sit at 495, 525, 555 and 585.
        float gap = 30, x = (getWidth() - gap * (count - 1)) / 2;
        for (int i = 0; i < count; i++) {
            // The current page gets opaque white and the others get white at alpha 0x88.
            dotPaint.setColor(i == currentPosition ? Color.WHITE : 0x88ffffff);
            // Each dot has a radius of 8 px and is centred 30 px above the bottom edge.
            canvas.drawCircle(x + gap * i, getHeight() - gap, 8, dotPaint);
        }
    }

    public interface OnBannerItemClickListener {
        void onItemClick(int position);
    }
}
