package com.client.ytkorean.module_experience.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class MyRecycle extends RecyclerView {
    public MyRecycle(@NonNull Context context) {
        super(context);
    }

    public MyRecycle(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    // Always intercepts; the superclass only sees the event while the first item is visible.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // LinearLayoutManager is required here because only it exposes the first visible position.
        if (getLayoutManager() != null && getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
            int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
            if (firstVisiblePosition==0) {
                // Its return value is ignored; the call only lets the superclass record the
                // gesture while item 0 is on screen.
                super.onInterceptTouchEvent(e);
            }
        }
        // Returning true means children never get the move events of a gesture after its down.
        return true;
    }

}
