/*
 * Copies the bitmap's pixels into an array and blurs them in two one-dimensional passes. The first
 * pass runs along rows into tmp, and the second runs down columns from tmp back into pixels. The
 * result is written to a bitmap of the source's size taken from Glide's pool. The radius alone
 * decides the cache key, equality and hash, so two transformations with the same radius count as
 * the same to Glide.
 */
package com.client.ytkorean.library_base.utils;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Glide transformation that blurs the image (a box blur of the given radius, run across and then down). */
public class BlurTransformation extends BitmapTransformation {

    public final int radius;

    public BlurTransformation(Context context, int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int w = toTransform.getWidth();
        int h = toTransform.getHeight();
        int[] pixels = new int[w * h];
        toTransform.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] tmp = new int[w * h];
        // Row pass: len is the width, there is one line per row, neighbours are 1 apart and rows
        // start w apart.
        blur(pixels, tmp, w, h, 1, w);
        // Column pass: len is the height, there is one line per column, neighbours are w apart and
        // columns start 1 apart.
        blur(tmp, pixels, h, w, w, 1);
        Bitmap out = pool.get(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }

    /** Averages each pixel with its radius neighbours along lines of len pixels (step apart, lines lineStep apart). */
    public void blur(int[] in, int[] out, int len, int lines, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            for (int i = 0; i < len; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                // The window is clipped at the ends, so edge pixels average fewer values. With
                // radius 1 and a row of red values 0, 90, 30, the middle gives (0+90+30)/3 = 40
                // and the first gives (0+90)/2 = 45.
                for (int k = Math.max(0, i - radius); k <= Math.min(len - 1, i + radius); k++) {
                    int c = in[base + k * step];
                    // Unsigned shift, so an alpha above 127 stays positive instead of
                    // sign-extending.
                    a += c >>> 24;
                    r += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                    n++;
                }
                // Integer division truncates each channel average before the channels are packed
                // back into ARGB.
                out[base + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Including the radius keeps blurs of different strength apart in Glide's disk cache; it
        // matches equals and hashCode.
        messageDigest.update(("BlurTransformation" + radius).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformation && ((BlurTransformation) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ("BlurTransformation" + radius).hashCode();
    }
}
