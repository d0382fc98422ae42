/*
 * Sorts touches on a view into single tap, double tap and long press by counting presses inside a
 * timeout window. ACTION_DOWN records the press point, increments clickCount and posts a delayed
 * check, ACTION_MOVE flags movement, and ACTION_UP marks the finger as lifted. The delayed check
 * picks one callback from clickCount, isLong and isScroll, then clears the count. For a TextView
 * the text found by TextViewUtils at the touch point is passed on, and for other views an empty
 * string is passed.
 */
package com.ellero.client.utils;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 对textview 自定义长按、双击、单击
 */

public class MyClickListener implements View.OnTouchListener {

    // 双击间隔时间阈值 1000 === 1秒
    public static int timeout = 500;
    public int clickCount = 0;
    public float DownX;//手指放下时的坐标
    public float DownY;
    public Handler handler;
    public MyClickCallBack myClickCallBack;

    /**
     * Despite its name, 1 means the finger was lifted before the delayed check, so one press with
     * 1 is a single tap and one press with 0 is a long press.
     */
    public int isLong = 0;  // 0 手指未抬起，1 手指已抬起
    public int isScroll = 0;  // 0 不是滚动，1 是滚动

    public String TAG = "MyClickListener";

    public MyClickListener(MyClickCallBack myClickCallBack) {
        this.myClickCallBack = myClickCallBack;
        handler = new Handler();
    }

    @Override
    public boolean onTouch(final View v, final MotionEvent event) {
        //获取开始和结束时的坐标在判断是否是滑动事件
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                //第一次按下记录坐标

                DownX = event.getX();
                DownY = event.getY();
                clickCount++;
                isLong = 0;

                // Each press posts its own check. With two presses 200 ms apart, the first check
                // runs 500 ms after the first press and sees clickCount 2, so it reports a double
                // tap, and its removeCallbacksAndMessages drops the second press's check.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        if (clickCount == 1 && isLong == 1) {  // 单击

                            if (v instanceof TextView) {
                                String text = TextViewUtils.getTextViewSelectionByTouch(((TextView) v),
                                        (int) event.getX(),
                                        (int) event.getY());
                                myClickCallBack.oneClick(text);
                            } else {
                                myClickCallBack.oneClick("");
                            }


                        } else if (clickCount == 2) {   // 双击

                            myClickCallBack.doubleClick();

                        } else if (clickCount == 1 && isLong == 0 && isScroll == 0) { // 长按

                            if (v instanceof TextView) {
                                String text = TextViewUtils.getTextViewSelectionByTouch(((TextView) v),
                                        (int) event.getX(),
                                        (int) event.getY());
                                myClickCallBack.longClick(text);
                            } else {
                                myClickCallBack.longClick("");
                            }
                        }

                        handler.removeCallbacksAndMessages(null);
                        clickCount = 0;

                    }
                }, timeout);
                break;

            case MotionEvent.ACTION_MOVE:
                //move时获取坐标
                float xmove;
                float ymove;
                xmove = event.getX();
                ymove = event.getY();
                // A move of 2 px or more on either axis counts as a scroll; for example, a 3 px
                // drift in x sets isScroll to 1 and suppresses the long press, while a 1 px jitter
                // does not.
                float xChang = xmove - DownX;
                float yChang = ymove - DownY;

                // 判断是否是滚动
                if (Math.abs(xChang) < 2 && Math.abs(yChang) < 2) { // 不是滚动
                    isScroll = 0;
                } else {  // 滚动
                    isScroll = 1;
                }
                break;
            case MotionEvent.ACTION_UP:
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        isLong = 1;
                        isScroll = 0;
                    }
                });

        }
        // Returning true consumes ACTION_DOWN, which Android requires before it sends this view
        // the MOVE and UP events used above.
        return true; //表示不对其他触屏操作做出响应，
    }


    public interface MyClickCallBack {
        void longClick(String text);

        void oneClick(String text);

        void doubleClick();
    }

}
