// Stand-in for limuyang2 LShadowLayout: not served by any registry; plain layouts (layouts may carry its l_* attrs, see values/stubs_attrs.xml).
package top.limuyang2.shadowlayoutlib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ShadowLinearLayout extends LinearLayout {
    public ShadowLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
