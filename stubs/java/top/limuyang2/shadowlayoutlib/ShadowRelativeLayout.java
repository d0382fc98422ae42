// Stand-in for limuyang2 LShadowLayout: not served by any registry; plain layouts (layouts may carry its l_* attrs, see values/stubs_attrs.xml).
package top.limuyang2.shadowlayoutlib;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;

public class ShadowRelativeLayout extends RelativeLayout {
    public ShadowRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Rounds the corners by clipping to a rounded outline. */
    public void setRadius(int radius) {
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
    }
}
