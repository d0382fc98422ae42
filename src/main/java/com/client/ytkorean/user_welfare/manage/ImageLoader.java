/*
 * Wraps Glide image loading for a stored Context. from creates a fresh loader on each call.
 * loadImage loads a URL into a view and makes animated GIFs repeat, while loadRoundImage
 * center-crops, rounds the corners and cross-fades in. The loader keeps nothing but the Context.
 */
package com.client.ytkorean.user_welfare.manage;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

public class ImageLoader {

    public Context context;

    public ImageLoader(Context context) {
        this.context = context;
    }

    public static ImageLoader from(Context context) {
        return new ImageLoader(context);
    }

    public void loadImage(ImageView imageView, String url) {
        Glide.with(context)
                .load(url)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide carry on with its default failure handling,
                        // such as showing any error placeholder.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // A loop count of -1 makes an animated GIF repeat without end; returning
                        // false afterwards still lets Glide set the drawable into the view.
                        if (resource instanceof GifDrawable) {
                            ((GifDrawable) resource).setLoopCount(-1);
                        }
                        return false;
                    }
                })
                .into(imageView);
    }

    public void loadRoundImage(ImageView imageView, String url, int raius) {
        // CenterCrop runs first so the corners are rounded on the already-cropped image; the
        // radius is in pixels.
        RequestOptions requestOptions = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(raius));
        // skipMemoryCache(false) keeps the memory cache in use, which is Glide's default.
        Glide.with(context)
                .load(url)
                .skipMemoryCache(false)
                .apply(requestOptions)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }
}
