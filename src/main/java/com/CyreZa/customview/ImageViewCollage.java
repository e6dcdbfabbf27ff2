/*
 * Composes the drawn image from two matrices. applyMatrix rebuilds a centre crop from the
 * drawable's and the view's sizes each time, and then appends userMatrix, which holds the user's
 * moves in view coordinates. Size changes therefore keep the moves. A gesture copies userMatrix
 * into startMatrix when it begins, and each move rebuilds userMatrix as startMatrix plus the
 * gesture so far, so per-event changes do not pile up. Each event handled in collage mode is then
 * also passed to CollageConfig.callback, which must already be set.
 */
package com.CyreZa.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.CyreZa.CollageConfig;
import com.CyreZa.GestureUtils;
import com.CyreZa.ManagerCollage;
import com.CyreZa.shape.EditAction;
import com.CyreZa.shape.LayoutMode;
import com.CyreZa.shape.TouchMode;

/**
 * The photo of one collage cell. In collage mode the photo fills the cell (centre crop) and the
 * user's moves are kept in a matrix on top: drag, two-finger pinch and rotate, and the one-step
 * zoom, rotate and flip buttons. A touch-down inside the cell's polygon selects the cell. In frame
 * mode the container moves this view itself, so touches are left to it.
 */
public class ImageViewCollage extends ImageView {

    private CollageItemContainer container;
    private Bitmap bitmapOrigin;
    private PointF[] listPointOfPath;
    /**
     * Changed by gestures and the step buttons, and cleared only by setBitmapOrigin.
     */
    private final Matrix userMatrix = new Matrix();
    /**
     * Snapshot of userMatrix at the start of a drag or pinch; each move starts again from it.
     */
    private final Matrix startMatrix = new Matrix();
    private TouchMode touchMode = TouchMode.NONE;
    private final PointF startPoint = new PointF();
    private final PointF midPoint = new PointF();
    /**
     * Used as a divisor only in ZOOM mode, which is entered only when the spacing exceeds 10 px.
     */
    private float startSpacing = 1;
    private float startAngle = 0;

    public ImageViewCollage(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
    }

    public ImageViewCollage(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    public void setCollageItemContainer(CollageItemContainer container) {
        this.container = container;
    }

    public Bitmap getBitmapOrigin() {
        return bitmapOrigin;
    }

    // A new photo starts without the previous photo's moves.
    public void setBitmapOrigin(Bitmap bitmapOrigin) {
        this.bitmapOrigin = bitmapOrigin;
        // Clears the moves but does not display the bitmap; setImageBitmap does that.
        userMatrix.reset();
    }

    public void setListPointOfPath(PointF[] listPointOfPath) {
        this.listPointOfPath = listPointOfPath;
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        // A new bitmap may have a different size, so the centre crop is computed again for it.
        applyMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        applyMatrix();
    }

    // Centre crop of the drawable in this view, then the user's moves.
    private void applyMatrix() {
        Drawable drawable = getDrawable();
        // Before layout, or with no drawable, there is nothing to fit; onSizeChanged or
        // setImageBitmap runs this again later.
        if (drawable == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float dw = drawable.getIntrinsicWidth();
        float dh = drawable.getIntrinsicHeight();
        // The larger ratio makes the image cover the view: a 600 x 400 image in a 300 x 300 view
        // gets scale 0.75 (450 x 300) and shifts left by 75 px.
        float scale = Math.max(getWidth() / dw, getHeight() / dh);
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate((getWidth() - dw * scale) / 2, (getHeight() - dh * scale) / 2);
        // postConcat applies the user's moves after the crop, in view coordinates.
        matrix.postConcat(userMatrix);
        setImageMatrix(matrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // In any other layout mode the default ImageView touch handling runs, and the callback is
        // not told.
        if (CollageConfig.layoutMode != LayoutMode.PHOTO_COLLAGE) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // Outside the cell's shape the touch goes on to the cell below.
                if (!ManagerCollage.isPointInPolygon(listPointOfPath, new PointF(event.getX(), event.getY()))) {
                    return false;
                }
                CollageConfig.callback.setLocked(false);
                CollageConfig.callback.onContainerSelected(container);
                startMatrix.set(userMatrix);
                startPoint.set(event.getX(), event.getY());
                touchMode = TouchMode.DRAG;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                startSpacing = GestureUtils.getSpacing(event);
                // Two fingers 10 px apart or closer are ignored and the drag stays active; the
                // threshold keeps the later spacing ratio away from a tiny divisor.
                if (startSpacing > 10) {
                    startMatrix.set(userMatrix);
                    GestureUtils.getMidPoint(midPoint, event);
                    startAngle = GestureUtils.getAngle(event);
                    touchMode = TouchMode.ZOOM;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (touchMode == TouchMode.DRAG) {
                    // A 40 px drag moves the photo 40 px from where the gesture began, not 40 px
                    // more on each event.
                    userMatrix.set(startMatrix);
                    userMatrix.postTranslate(event.getX() - startPoint.x, event.getY() - startPoint.y);
                    applyMatrix();
                } else if (touchMode == TouchMode.ZOOM) {
                    // Fingers 100 px apart moving to 150 px scale by 1.5; an angle going from 10
                    // to 30 degrees rotates by 20. Both turn about the midpoint fixed at
                    // pointer-down.
                    float scale = GestureUtils.getSpacing(event) / startSpacing;
                    userMatrix.set(startMatrix);
                    userMatrix.postScale(scale, scale, midPoint.x, midPoint.y);
                    userMatrix.postRotate(GestureUtils.getAngle(event) - startAngle, midPoint.x, midPoint.y);
                    applyMatrix();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting either finger ends the gesture; the finger left down does not resume
                // dragging until a new ACTION_DOWN.
                touchMode = TouchMode.NONE;
                break;
        }
        // Every event that reaches this line is forwarded, including pointer-down events that did
        // not start a zoom.
        CollageConfig.callback.onTouchEvent(this, event);
        // Returning true keeps the rest of this gesture coming to this view.
        return true;
    }

    // Ends a gesture in progress; the photo keeps its moves.
    public void reset() {
        touchMode = TouchMode.NONE;
    }

    public void zoomIn() {
        edit(EditAction.ZOOM_IN);
    }

    public void zoomOut() {
        edit(EditAction.ZOOM_OUT);
    }

    public void rotateLeft() {
        edit(EditAction.ROTATE_L);
    }

    public void rotateRight() {
        edit(EditAction.ROTATE_R);
    }

    public void flipVertical() {
        edit(EditAction.FLIP_V);
    }

    public void flipHorizontal() {
        edit(EditAction.FLIP_H);
    }

    // One step about the cell's centre.
    private void edit(EditAction action) {
        // Steps turn about the view's centre, so the middle of the cell stays in place.
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        switch (action) {
            case ZOOM_IN:
                // Post-multiplied, so the step applies on top of all earlier moves; for a step s,
                // zooming in and then out scales by (1 + s)(1 - s), which is 1 - s squared rather
                // than exactly 1.
                userMatrix.postScale(1 + ManagerCollage.SCALE_STEP, 1 + ManagerCollage.SCALE_STEP, cx, cy);
                break;
            case ZOOM_OUT:
                userMatrix.postScale(1 - ManagerCollage.SCALE_STEP, 1 - ManagerCollage.SCALE_STEP, cx, cy);
                break;
            case ROTATE_L:
                // Four left turns, or a left and a right, bring the photo back to its earlier
                // angle, since the turns share one centre.
                userMatrix.postRotate(-90, cx, cy);
                break;
            case ROTATE_R:
                userMatrix.postRotate(90, cx, cy);
                break;
            case FLIP_V:
                // Scaling y by -1 mirrors the photo top to bottom across the horizontal line
                // through the cell's centre.
                userMatrix.postScale(1, -1, cx, cy);
                break;
            case FLIP_H:
                userMatrix.postScale(-1, 1, cx, cy);
                break;
        }
        // Shows the step at once, with the centre crop recomputed underneath.
        applyMatrix();
    }
}
