/*
 * Holds the current colour as an HSV triple plus a separate alpha, and derives everything else
 * from these. onSizeChanged places the three areas from the view's size. onDraw paints gradients
 * and position markers from the current hsv and alpha. A touch picks an area on ACTION_DOWN and
 * turns each later position into fractions of that area, which rewrite hsv or alpha, then repaints
 * the preview swatch and the view. Alpha reaches the result only while the alpha bar is visible.
 */
package com.ColorPicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;

/**
 * The picker's drawing and touch area: saturation (left to right) / value (top to bottom)
 * square, hue bar on the right (top to bottom), alpha bar below (left to right).
 */
class ColorPickerView extends View {

    /**
     * Seven stops with red at both ends, so the bar runs once round the hue circle, from 0 degrees
     * at the top to 360 at the bottom.
     */
    private static final int[] HUE_COLORS = {Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.RED};

    final RectF svRect = new RectF();
    final RectF hueRect = new RectF();
    final RectF alphaRect = new RectF();
    /**
     * hsv[0] is hue in degrees 0 to 360; hsv[1] and hsv[2] are saturation and value, each 0 to 1.
     */
    private final float[] hsv = new float[3];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final View preview;
    private final float density;
    private int alpha;
    private boolean alphaSliderVisible;
    /**
     * Set on ACTION_DOWN to the area pressed. Later moves keep editing that area even when the
     * finger leaves it; null means the gesture is ignored.
     */
    private RectF tracking;

    ColorPickerView(Context context, int color, View preview) {
        super(context);
        this.preview = preview;
        density = context.getResources().getDisplayMetrics().density;
        Color.colorToHSV(color, hsv);
        // The initial colour's alpha is kept even while the bar is hidden, so showing the bar
        // later starts from it.
        alpha = Color.alpha(color);
        markerPaint.setStyle(Paint.Style.STROKE);
        markerPaint.setStrokeWidth(2 * density);
        // Paints the preview at once, so the new-colour swatch matches the initial colour before
        // any touch.
        preview.setBackgroundColor(getColor());
    }

    void setAlphaSliderVisible(boolean visible) {
        alphaSliderVisible = visible;
        preview.setBackgroundColor(getColor());
        // The measured height depends on the bar (200 dp or 240 dp), so a new layout pass is
        // needed; onSizeChanged then recomputes the three areas.
        requestLayout();
        invalidate();
    }

    int getColor() {
        // With the bar hidden the alpha is forced to 0xFF, so a half-transparent initial colour is
        // returned opaque.
        return Color.HSVToColor(alphaSliderVisible ? alpha : 0xFF, hsv);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // At density 2 this asks for 520 x 400 px, or 520 x 480 px with the alpha bar; resolveSize
        // then fits each to the parent's limits.
        int height = (int) ((alphaSliderVisible ? 240 : 200) * density);
        setMeasuredDimension(resolveSize((int) (260 * density), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        float bar = 28 * density;
        float gap = 12 * density;
        // With density 1, w 260 and h 240, the square spans x 0 to 220 and y 0 to 200, the hue bar
        // x 232 to 260, and the alpha bar y 212 to 240, leaving a 12 px gap.
        float bottom = alphaSliderVisible ? h - bar - gap : h;
        svRect.set(0, 0, w - bar - gap, bottom);
        hueRect.set(w - bar, 0, w, bottom);
        alphaRect.set(0, h - bar, w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int pureHue = Color.HSVToColor(new float[]{hsv[0], 1, 1});
        // Two layers make the square: white to the pure hue from left to right gives saturation,
        // then transparent to black from top to bottom gives value.
        paint.setShader(new LinearGradient(svRect.left, 0, svRect.right, 0, Color.WHITE, pureHue, Shader.TileMode.CLAMP));
        canvas.drawRect(svRect, paint);
        paint.setShader(new LinearGradient(0, svRect.top, 0, svRect.bottom, Color.TRANSPARENT, Color.BLACK, Shader.TileMode.CLAMP));
        canvas.drawRect(svRect, paint);
        paint.setShader(new LinearGradient(0, hueRect.top, 0, hueRect.bottom, HUE_COLORS, null, Shader.TileMode.CLAMP));
        canvas.drawRect(hueRect, paint);
        // The marker is black over bright colours (value above 0.5) and white over dark ones, so
        // it stays visible.
        markerPaint.setColor(hsv[2] > 0.5f ? Color.BLACK : Color.WHITE);
        // Saturation 0.5 and value 0.25 on a 220 x 200 square put the ring at x 110, y 150.
        canvas.drawCircle(svRect.left + hsv[1] * svRect.width(), svRect.top + (1 - hsv[2]) * svRect.height(), 6 * density, markerPaint);
        markerPaint.setColor(Color.BLACK);
        // Hue 180 puts the line halfway down the bar.
        float hueY = hueRect.top + hsv[0] / 360f * hueRect.height();
        canvas.drawLine(hueRect.left, hueY, hueRect.right, hueY, markerPaint);
        if (alphaSliderVisible) {
            int opaque = Color.HSVToColor(hsv);
            paint.setShader(null);
            paint.setColor(Color.LTGRAY);
            canvas.drawRect(alphaRect, paint);
            // opaque & 0x00FFFFFF is the same RGB with alpha 0, so the bar fades from clear, over
            // the light grey, to the full colour.
            paint.setShader(new LinearGradient(alphaRect.left, 0, alphaRect.right, 0, opaque & 0x00FFFFFF, opaque, Shader.TileMode.CLAMP));
            canvas.drawRect(alphaRect, paint);
            // Alpha 128 puts the line about halfway across the bar.
            float alphaX = alphaRect.left + alpha / 255f * alphaRect.width();
            canvas.drawLine(alphaX, alphaRect.top, alphaX, alphaRect.bottom, markerPaint);
        }
        // The paint is shared, so its shader is cleared after each frame.
        paint.setShader(null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // The square is tested first and the alpha bar last. When the bar is hidden, alphaRect
            // still lies over the bottom of the other two areas, so the visibility check keeps it
            // from catching touches.
            tracking = svRect.contains(x, y) ? svRect : hueRect.contains(x, y) ? hueRect
                    : alphaSliderVisible && alphaRect.contains(x, y) ? alphaRect : null;
        }
        if (tracking == null) {
            // Returning false for a down outside all areas means the rest of that gesture is not
            // delivered here.
            return false;
        }
        // Positions are clamped to 0..1, so a finger at x 250 over a square spanning 0 to 220
        // gives fx 1.
        float fx = Math.max(0, Math.min(1, (x - tracking.left) / tracking.width()));
        float fy = Math.max(0, Math.min(1, (y - tracking.top) / tracking.height()));
        if (tracking == svRect) {
            hsv[1] = fx;
            hsv[2] = 1 - fy;
        } else if (tracking == hueRect) {
            // The bottom edge gives 360, and % 360 turns it into 0, so the top and the bottom both
            // mean red.
            hsv[0] = fy * 360f % 360f;
        } else {
            // fx 0.5 gives 127.5, which rounds to 128.
            alpha = Math.round(fx * 255);
        }
        preview.setBackgroundColor(getColor());
        invalidate();
        return true;
    }
}
