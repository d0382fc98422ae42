package com.ellero.client.manager;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

//布局管理器,按比例调整纵向RecyclerView的滑动距离
public class CustomLinerlayoutManager extends LinearLayoutManager
{
    /**
     * Defaults to 0.0, so until setScrollScale is called every scroll distance becomes 0 and the
     * list does not scroll vertically.
     */
    public double scrollScale;

    //设置滑动的缩放比例
    public void setScrollScale(double scrollScale)
    {
        this.scrollScale = scrollScale;
    }

    //重写构造方法
    public CustomLinerlayoutManager(Context context)
    {
        super(context);
    }

    /**
     * The scaled distance is truncated toward zero by the cast. With a scale of 0.5, dy 30 becomes
     * 15 and dy 3 becomes 1. The returned value is the distance the parent actually consumed.
     */
    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        //根据滑动缩放比例转换滑动距离
        int scrollRange = super.scrollVerticallyBy((int) (scrollScale * dy), recycler, state);
        //返回实际滑动的距离
        return scrollRange;
    }
}
