/*
 * Text view with an icon on top that starts a one-shot falling animation as soon as it is
 * constructed. The animation moves it on a diagonal from a random start point and, when it ends
 * after 1300 ms, the view removes itself from its parent and notifies the OnRemoveListener. The
 * parent must be a RandomFrameLayout by then, because the end callback casts getParent to that
 * type; a listener set after construction still gets the callback, since it is read only when the
 * animation ends.
 */
package com.ellero.client.widgets.rabdinview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.ellero.client.R;
import com.ellero.client.utils.DensityUtils;

import java.util.Random;

public class LiuxingView extends AppCompatTextView {

    public OnRemoveListener removeListener;

    public void setOnRemoveListener(OnRemoveListener listener) {
        this.removeListener = listener;
    }

    public LiuxingView(Context context) {
        super(context);
        init();
    }

    public LiuxingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public final void init() {
        //设置顶部为流星图标
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.mipmap.liuxing);
        // setCompoundDrawables uses the drawable's current bounds, so without this call the icon
        // would have empty bounds and not be drawn.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        setCompoundDrawables(null, drawable, null, null);
        setCompoundDrawablePadding(-DensityUtils.dip2px(this.getContext(), 0));

        startAnimation(createFallAnimation());
    }


    public final TranslateAnimation createFallAnimation() {
        Random random = new Random();
        int randomRange = random.nextInt(250);
        // randomRange is 0 to 249, and the path always moves 650 px left and 500 px down; for
        // example 100 gives x from 550 to -100 and y from -50 to 450.
        TranslateAnimation animation = new TranslateAnimation(650 - randomRange, -randomRange, randomRange - 150, randomRange + 350);

        animation.setFillEnabled(true);
        // Filling after keeps the view at its end position until it is removed, instead of jumping
        // back to its layout position.
        animation.setFillAfter(true);
        animation.setDuration(1300);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The parent must be a RandomFrameLayout when the animation ends, or this cast
                // fails.
                RandomFrameLayout frameLayout = (RandomFrameLayout) getParent();
                frameLayout.removeView(LiuxingView.this);
                if (removeListener != null) {
                    removeListener.onLiuxingRemoved(LiuxingView.this);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        return animation;
    }

}
