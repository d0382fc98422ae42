/*
 * Loads an image URL into an ImageView with Glide, with an optional placeholder drawable.
 */
package com.ellero.client.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class GlideUtil {

    public static void loadUrl(String url, ImageView imageView) {
        loadUrl(url, imageView, 0);
    }

    /** placeholder: drawable shown while loading, 0 for none. */
    public static void loadUrl(String url, ImageView imageView, int placeholder) {
        // Glide is bound to the view's context, so the request follows that context's lifecycle.
        Glide.with(imageView.getContext()).load(url).apply(new RequestOptions().placeholder(placeholder)).into(imageView);
    }
}
