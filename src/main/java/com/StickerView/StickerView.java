/*
 * Draws a list of stickers over this layout's children and moves the selected sticker by touch.
 * The sticker drawn last is topmost, and hit testing searches from the end so the topmost sticker
 * wins. At each press the selected sticker's matrix is copied into downMatrix, and every later
 * move rebuilds the matrix from that copy. A one-finger drag adds a translation, two fingers add a
 * scale and rotation about the sticker centre, and a press on an icon hands the gesture to that
 * icon's event. Icon events call back into zoomAndRotateCurrentSticker and onZoomFinished, which
 * reuse the centre, distance and angle recorded at the press. Border and icons are divided by
 * zoomLayoutScale so they keep their size on screen when an outer layout is scaled.
 */
package com.StickerView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A FrameLayout that draws stickers over its children (the photo and its filter overlay), so a
 * capture of it holds photo, filter and stickers. A touch on a sticker selects it; one finger
 * drags it, two fingers scale and rotate it, the icons on its corners run their events.
 */
public class StickerView extends FrameLayout {

    /**
     * Callbacks fire only while a listener is set. Touch-down fires on a press that hits a sticker
     * or an icon. Clicked, double-tapped and drag-finished fire when a one-finger drag is
     * released. Zoom-finished fires when a two-finger gesture loses a finger or through
     * onZoomFinished.
     */
    public interface StickerOperationListener {
        void onStickerTouchDown(@NonNull StickerItem sticker);

        void onStickerAdded(@NonNull StickerItem sticker);

        void onStickerClicked(@NonNull StickerItem sticker);

        void onStickerDeleted(@NonNull StickerItem sticker);

        void onStickerDragFinished(@NonNull StickerItem sticker);

        void onStickerZoomFinished(@NonNull StickerItem sticker);

        void onStickerFlipped(@NonNull StickerItem sticker);

        void onStickerDoubleTapped(@NonNull StickerItem sticker);
    }

    /**
     * DRAG is set at every press, ZOOM_WITH_TWO_FINGER when a second finger lands, and ICON when
     * the press hits an icon. NONE is set when a finger lifts or on cancel, and moves in NONE
     * change nothing.
     */
    private static final int MODE_NONE = 0;
    private static final int MODE_DRAG = 1;
    private static final int MODE_ZOOM_WITH_TWO_FINGER = 2;
    private static final int MODE_ICON = 3;

    /**
     * Drawing order: index 0 is drawn first, so the last sticker is on top.
     */
    private final List<StickerItem> stickers = new ArrayList<>();
    private final List<StickerIcon> icons = new ArrayList<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * downMatrix holds the selected sticker's matrix at the press or second-finger press.
     * moveMatrix is scratch space for the matrix of the current move.
     */
    private final Matrix downMatrix = new Matrix();
    private final Matrix moveMatrix = new Matrix();
    private final int touchSlop;

    private StickerOperationListener listener;
    private StickerItem currentSticker;
    private StickerIcon currentIcon;
    private boolean showIcons = true;
    private boolean showBorder = true;
    private boolean locked;
    private boolean touchEnabled = true;
    /**
     * This is 0 until it is set, so no lower bound on width applies by default.
     */
    private float minScaleWidth;
    private float zoomLayoutScale = 1.0f;

    private int mode = MODE_NONE;
    private float downX, downY;
    /**
     * Baseline for scale and rotation. For a one-finger or icon press it is the distance and angle
     * from the sticker centre to the finger; for two fingers it is measured between the fingers.
     */
    private float oldDistance, oldRotation;
    private PointF midPoint = new PointF();
    /**
     * Time and sticker of the last tap, compared on the next tap to detect a double tap.
     */
    private long lastClickTime;
    private StickerItem lastClickSticker;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Movement below this many pixels on both axes between press and release counts as a tap,
        // not a drag.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The border is 2dp wide, for example 6px at density 3.
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        borderPaint.setColor(0xFFFFFFFF);
    }

    public void setOnStickerOperationListener(StickerOperationListener listener) {
        this.listener = listener;
    }

    /**
     * The icons are copied into this view's own list, so later changes to the caller's list have
     * no effect.
     */
    public void setIcons(List<StickerIcon> icons) {
        this.icons.clear();
        this.icons.addAll(icons);
        invalidate();
    }

    public void setMinScaleWidth(float minScaleWidth) {
        this.minScaleWidth = minScaleWidth;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
    }

    public void setTouchEnabled(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
    }

    public void setStrokeBorderLinePaint(int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    public void setShowIcons(boolean showIcons) {
        this.showIcons = showIcons;
        invalidate();
    }

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
        invalidate();
    }

    /**
     * The scale of the ZoomLayout around this view: border and icons are drawn smaller by it so
     * they keep their size on screen.
     */
    public void setZoomLayoutScale(float zoomLayoutScale) {
        this.zoomLayoutScale = zoomLayoutScale;
        invalidate();
    }

    public boolean isEmpty() {
        return stickers.isEmpty();
    }

    public StickerItem getCurrentSticker() {
        return currentSticker;
    }

    /**
     * Puts the sticker in the middle at half the view's size and selects it.
     */
    public void addSticker(final StickerItem sticker) {
        // Before layout the width and height are 0, which would give a scale of 0. The call is
        // posted to run again from the message queue, after layout.
        if (!ViewCompat.isLaidOut(this)) {
            post(new Runnable() {
                @Override
                public void run() {
                    addSticker(sticker);
                }
            });
            return;
        }
        // The sticker is fitted into half the view. For example, a 1000x800 view and a 200x100
        // sticker give min(5, 8) / 2 = 2.5. The sticker is moved to (400, 350), then scaled about
        // (500, 400) to 500x250, centred.
        float scale = Math.min(getWidth() / (float) sticker.getWidth(), getHeight() / (float) sticker.getHeight()) / 2;
        sticker.matrix.setTranslate((getWidth() - sticker.getWidth()) / 2f, (getHeight() - sticker.getHeight()) / 2f);
        sticker.matrix.postScale(scale, scale, getWidth() / 2f, getHeight() / 2f);
        stickers.add(sticker);
        currentSticker = sticker;
        invalidate();
        if (listener != null) {
            listener.onStickerAdded(sticker);
        }
    }

    public boolean removeSticker(StickerItem sticker) {
        // A sticker that is not in the list returns false, and no callback fires.
        if (!stickers.remove(sticker)) {
            return false;
        }
        // The selection is cleared only when the removed sticker is the selected one.
        if (sticker == currentSticker) {
            currentSticker = null;
        }
        invalidate();
        if (listener != null) {
            listener.onStickerDeleted(sticker);
        }
        return true;
    }

    /**
     * Clears the sticker layer back to its start (no sticker, none selected), as after the
     * stickers were flattened into the photo.
     */
    public void resetPosition() {
        stickers.clear();
        currentSticker = null;
        invalidate();
    }

    void flipCurrentSticker() {
        if (currentSticker == null) {
            return;
        }
        // Only the flag toggles; the matrix is left unchanged. Without a selected sticker nothing
        // happens and no callback fires.
        currentSticker.flipped = !currentSticker.flipped;
        invalidate();
        if (listener != null) {
            listener.onStickerFlipped(currentSticker);
        }
    }

    /**
     * Scale-handle drag: scales by the change of the distance from the sticker centre and rotates
     * by the change of the angle around it, both measured from the press.
     */
    void zoomAndRotateCurrentSticker(MotionEvent event) {
        if (currentSticker == null) {
            return;
        }
        // Uses the midPoint, oldDistance and oldRotation that onTouchDown stored for this press,
        // so the factor is 1 and the angle 0 where the finger went down.
        float distance = distance(midPoint.x, midPoint.y, event.getX(), event.getY());
        float rotation = rotation(midPoint.x, midPoint.y, event.getX(), event.getY());
        transformFromDown(distance / oldDistance, rotation - oldRotation);
    }

    void onZoomFinished() {
        if (currentSticker != null && listener != null) {
            listener.onStickerZoomFinished(currentSticker);
        }
    }

    private void transformFromDown(float scale, float degrees) {
        // The sticker's on-screen width at the press, taken from downMatrix and not the live
        // matrix, so the bound below does not drift during the drag.
        float width = currentSticker.getWidth() * getScale(downMatrix);
        // The factor is raised so the width stays at minScaleWidth. For example, a width of 200, a
        // minimum of 100 and a factor of 0.3 give 60 < 100, so the factor becomes 0.5. The
        // rotation still applies.
        if (width * scale < minScaleWidth) {
            scale = minScaleWidth / width;
        }
        // Each move starts again from the press matrix. A factor of 1 and an angle of 0 therefore
        // give back exactly the press matrix, and steps do not compound.
        moveMatrix.set(downMatrix);
        moveMatrix.postScale(scale, scale, midPoint.x, midPoint.y);
        moveMatrix.postRotate(degrees, midPoint.x, midPoint.y);
        currentSticker.matrix.set(moveMatrix);
        invalidate();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only the press is tested. Returning true takes the rest of the gesture from the
        // children; otherwise the children get it, for example the photo below.
        if (locked || !touchEnabled || ev.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        return findIcon(ev.getX(), ev.getY()) != null || findSticker(ev.getX(), ev.getY()) != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked || !touchEnabled) {
            // While locked or disabled the view behaves as a plain FrameLayout.
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return onTouchDown(event);
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger during an icon drag is ignored. Pointers 0 and 1 are the first
                // two fingers on the view.
                if (currentSticker != null && mode != MODE_ICON) {
                    mode = MODE_ZOOM_WITH_TWO_FINGER;
                    downMatrix.set(currentSticker.matrix);
                    midPoint = currentSticker.getMappedCenter();
                    oldDistance = distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    oldRotation = rotation(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                }
                break;
            case MotionEvent.ACTION_MOVE:
                onTouchMove(event);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting either finger ends the gesture. The remaining finger then does nothing
                // until a new press, which avoids a jump from switching to a drag.
                if (mode == MODE_ZOOM_WITH_TWO_FINGER) {
                    onZoomFinished();
                }
                mode = MODE_NONE;
                break;
            case MotionEvent.ACTION_UP:
                onTouchUp(event);
                break;
            case MotionEvent.ACTION_CANCEL:
                mode = MODE_NONE;
                break;
        }
        // Every event is consumed once the gesture is owned here.
        return true;
    }

    private boolean onTouchDown(MotionEvent event) {
        downX = event.getX();
        downY = event.getY();
        mode = MODE_DRAG;
        // Icons are tested first. An icon hit keeps the selected sticker, because icons belong to
        // it. Otherwise the selection becomes the sticker under the finger, or null when the press
        // misses all stickers, which hides the border.
        currentIcon = findIcon(downX, downY);
        if (currentIcon == null) {
            currentSticker = findSticker(downX, downY);
        }
        if (currentSticker != null) {
            downMatrix.set(currentSticker.matrix);
            midPoint = currentSticker.getMappedCenter();
            oldDistance = distance(midPoint.x, midPoint.y, downX, downY);
            oldRotation = rotation(midPoint.x, midPoint.y, downX, downY);
            if (listener != null) {
                listener.onStickerTouchDown(currentSticker);
            }
        }
        // currentSticker is not null here, because findIcon only finds icons of a selected
        // sticker.
        if (currentIcon != null) {
            mode = MODE_ICON;
            if (currentIcon.getIconEvent() != null) {
                currentIcon.getIconEvent().onActionDown(this, event);
            }
        }
        invalidate();
        // When nothing is hit, returning false leaves the rest of the gesture to others.
        return currentIcon != null || currentSticker != null;
    }

    private void onTouchMove(MotionEvent event) {
        if (mode == MODE_DRAG && currentSticker != null) {
            moveMatrix.set(downMatrix);
            // The translation is the total finger movement since the press. For example, pressing
            // at (100, 100) and moving to (130, 90) moves the sticker by (30, -10) from its press
            // position.
            moveMatrix.postTranslate(event.getX() - downX, event.getY() - downY);
            currentSticker.matrix.set(moveMatrix);
            invalidate();
        } else if (mode == MODE_ZOOM_WITH_TWO_FINGER && currentSticker != null && event.getPointerCount() > 1) {
            float distance = distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
            float rotation = rotation(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
            transformFromDown(distance / oldDistance, rotation - oldRotation);
        } else if (mode == MODE_ICON && currentIcon.getIconEvent() != null) {
            currentIcon.getIconEvent().onActionMove(this, event);
        }
    }

    private void onTouchUp(MotionEvent event) {
        // In icon mode the release goes to the icon's event. Taps and drags are reported only for
        // a one-finger sticker drag with a listener set.
        if (mode == MODE_ICON && currentIcon.getIconEvent() != null) {
            currentIcon.getIconEvent().onActionUp(this, event);
        } else if (mode == MODE_DRAG && currentSticker != null && listener != null) {
            // A tap is movement below touchSlop on both axes. With a slop of 8, a movement of (5,
            // 3) is a tap and (9, 0) is a drag.
            if (Math.abs(event.getX() - downX) < touchSlop && Math.abs(event.getY() - downY) < touchSlop) {
                listener.onStickerClicked(currentSticker);
                // A double tap is a second tap on the same sticker within the system double-tap
                // timeout. Its click callback fires before the double-tap callback.
                if (lastClickSticker == currentSticker && event.getEventTime() - lastClickTime < ViewConfiguration.getDoubleTapTimeout()) {
                    listener.onStickerDoubleTapped(currentSticker);
                }
                lastClickTime = event.getEventTime();
                lastClickSticker = currentSticker;
            } else {
                listener.onStickerDragFinished(currentSticker);
            }
        }
        mode = MODE_NONE;
        currentIcon = null;
    }

    private StickerItem findSticker(float x, float y) {
        // The search runs from the end so the topmost sticker wins where stickers overlap.
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    private StickerIcon findIcon(float x, float y) {
        // Icons exist only on the selected sticker, and only while icons are shown.
        if (!showIcons || currentSticker == null) {
            return null;
        }
        float[] corners = currentSticker.getMappedCorners();
        for (StickerIcon icon : icons) {
            int p = icon.getPosition();
            // The corners come as x,y pairs, so icon position p uses entries 2p and 2p+1. The
            // first icon in the list within reach wins.
            if (distance(corners[2 * p], corners[2 * p + 1], x, y) <= iconRadius(icon)) {
                return icon;
            }
        }
        return null;
    }

    private float iconRadius(StickerIcon icon) {
        // The radius is in this view's coordinates. For example, a 60px icon with a
        // zoomLayoutScale of 2 gets a radius of 15, which appears as 30px on screen.
        return icon.getIconWidth() / 2f / zoomLayoutScale;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so stickers appear over the photo and its overlay.
        super.dispatchDraw(canvas);
        for (StickerItem sticker : stickers) {
            sticker.draw(canvas);
        }
        // Locking hides the border and icons but still draws the stickers.
        if (currentSticker == null || locked) {
            return;
        }
        float[] c = currentSticker.getMappedCorners();
        if (showBorder) {
            float strokeWidth = borderPaint.getStrokeWidth();
            // The stroke width is divided for this draw only and restored afterwards, so the
            // stored width never shrinks across frames.
            borderPaint.setStrokeWidth(strokeWidth / zoomLayoutScale);
            // The lines join corners 0, 1, 3 and 2 in that order, so corners 0 and 3 are diagonal
            // to each other.
            canvas.drawLine(c[0], c[1], c[2], c[3], borderPaint);
            canvas.drawLine(c[2], c[3], c[6], c[7], borderPaint);
            canvas.drawLine(c[6], c[7], c[4], c[5], borderPaint);
            canvas.drawLine(c[4], c[5], c[0], c[1], borderPaint);
            borderPaint.setStrokeWidth(strokeWidth);
        }
        if (showIcons) {
            for (StickerIcon icon : icons) {
                int p = icon.getPosition();
                icon.draw(canvas, c[2 * p], c[2 * p + 1], iconRadius(icon));
            }
        }
    }

    private static float getScale(Matrix m) {
        float[] v = new float[9];
        m.getValues(v);
        // For a matrix scaled by s and rotated by t, MSCALE_X is s·cos t and MSKEW_Y is s·sin t,
        // so their hypotenuse is s whatever the rotation.
        return (float) Math.hypot(v[Matrix.MSCALE_X], v[Matrix.MSKEW_Y]);
    }

    private static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    private static float rotation(float x1, float y1, float x2, float y2) {
        // The angle is in degrees from -180 to 180. When a difference jumps by 360 at that
        // boundary, it gives the same rotation.
        return (float) Math.toDegrees(Math.atan2(y2 - y1, x2 - x1));
    }
}
