/*
 * Splits its width into equal cells, one per string in data, and draws each string centred in its
 * cell. A touch released over a cell makes that cell the selected index, redraws the row and
 * notifies the listener. Drawing and touch both read selectedIndex, and setData replaces the list
 * and the index without calling the listener.
 */
package com.ellero.client.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of strings; the tapped one becomes the selected one and is drawn larger and coloured.
 */
public class HorizontalSelectedView extends View {
    public List<String> data = new ArrayList<>();
    /**
     * Not checked against the list: an index outside data leaves every string unhighlighted.
     */
    public int selectedIndex;
    public OnSelectListener onSelectListener;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public HorizontalSelectedView(Context context) {
        this(context, null);
    }

    public HorizontalSelectedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<String> data, int selectedIndex) {
        this.data = data;
        this.selectedIndex = selectedIndex;
        invalidate();
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Preferred height is 50dp; resolveSize respects an exact height, or a smaller at-most
        // height, from the parent, and the width takes whatever the parent offers.
        int h = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data.isEmpty()) return;
        float cell = (float) getWidth() / data.size();
        for (int i = 0; i < data.size(); i++) {
            boolean selected = i == selectedIndex;
            paint.setColor(selected ? Color.parseColor("#406afe") : Color.parseColor("#afafaf"));
            paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, selected ? 22 : 16, getResources().getDisplayMetrics()));
            // Baseline that centres the text vertically: ascent is negative, so subtracting half
            // of descent+ascent moves the baseline below the middle. It is computed per item
            // because the text size changes.
            float y = getHeight() / 2f - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(data.get(i), cell * i + cell / 2, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && !data.isEmpty()) {
            // x divided by the cell width, clamped to the list, e.g. width 300 with 3 items and x
            // 250 gives 2, and a release past the right edge also gives 2.
            int index = Math.min(data.size() - 1, Math.max(0, (int) (event.getX() / ((float) getWidth() / data.size()))));
            // Tapping the cell that is already selected does nothing, so the listener fires only
            // when the selection changes.
            if (index != selectedIndex) {
                selectedIndex = index;
                invalidate();
                if (onSelectListener != null) onSelectListener.onSelect(data.get(index), index);
            }
        }
        // Consuming every event is what makes ACTION_UP arrive, since the selection is made on
        // release and not on press.
        return true;
    }

    public interface OnSelectListener {
        void onSelect(String text, int position);
    }
}
