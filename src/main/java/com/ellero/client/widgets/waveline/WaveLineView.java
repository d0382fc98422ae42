/*
 * Draws three sine strokes across the view whose height follows a volume clamped to 0-100, and
 * moves them while animating. startAnim sets running and posts ticker once, and ticker adds 0.3 to
 * phase, redraws and posts itself again every 16 ms until stopAnim clears the flag and removes the
 * callback. onDraw reads volume and phase and rebuilds the one shared path for each line.
 */
package com.ellero.client.widgets.waveline;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Three sine lines whose height follows the recording volume (0-100); they move while animating.
 */
public class WaveLineView extends View {
    public int volume;
    public float phase;
    public boolean running;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path path = new Path();
    public final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            // Checking the flag first ends the loop even if a post is already queued when running
            // turns false.
            if (!running) return;
            phase += 0.3f;
            invalidate();
            postDelayed(this, 16);
        }
    };

    public WaveLineView(Context context) {
        this(context, null);
    }

    public WaveLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
        paint.setColor(Color.parseColor("#406afe"));
    }

    public void setVolume(int volume) {
        // Example: 150 becomes 100 and -5 becomes 0.
        this.volume = Math.max(0, Math.min(100, volume));
    }

    public void startAnim() {
        // Without this guard a second call would post a second ticker, and phase would then
        // advance twice per frame.
        if (running) return;
        running = true;
        post(ticker);
    }

    public void stopAnim() {
        running = false;
        removeCallbacks(ticker);
    }

    public void release() {
        stopAnim();
        volume = 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Example: height 200 gives mid 100, and volume 50 gives amp 100 * (0.1 + 0.45) = 55.
        // Volume 0 still gives 10 of amplitude, so the lines never go flat.
        float mid = getHeight() / 2f, amp = mid * (0.1f + 0.9f * volume / 100f);
        for (int line = 0; line < 3; line++) {
            path.reset();
            // The three lines get alpha 255, 175 and 95.
            paint.setAlpha(255 - line * 80);
            for (int x = 0; x <= getWidth(); x += 4) {
                // The envelope is 0 at both edges and 1 in the middle, so every line starts and
                // ends on mid.
                double envelope = Math.sin(Math.PI * x / getWidth());
                // Each line is offset one radian from the one before and divided by line + 1, so
                // the third line has a third of the height.
                float y = mid + (float) (amp * envelope * Math.sin(x * 0.03 + phase - line)) / (line + 1);
                if (x == 0) path.moveTo(x, y);
                else path.lineTo(x, y);
            }
            canvas.drawPath(path, paint);
        }
    }
}
