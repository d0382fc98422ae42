/*
 * Text view that picks one of three icon and text size styles at random, then bobs up and down in
 * an endless loop. A tap stops the bobbing, disables the view and flies it 3000 px upward over one
 * second; at the end it removes itself from its RandomFrameLayout parent and notifies the
 * OnRemoveListener. The click handler and both animations are set up in init, so the view reacts
 * to taps only after init has run.
 */
package com.ellero.client.widgets.rabdinview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.ellero.client.R;
import com.ellero.client.utils.DensityUtils;

public class RandomView extends AppCompatTextView implements View.OnClickListener {

    public OnRemoveListener removeListener;

    public void setOnRemoveListener(OnRemoveListener listener) {
        this.removeListener = listener;
    }

    public RandomView(Context context) {
        super(context);
        init();
    }

    public RandomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RandomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final TranslateAnimation createShakeAnimation() {
        // Moves between 10 px above and 10 px below its position; REVERSE with an infinite repeat
        // count makes it swing back and forth, one second each way.
        TranslateAnimation animation = new TranslateAnimation(0, 0, -10, 10);
        animation.setRepeatCount(-1);
        animation.setDuration(1000);
        animation.setRepeatMode(Animation.REVERSE);
        return animation;
    }

    /**
     * 随机选择三种图标之一及对应的文字大小
     */
    public void init() {
        // 0～1
        double v = Math.random();
        // 0～2
        int type = (int) (v * 3);
        // v is below 1, so v times 3 floors to 0, 1 or 2 with equal chance; for example v = 0.7
        // gives 2.1 and type 2.
        switch (type) {
            case 0:
                // 当前需要的是图片，图片需要获取图片资源。
                Drawable drawable_bg = ContextCompat.getDrawable(getContext(), R.mipmap.ic_img);
                drawable_bg.setBounds(0, 0, drawable_bg.getMinimumWidth(), drawable_bg.getMinimumHeight());
                setCompoundDrawables(null, drawable_bg, null, null);
                // Only this style uses a negative padding, which pulls the text up toward the
                // icon; the other two leave a gap below it.
                setCompoundDrawablePadding(-DensityUtils.dip2px(this.getContext(), 3));

                setTextColor(Color.WHITE);
                //设置文字大小
                setTextSize(11);
                break;
            case 1:
                // 当前需要的是图片，图片需要获取图片资源。
                Drawable drawable_gz = ContextCompat.getDrawable(getContext(), R.mipmap.diamond);
                drawable_gz.setBounds(0, 0, drawable_gz.getMinimumWidth(), drawable_gz.getMinimumHeight());
                setCompoundDrawables(null, drawable_gz, null, null);
                setCompoundDrawablePadding(DensityUtils.dip2px(this.getContext(), 3));
                setTextColor(Color.WHITE);
                //设置文字大小
                setTextSize(13);
                break;
            case 2:
                // 当前需要的是图片，图片需要获取图片资源。
                Drawable drawable = ContextCompat.getDrawable(getContext(), R.mipmap.diamond2);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                setCompoundDrawables(null, drawable, null, null);
                setCompoundDrawablePadding(DensityUtils.dip2px(this.getContext(), 3));
                setTextColor(Color.WHITE);
                //设置文字大小
                setTextSize(8);
                break;
        }
        //设置文字基准位置
        setGravity(Gravity.CENTER);

        startAnimation(createShakeAnimation());
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Stops the endless shake so the exit animation starts from the view's resting position.
        clearAnimation();
        startAnimation(createExitAnimation());
    }

    public final TranslateAnimation createExitAnimation() {
        // A disabled view does not deliver clicks, so further taps during the exit flight cannot
        // restart it.
        setEnabled(false);
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, -3000);
        animation.setDuration(1000);
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The parent must still be a RandomFrameLayout when the flight ends, or this cast
                // fails.
                RandomFrameLayout frameLayout = (RandomFrameLayout) getParent();
                frameLayout.removeView(RandomView.this);
                if (removeListener != null) {
                    removeListener.onRandomRemoved(RandomView.this);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        return animation;
    }
}
