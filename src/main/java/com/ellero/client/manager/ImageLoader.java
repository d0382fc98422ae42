/*
 * Gives short helpers that start a Glide request bound to the stored context and load a URL into
 * an ImageView. One helper cross-fades in, one makes GIFs loop forever, and one crops to centre
 * with rounded corners. Each call is independent and keeps no state beyond the context.
 */
package com.ellero.client.manager;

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

//图像加载类(此类中的只是Glide的使用)
public class ImageLoader
{
    /**
     * Glide ties each request's lifecycle to this context.
     */
    public Context context;

    public ImageLoader(Context context) {
        this.context = context;
    }

    public static ImageLoader create(Context context)
    {
        return new ImageLoader(context);
    }

    //带渐变过渡动画效果且使用内存缓存的加载方法
    public void loadWithCrossFade(ImageView imageView, String url)
    {
        Glide.with(context)
                .load(url)
                .skipMemoryCache(false)
                .transition(new DrawableTransitionOptions().crossFade())
                .into(imageView);
    }

    //Gif动图加载
    public void loadWithGifLoop(ImageView imageView,String url)
    {
        Glide.with(context)
                .load(url)
                .listener(new RequestListener<Drawable>() {
                    // Loop count is set before Glide shows the drawable; non-GIF resources pass
                    // through unchanged.
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model,
                    Target<Drawable> target, DataSource dataSource, boolean isFirstResource)
                    {
                        if (resource instanceof GifDrawable) {
                             ((GifDrawable) resource).setLoopCount(GifDrawable.LOOP_FOREVER);
                        }
                            // Returning false lets Glide go on and set the resource on the target
                            // itself.
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                    Target<Drawable> target, boolean isFirstResource) {
                        // Returning false keeps Glide's normal failure handling, such as an error
                        // placeholder.
                        return false;
                    }
                })
                .into(imageView);
    }


    //圆角图片加载
    public void loadRounded(ImageView imageView,String url, int radius)
    {
        // Order matters: cropping first fills the view's bounds, then the corners of radius pixels
        // are rounded on the cropped bitmap.
        RequestOptions options = new RequestOptions()
                //先居中裁剪,再加圆角
                .transform(new CenterCrop(),new RoundedCorners(radius));
        Glide.with(context)
                .load(url)
                //不跳过内存缓存
                .skipMemoryCache(false)
                .apply(options)
                .transition(new DrawableTransitionOptions().crossFade())
                .into(imageView);
    }

}
