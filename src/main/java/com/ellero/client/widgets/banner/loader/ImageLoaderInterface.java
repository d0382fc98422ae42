package com.ellero.client.widgets.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Puts one banner item (whatever setImages was given) into its image view.
 */
public interface ImageLoaderInterface {
    /**
     * May be called several times for one item, once each time the pager recreates its page.
     */
    void displayImage(Context context, Object path, ImageView imageView);
}
