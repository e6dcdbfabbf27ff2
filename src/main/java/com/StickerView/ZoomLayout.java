/*
 * Pinch-zooms and drags the first child by setting its scale and translation. A pinch multiplies
 * lastScale, the scale at the end of the previous pinch, by how much the finger spacing has
 * changed since the second finger landed. A drag adds the finger movement to prevDx/prevDy, the
 * offset at the end of the previous drag. apply clamps the offset and writes both to the child.
 * These fields carry state across gestures, so each gesture continues from where the last one
 * ended. The listener gets each step's factor, the running scale and the touch start and end.
 */
package com.StickerView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A FrameLayout whose first child can be pinch-zoomed (1x to 8x) and, when zoomed, dragged
 * within its own bounds.
 */
public class ZoomLayout extends FrameLayout {

    /**
     * Scale limits, applied to every pinch step.
     */
    private static final float MIN_SCALE = 1.0f;
    private static final float MAX_SCALE = 8.0f;
    private static final int MODE_NONE = 0;
    private static final int MODE_DRAG = 1;
    private static final int MODE_ZOOM = 2;

    private ZoomLayoutListener listener;
    private boolean enableTouch = true;
    private int mode = MODE_NONE;
    /**
     * scale is the live value; lastScale is the base for the next pinch.
     */
    private float scale = 1.0f;
    private float lastScale = 1.0f;
    /**
     * dx/dy is the live offset; prevDx/prevDy is the offset at the last release.
     */
    private float dx, dy, prevDx, prevDy;
    /**
     * startSpacing is the finger spacing when the second finger landed, the base for the total
     * scale. stepSpacing is the spacing at the previous move, the base for each step's factor.
     */
    private float startX, startY, startSpacing, stepSpacing;

    public ZoomLayout(Context context) {
        super(context);
    }

    public ZoomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(ZoomLayoutListener listener) {
        this.listener = listener;
    }

    public void setEnableTouch(boolean enableTouch) {
        this.enableTouch = enableTouch;
    }

    public float getPrevDx() {
        return prevDx;
    }

    public float getPrevDy() {
        return prevDy;
    }

    public View getZoomedView() {
        return getChildAt(0);
    }

    /**
     * The scale the zoomed view was given from outside (the zoom buttons); the next pinch starts
     * from it.
     */
    public void setLastScale(float lastScale) {
        // Only the fields change; the child keeps its scale until the next apply.
        this.lastScale = lastScale;
        scale = lastScale;
    }

    /** Back to 1x, centred. */
    public void reset() {
        // This needs a child, because apply reads its size.
        scale = lastScale = 1.0f;
        dx = dy = prevDx = prevDy = 0;
        apply();
    }

    /** Takes the zoomed view's current scale and keeps its offset inside the new bounds. */
    public void resetZoom() {
        // The child's scale can be set from outside, so it is read back here. apply clamps the old
        // offset to the new bounds, and the clamped offset is saved as the base for the next drag.
        scale = lastScale = getZoomedView().getScaleX();
        apply();
        prevDx = dx;
        prevDy = dy;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false without a child or while disabled means no further events of the gesture
        // arrive here.
        if (!enableTouch || getZoomedView() == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mode = MODE_DRAG;
                // The press position is stored minus the saved offset, so dx = current x - startX
                // equals prevDx plus the finger movement.
                startX = event.getX() - prevDx;
                startY = event.getY() - prevDy;
                if (listener != null) {
                    listener.onTouchDown();
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                mode = MODE_ZOOM;
                // Both bases start at the same spacing, so the first move's factor is relative to
                // where the fingers landed.
                startSpacing = stepSpacing = spacing(event);
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == MODE_ZOOM && event.getPointerCount() > 1) {
                    float spacing = spacing(event);
                    // For example, lastScale 2, a start spacing of 100 and a current spacing of
                    // 150 give 3. A result of 10 would be clamped to 8, and 0.5 to 1.
                    scale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, lastScale * spacing / startSpacing));
                    apply();
                    if (listener != null) {
                        // Each step's factor is relative to the previous move. For example, a
                        // spacing going 100, 110, 121 reports 1.1 twice. These factors are not
                        // clamped, unlike scale.
                        listener.onScaling(spacing / stepSpacing);
                        listener.onScaleUpdated(scale);
                    }
                    stepSpacing = spacing;
                } else if (mode == MODE_DRAG) {
                    dx = event.getX() - startX;
                    dy = event.getY() - startY;
                    apply();
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting one finger ends the pinch, and the remaining finger does not drag until
                // a new press. The offset base is not updated here.
                mode = MODE_NONE;
                lastScale = scale;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mode = MODE_NONE;
                lastScale = scale;
                prevDx = dx;
                prevDy = dy;
                if (listener != null) {
                    listener.onScaleFinished(scale);
                    listener.onTouchUp();
                }
                break;
        }
        return true;
    }

    /** Scales the view about its centre and keeps its edges outside this layout's edges. */
    private void apply() {
        View child = getZoomedView();
        // The child scales about its centre, so it may move by half its extra size each way. For
        // example, at scale 2 a 500px-wide child allows a dx between -250 and 250; at scale 1 the
        // range is 0, so no drag is possible.
        float maxDx = (scale - 1) * child.getWidth() / 2;
        float maxDy = (scale - 1) * child.getHeight() / 2;
        dx = Math.max(-maxDx, Math.min(maxDx, dx));
        dy = Math.max(-maxDy, Math.min(maxDy, dy));
        child.setScaleX(scale);
        child.setScaleY(scale);
        child.setTranslationX(dx);
        child.setTranslationY(dy);
    }

    private static float spacing(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }
}
