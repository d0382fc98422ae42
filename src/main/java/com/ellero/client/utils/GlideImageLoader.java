/*
 * Lets the banner widget load its pictures with Glide, by taking each banner item object and
 * loading its image path into the given view.
 */
package com.ellero.client.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ellero.client.module.main.HomeBannerBean;
import com.ellero.client.widgets.banner.loader.ImageLoaderInterface;

/**
 * Banner loader for the home carousel, whose items are CarouselFigureListBean.
 */
public class GlideImageLoader implements ImageLoaderInterface {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // path must be a CarouselFigureListBean; any other object throws ClassCastException here.
        Glide.with(context).load(((HomeBannerBean.DataBean.CarouselFigureListBean) path).getImagePath()).into(imageView);
    }
}
