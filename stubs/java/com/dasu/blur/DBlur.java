// Stand-in for dasu DBlur: not served by any registry; members the app calls, written from its callers.
package com.dasu.blur;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;

/** Blurs a snapshot of the activity into the target: drawn at 1/8 size, dimmed, then stretched back. */
public class DBlur {
    public static Builder source(Activity activity) {
        return new Builder(activity);
    }

    public static class Builder {
        private final Activity activity;
        private ImageView target;
        private boolean animAlpha;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder intoTarget(ImageView target) {
            this.target = target;
            return this;
        }

        public Builder animAlpha() {
            animAlpha = true;
            return this;
        }

        public Builder build() {
            return this;
        }

        public void doBlur() {
            View decor = activity.getWindow().getDecorView();
            int width = Math.max(1, decor.getWidth() / 8);
            int height = Math.max(1, decor.getHeight() / 8);
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.scale(1 / 8f, 1 / 8f);
            decor.draw(canvas);
            canvas.drawColor(0x66000000);
            target.setScaleType(ImageView.ScaleType.FIT_XY);
            target.setImageBitmap(bitmap);
            if (animAlpha) {
                target.setAlpha(0f);
                target.animate().alpha(1f);
            }
        }
    }
}
