package com.PrilaTra.photo.AllTab;

import android.graphics.Bitmap;

/**
 * Stack blur: each pixel becomes the triangle-weighted mean of the pixels within radius
 * (built as two running-sum box passes per direction), on a copy scaled by scale.
 */
public class StackBlur {

    public static Bitmap blur(Bitmap src, float scale, int radius) {
        // Each side is kept at least one pixel. For example, 1000 px at scale 0.25 gives 250, and
        // 10 px at scale 0.02 rounds to 0 and becomes 1.
        int w = Math.max(1, Math.round(src.getWidth() * scale));
        int h = Math.max(1, Math.round(src.getHeight() * scale));
        // A mutable ARGB_8888 copy is needed because setPixels writes into it and pass() assumes
        // four 8-bit channels.
        Bitmap bitmap = Bitmap.createScaledBitmap(src, w, h, true).copy(Bitmap.Config.ARGB_8888, true);
        // A radius below 1 returns the scaled copy unblurred.
        if (radius < 1) return bitmap;
        int[] pix = new int[w * h];
        int[] tmp = new int[w * h];
        bitmap.getPixels(pix, 0, w, 0, 0, w, h);
        // Radius 5 gives lo 2 and hi 3. The second pass swaps them, so the two boxes together
        // reach exactly 5 on each side, symmetric.
        int lo = radius / 2, hi = radius - lo;
        // Horizontal: one line per row, neighbours 1 apart. Buffers alternate pix, tmp, pix, so
        // the result ends in pix.
        pass(pix, tmp, h, w, 1, w, lo, hi);
        pass(tmp, pix, h, w, 1, w, hi, lo);
        // Vertical: one line per column, neighbours w apart.
        pass(pix, tmp, w, h, w, 1, lo, hi);
        pass(tmp, pix, w, h, w, 1, hi, lo);
        bitmap.setPixels(pix, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /** Box mean over [i-lo, i+hi] along each line; edge pixels repeat past the ends. */
    private static void pass(int[] src, int[] dst, int lines, int len, int step, int lineStep, int lo, int hi) {
        // The window width is radius + 1. Integer division rounds each channel mean down.
        int n = lo + hi + 1;
        for (int l = 0; l < lines; l++) {
            int base = l * lineStep;
            int a = 0, r = 0, g = 0, b = 0;
            for (int i = -lo; i <= hi; i++) {
                int p = src[base + clamp(i, len) * step];
                // >>> keeps alpha in 0..255 instead of sign-extending it. The sums never exceed
                // 255 * n.
                a += p >>> 24; r += (p >> 16) & 255; g += (p >> 8) & 255; b += p & 255;
            }
            for (int i = 0; i < len; i++) {
                // The mean is written before the window slides on. Each channel mean is at most
                // 255, so it fits its 8 bits.
                dst[base + i * step] = ((a / n) << 24) | ((r / n) << 16) | ((g / n) << 8) | (b / n);
                // Slide the window one step: drop i-lo and add i+hi+1. clamp repeats the edge
                // pixel past either end.
                int out = src[base + clamp(i - lo, len) * step];
                int in = src[base + clamp(i + hi + 1, len) * step];
                a += (in >>> 24) - (out >>> 24);
                r += ((in >> 16) & 255) - ((out >> 16) & 255);
                g += ((in >> 8) & 255) - ((out >> 8) & 255);
                b += (in & 255) - (out & 255);
            }
        }
    }

    private static int clamp(int i, int len) {
        return i < 0 ? 0 : (i >= len ? len - 1 : i);
    }
}
