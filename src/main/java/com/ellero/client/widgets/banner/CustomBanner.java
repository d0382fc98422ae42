/*
 * The setters only store settings; start() builds a PagerAdapter over images and then schedules
 * turner, which advances the pager one page and reposts itself every delayTime ms. The dots are
 * painted over the pager in dispatchDraw, and each page change invalidates the view so the
 * highlighted dot follows the current item. images and imageLoader are read as pages are created,
 * and the adapter is not notified when they change later. Detaching from the window removes the
 * pending turner.
 */
package com.ellero.client.widgets.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ellero.client.widgets.banner.listener.OnBannerListener;
import com.ellero.client.widgets.banner.loader.ImageLoaderInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Image carousel: a pager of images that turns every delayTime ms while autoPlay is on, with
 * dots (bannerStyle 1) at the bottom left (5), centre (6) or right (7).
 */
public class CustomBanner extends FrameLayout {
    public ViewPager pager;
    /**
     * Wildcard type because each item is handed unchanged to the image loader.
     */
    public List<?> images = new ArrayList<>();
    public ImageLoaderInterface imageLoader;
    public OnBannerListener listener;
    public int bannerStyle = 1, indicatorGravity = 6, delayTime = 3000;
    public boolean autoPlay = true;
    public final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reposts itself even with a single image, so the loop runs until it is removed. With two or
     * more images it wraps around, e.g. for 3 images: 0, 1, 2, 0.
     */
    public final Runnable turner = new Runnable() {
        @Override
        public void run() {
            if (images.size() > 1) pager.setCurrentItem((pager.getCurrentItem() + 1) % images.size());
            postDelayed(this, delayTime);
        }
    };

    public CustomBanner(Context context) {
        this(context, null);
    }

    public CustomBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Redraws so that dispatchDraw moves the white dot to the new page.
                invalidate();
            }
        });
    }

    public void setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
    }

    public void setImageLoader(ImageLoaderInterface imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setImages(List<?> images) {
        this.images = images;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    public void setIndicatorGravity(int indicatorGravity) {
        this.indicatorGravity = indicatorGravity;
    }

    public void setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
    }

    public void start() {
        // Each call to start() sets a new adapter, so every page is created again.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // imageLoader must be set before pages are created. position is captured so a
                // click reports the page that was tapped.
                imageLoader.displayImage(getContext(), images.get(position), image);
                image.setOnClickListener(v -> {
                    if (listener != null) listener.onBannerClick(position);
                });
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // Removing first stops repeated start() calls from queuing more than one turner.
        removeCallbacks(turner);
        if (autoPlay) postDelayed(turner, delayTime);
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the self-reposting loop; re-attaching does not restart it, only another start()
        // call does.
        removeCallbacks(turner);
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Dots are drawn only for style 1 with two or more images.
        if (bannerStyle != 1 || images.size() < 2) return;
        // width is the distance from the first dot centre to the last, in pixels, e.g. 4 images
        // give 90, so centred dots start at (viewWidth - 90) / 2.
        float r = 8, gap = 30, width = gap * (images.size() - 1);
        // Any gravity other than 5 or 7 centres the dots.
        float x = indicatorGravity == 5 ? gap : indicatorGravity == 7 ? getWidth() - gap - width : (getWidth() - width) / 2;
        for (int i = 0; i < images.size(); i++) {
            // The current page's dot is opaque white and the others are half-transparent white.
            dotPaint.setColor(i == pager.getCurrentItem() ? Color.WHITE : 0x88ffffff);
            canvas.drawCircle(x + gap * i, getHeight() - gap, r, dotPaint);
        }
    }
}
