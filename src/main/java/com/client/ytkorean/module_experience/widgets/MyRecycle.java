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

    // Leaves the intercept decision to the superclass, so child items still receive their events.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // LinearLayoutManager is required here because only it exposes the first visible position.
        if (getLayoutManager() != null && getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
            int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
            if (firstVisiblePosition==0) {
                // The superclass records the gesture while item 0 is on screen and decides
                // whether to intercept it.
                return super.onInterceptTouchEvent(e);
            }
        }
        // The superclass intercepts only once a drag starts, so children still get taps.
        return super.onInterceptTouchEvent(e);
    }

}
