// Stand-in for contrarywind WheelView (Android-PickerView): not served by any registry; members the app calls, written from its callers.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import com.contrarywind.adapter.WheelAdapter;

/** Vertical wheel: draws the adapter's items around the selected one; drag or fling, then it settles on an item. */
public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final GestureDetector gestures;
    private WheelAdapter adapter;
    private int currentItem;
    private float scrollY;
    private float textSize;
    private static final int TEXT_COLOR_OUT = 0xffa8a8a8;
    private static final int TEXT_COLOR_CENTER = 0xff2a2a2a;
    private static final int DIVIDER_COLOR = 0xffd5d5d5;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = 20 * getResources().getDisplayMetrics().scaledDensity;
        paint.setTextAlign(Paint.Align.CENTER);
        scroller = new OverScroller(context);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                scrollY = clamp(scrollY + dy);
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                scroller.fling(0, (int) scrollY, 0, (int) -vy, 0, 0, 0, (int) maxScroll());
                postInvalidateOnAnimation();
                return true;
            }
        });
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        requestLayout();
        invalidate();
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        scroller.forceFinished(true);
        scrollY = currentItem * itemHeight();
        invalidate();
    }

    public int getCurrentItem() {
        int count = count();
        if (count == 0) return 0;
        return Math.max(0, Math.min(currentItem, count - 1));
    }

    public void setTextSize(float size) {
        textSize = size * getResources().getDisplayMetrics().scaledDensity;
        scrollY = currentItem * itemHeight();
        requestLayout();
        invalidate();
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float itemHeight() {
        return textSize * 2;
    }

    private float maxScroll() {
        return Math.max(0, count() - 1) * itemHeight();
    }

    /**
     * Clamping holds the offset between the first and last item, so this wheel never wraps around;
     * the library's wheel can instead loop past its ends when it is made cyclic.
     */
    private float clamp(float y) {
        return Math.max(0, Math.min(y, maxScroll()));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (itemHeight() * VISIBLE_ITEMS), heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestures.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP && scroller.isFinished()) settle();
        return handled;
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollY = clamp(scroller.getCurrY());
            if (scroller.isFinished()) settle();
            postInvalidateOnAnimation();
        }
    }

    private void settle() {
        int count = count();
        if (count == 0) return;
        int nearest = Math.round(scrollY / itemHeight());
        float target = nearest * itemHeight();
        if (Math.abs(scrollY - target) >= 1) {
            scroller.startScroll(0, (int) scrollY, 0, (int) (target - scrollY), 200);
            postInvalidateOnAnimation();
            return;
        }
        scrollY = target;
        // Settling only records the item here and tells no one, whereas the library's wheel
        // reports the chosen index to its OnItemSelectedListener once it stops.
        currentItem = nearest;
    }

    /**
     * Items are drawn flat and at one size, with only the centred one darker; the library's wheel
     * draws them as on a turning drum, squeezing them toward its edges.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        int count = count();
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        paint.setColor(DIVIDER_COLOR);
        canvas.drawLine(0, centerY - h / 2, getWidth(), centerY - h / 2, paint);
        canvas.drawLine(0, centerY + h / 2, getWidth(), centerY + h / 2, paint);
        if (count == 0) return;
        paint.setTextSize(textSize);
        int first = (int) Math.floor(scrollY / h);
        for (int i = first - VISIBLE_ITEMS / 2 - 1; i <= first + VISIBLE_ITEMS / 2 + 1; i++) {
            if (i < 0 || i >= count) continue;
            float y = centerY + i * h - scrollY;
            paint.setColor(Math.abs(y - centerY) < h / 2 ? TEXT_COLOR_CENTER : TEXT_COLOR_OUT);
            canvas.drawText(String.valueOf(adapter.getItem(i)), getWidth() / 2f, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }
}
