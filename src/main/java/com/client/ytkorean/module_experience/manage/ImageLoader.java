/*
 * Wraps Glide image loading around one stored Context. The constructor or create binds the
 * context. Each load method then builds a Glide request for a URL that keeps the memory cache on
 * and cross-fades the result into the given ImageView. loadRoundedImage adds a crop-then-round
 * transform before the same steps.
 */
package com.client.ytkorean.module_experience.manage;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

public class ImageLoader {
    /**
     * Passed to Glide.with on every load, which scopes each request to this context.
     */
    public Context context;

    public ImageLoader(Context context) {
        this.context = context;
    }


    public static ImageLoader create(Context context) {
        return new ImageLoader(context);
    }


    /**
     * 直接加载图片，无任何附加条件，不跳过内存
     *
     * @param iv  ImageView
     * @param url 地址
     */
    public void loadImage(ImageView iv, String url) {

        Glide
                .with(context)
                .load(url)
                .skipMemoryCache(false)
                .transition(new DrawableTransitionOptions().crossFade())
                .into(iv);

    }

    /**
     * 加载圆角图片，不跳过内存
     *
     * @param iv     ImageView
     * @param url    地址
     * @param radius 圆角半径
     */
    public void loadRoundedImage(ImageView iv, String url, int radius) {
        // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped bitmap that
        // fills the view. Reversing the order could crop the rounded edges away. radius is in
        // pixels.
        RequestOptions options = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(radius));
        Glide
                .with(context)
                .load(url)
                .skipMemoryCache(false)
                .apply(options)
                .transition(new DrawableTransitionOptions().crossFade())
                .into(iv);
    }
}
