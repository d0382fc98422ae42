/*
 * RecyclerView that records each touch-down point and calls onDragStarted during moves once the
 * finger has passed the system touch slop on both axes. onDragStarted is an empty hook for
 * subclasses, and every event still reaches RecyclerView's own handling.
 */
package com.ellero.client.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 可触摸的
 */

public class TouchableRecyclerView extends RecyclerView {
    public Context context;
    public int downX = 0;
    public int downY = 0;
    public int touchSlop;
    public TouchableRecyclerView(Context context) {
        this(context, null);
    }

    public TouchableRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public TouchableRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context){
        this.context = context;
        touchSlop = ViewConfiguration.get(this.context).getScaledTouchSlop();
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_MOVE:
                int moveX = (int)e.getX();
                int moveY = (int)e.getY();
                // Both axes must exceed the slop, so a purely horizontal or vertical drag never
                // fires the hook, and each further MOVE past it fires again; e.g. with slop 8,
                // moving 10 right and 9 down fires, 20 right and 3 down does not.
                if (Math.abs(downX - moveX) > touchSlop
                        && Math.abs(moveY - downY) > touchSlop) {
                    onDragStarted();
                }
                break;
            case MotionEvent.ACTION_DOWN:
                downX = (int)e.getX();
                downY = (int)e.getY();
                break;
            default:
                break;
        }
        return super.onTouchEvent(e);
    }

    public void onDragStarted(){

    }
}
