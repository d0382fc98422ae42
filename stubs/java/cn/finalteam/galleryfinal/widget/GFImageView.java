// Stand-in for GalleryFinal: not served by any registry; members the app calls, written from its callers.
package cn.finalteam.galleryfinal.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GFImageView extends ImageView {
    public GFImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
