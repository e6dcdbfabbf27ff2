/*
 * Shows one cell of a collage or photo frame: a FrameLayout holding an image view, a black mask
 * and, in frame mode, an add-photo icon, with drawing clipped to a shape path. The global
 * CollageConfig.layoutMode decides the behaviour. In PHOTO_FRAME the container handles touches
 * itself and drives the child's translation, rotation and scale through a ScaleGestureDetector. In
 * PHOTO_COLLAGE the flip, rotate and zoom calls are passed on to ImageViewCollage. bindViews must
 * run after the children are inflated and before any image method, because collageImageView is
 * null until then. currentScale is shared by zoomIn, zoomOut, onScale and the touch handler, and
 * applyBitmapToView resets it.
 */
package com.CyreZa.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ZaldeVan.callback.MainThreadTask;
import com.ZaldeVan.cache.AdsManager;
import com.ZaldeVan.cache.Logger;
import com.CyreZa.CollageConfig;
import com.CyreZa.GestureUtils;
import com.CyreZa.ManagerCollage;
import com.PrilaTra.photo.frame.art.photocollage.R;
import com.CyreZa.model.ShapePath;
import com.CyreZa.shape.LayoutMode;
import com.CyreZa.shape.TouchMode;

/**
 * Container chứa ImageViewCollage và ảnh bóng đen
 */
public class CollageItemContainer extends FrameLayout implements ScaleGestureDetector.OnScaleGestureListener, View.OnTouchListener {
    /**
     * Bounds that zoomIn, zoomOut and onScale clamp currentScale to; the flip sign lives on the
     * child's scale, not here.
     */
    public static final float MIN_SCALE = .1f;
    public static final float MAX_SCALE = 8f;
    private final String logTag = "ViewItemCollage";
    /**
     * Fallback clip for onDraw, rebuilt on every draw from viewWidth, viewHeight and radius when
     * neither pathDefine nor pathOneShape is set; buildCornerPath and setPathDefault also write
     * it.
     */
    private Path pathDefault;//mặc định hình chữ nhật
    /**
     * When set, this is the clip onDraw uses, ahead of pathOneShape and the rounded rectangle.
     */
    private Path pathDefine;
    private ImageViewCollage collageImageView;
    private Path pathDefineWithCorner;
    /**
     * Taken from onLayout's right and bottom arguments; they size the default clip and the corner
     * path.
     */
    private int viewWidth = 0;
    private int viewHeight = 0;
    /**
     * Corner radius of the default clip; setRadius invalidates so the next onDraw picks it up.
     */
    private float radius = 0;//bo 4 cạnh
    private float space = 0;
    private ShapePath itemCollage;
    private ImageView maskView;
    private Path pathOneShape;
    /**
     * Painted on the child while the add-photo icon is pressed; defaultBackgroundColor restores it
     * on release.
     */
    private int frameColor = Color.RED;
    private int defaultBackgroundColor = Color.WHITE;
    private ImageView addPhotoIcon;
    /**
     * Last position asked for through setX/setY, stored at once while the real move is posted to
     * run later.
     */
    private float realPx = 0, realPy = 0;//position thật
    private TouchMode touchMode = TouchMode.NONE;// chế độ ở trạng thái nào
    /**
     * Zoom magnitude only, always between MIN_SCALE and MAX_SCALE; the child's scale sign records
     * a flip.
     */
    private float currentScale = 1;// độ phóng to (zoom)
    /**
     * Zero means no previous factor, so onScale accepts the next one unconditionally.
     */
    private float lastScaleFactor = 0f;
    /**
     * Finger position at ACTION_DOWN; dragStartPosition holds the child's X and Y at the same
     * moment.
     */
    private PointF dragStartPoint = new PointF();
    private ScaleGestureDetector scaleDetector;
    /**
     * Finger spacing at the second pointer down; zoom mode only starts when it exceeds 10 px.
     */
    private float startSpacing = 1;
    private float startAngle = 0f;
    private float currentAngle = 0f;
    private PointF dragStartPosition = new PointF();

    public CollageItemContainer(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public CollageItemContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CollageItemContainer(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The four-argument FrameLayout constructor exists only from API 21, so the lint check is
     * silenced here; every constructor ends in initView.
     */
    @SuppressLint("NewApi")
    public CollageItemContainer(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr,
                                @StyleRes int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = right;
        viewHeight = bottom;
    }

    private void initView(Context context) {
        // Software rendering makes clipPath with non-rectangular paths take effect; hardware
        // canvases before API 18 do not support it.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // layoutMode is read during construction, so it must be set before this view is inflated.
        // In other modes no touch listener is attached and scaleDetector stays null.
        if (CollageConfig.layoutMode == LayoutMode.PHOTO_FRAME) {
            this.setOnTouchListener(this);
            scaleDetector = new ScaleGestureDetector(context, this);
        }
    }

    /**
     * Call after inflation and before setImageBitmap or any transform. In PHOTO_COLLAGE the icon
     * is removed and nulled, so the icon branches in setImageBitmap and onTouch are skipped.
     */
    public void bindViews() {
        collageImageView = findViewById(R.id.imageViewCollage);
        addPhotoIcon = findViewById(R.id.iconAddPhoto);
        maskView = findViewById(R.id.maskBlack);
        if (CollageConfig.layoutMode == LayoutMode.PHOTO_COLLAGE) {
            removeView(addPhotoIcon);
            addPhotoIcon = null;
        }

        collageImageView.setCollageItemContainer(this);
    }

    /**
     * The raw bitmap is kept as the origin so resetPositionForFrame and updateImageAsync can
     * rescale it later, and only a scaled copy is shown. In frame mode the first photo also
     * removes the add-photo icon.
     */
    public void setImageBitmap(Bitmap bmRaw) {
        final Bitmap bitmap = scaleBitmapToFit(bmRaw, CollageItemContainer.this);
        collageImageView.setBitmapOrigin(bmRaw);
        // The scaled copy is null when bmRaw is null; then nothing is shown, though the origin has
        // already been set.
        if (bitmap != null) {

            if (CollageConfig.layoutMode == LayoutMode.PHOTO_COLLAGE) {
                collageImageView.setImageBitmap(bitmap);
            } else {
                applyBitmapToView(bitmap);
                if (addPhotoIcon != null) {
                    removeView(addPhotoIcon);
                    addPhotoIcon = null;
                }
            }
        }
    }

    /**
     * reset kích thước ảnh cho photoframe
     */
    public void resetPositionForFrame() {
        // This does nothing until the child has a measured size and an origin bitmap exists.
        if (collageImageView.getWidth() > 0 && collageImageView.getHeight() > 0 && collageImageView.getBitmapOrigin() != null) {
            Bitmap bitmap = scaleBitmapToFit(collageImageView.getBitmapOrigin(), CollageItemContainer.this);
            applyBitmapToView(bitmap);
            Logger.e(logTag, "resetPositionImageViewCollageForFrame");
        }
    }

    /**
     * Resets any flip, zoom or rotation and sizes the child to the bitmap, centred on the
     * container's layout size. For a 400x300 container and a 400x500 bitmap, X = 200-200 = 0 and Y
     * = 150-250 = -100, so 100 px overhang top and bottom for the clip to cut. Integer division
     * drops odd halves.
     */
    private void applyBitmapToView(Bitmap bitmap) {
        BitmapDrawable background = new BitmapDrawable(getContext().getResources(), bitmap);
        collageImageView.setScaleX(1);
        collageImageView.setScaleY(1);
        collageImageView.setRotation(0);

        int newWidth = bitmap.getWidth();
        int newHeight = bitmap.getHeight();
        collageImageView.getLayoutParams().width = newWidth;
        collageImageView.getLayoutParams().height = newHeight;
        collageImageView.setX(getLayoutParams().width / 2 - newWidth / 2);
        collageImageView.setY(getLayoutParams().height / 2 - newHeight / 2);
        collageImageView.setBackgroundDrawable(background);
        collageImageView.setImageBitmap(null);

        // Keeps the stored zoom in step with the scale of 1 just applied, and makes the next pinch
        // start fresh.
        currentScale = 1;
        lastScaleFactor = 0;
    }

    /**
     * Scales on the calling thread, then hands the display update to AdsManager.execute as a
     * MainThreadTask; a null origin gives a null result, and the update is skipped.
     */
    public void updateImageAsync() {
        final Bitmap scaledBitmap = scaleBitmapToFit(collageImageView.getBitmapOrigin(), CollageItemContainer.this);
        if (scaledBitmap != null) {
            AdsManager.getInstance().execute(new MainThreadTask() {
                @Override
                public void run() {
                    collageImageView.setImageBitmap(scaledBitmap);
                    collageImageView.requestLayout();
                }
            });
            Logger.e(logTag, "onLayoutChange");
        }
    }

    /**
     * Thay đổi kích thước bitmap để bitmap có chiều rộng và chiều dài bằng container
     *
     * @param bitmap    : bitmap gốc
     * @param container : container chứa bitmap
     * @return bitmap sau khi thay đổi kích thước
     */
    private Bitmap scaleBitmapToFit(Bitmap bitmap, CollageItemContainer container) {
        // Cover-fits by matching the width, then the height if the height falls short. For a
        // 300x300 container and a 600x400 bitmap: w = 300, h = 400*300/600 = 200 < 300, so h = 300
        // and w = 600*300/400 = 450, giving 450x300. It relies on layoutParams holding explicit
        // pixel sizes.
        if (bitmap == null || container == null) return null;
        float w = container.getLayoutParams().width;
        float h = bitmap.getHeight() * w / bitmap.getWidth();

        if (h < container.getLayoutParams().height) {
            h = container.getLayoutParams().height;
            w = bitmap.getWidth() * h / bitmap.getHeight();
        }
        Logger.e("WH", "w,h = " + w + "\t" + h);
        // The float sizes are truncated to int, and resizeBitmap receives height before width.
        return AdsManager.getInstance().resizeBitmap(bitmap, (int) h, (int) w);
    }

    @Override
    public void setTag(Object tag) {
        // Any tag is cast to ShapePath, so a tag of another type throws ClassCastException; null
        // gives a null itemCollage.
        super.setTag(tag);
        itemCollage = (ShapePath) tag;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The order of precedence is pathDefine, then pathOneShape, then a rounded rectangle. The
        // last is rebuilt on each call, overwriting whatever pathDefault held.
        if (pathDefine != null)
            canvas.clipPath(pathDefine);
        else if (pathOneShape != null) {
            canvas.clipPath(pathOneShape);
            Logger.e(logTag, "onDraw pathOneShape");
        } else {
            pathDefault = new Path();
            pathDefault.addRoundRect(new RectF(0, 0, viewWidth, viewHeight), radius, radius, Path.Direction.CW);
            pathDefault.close();
            canvas.clipPath(pathDefault);
        }
        super.onDraw(canvas);
    }

    /**
     * Vẽ 4 đường cong ở 4 cạnh
     */
    @SuppressLint("NewApi")
    public void buildCornerPath() {
        // Traces a plus-shaped outline inset by radius at each corner, then adds a full circle
        // tucked into each corner so the corners come out round.
        pathDefault = new Path();
        pathDefault.moveTo(radius, 0);
        pathDefault.lineTo(viewWidth - radius, 0);
        pathDefault.lineTo(viewWidth - radius, radius);
        pathDefault.lineTo(viewWidth, radius);
        pathDefault.lineTo(viewWidth, viewHeight - radius);
        pathDefault.lineTo(viewWidth - radius, viewHeight - radius);
        pathDefault.lineTo(viewWidth - radius, viewHeight);
        pathDefault.lineTo(radius, viewHeight);
        pathDefault.lineTo(radius, viewHeight - radius);
        pathDefault.lineTo(0, viewHeight - radius);
        pathDefault.lineTo(0, radius);
        pathDefault.lineTo(radius, radius);
        // vẽ 4 cung tròn
        pathDefault.addArc(0, 0, radius * 2, radius * 2, 0, 360);// trái trên
        pathDefault.addArc(0, viewHeight - radius * 2, radius * 2, viewHeight - radius * 2
                + radius * 2, 0, 360); // trái dưới
        pathDefault.addArc(viewWidth - radius * 2, 0, viewWidth - radius * 2 + radius * 2, 0
                + radius * 2, 0, 360);// phải trên
        pathDefault.addArc(viewWidth - radius * 2, viewHeight - radius * 2, viewWidth
                - radius * 2 + radius * 2, viewHeight - radius * 2 + radius * 2, 0, 360);// phải dưới
    }

    public float getRadius() {
        return radius;
    }

    /**
     * invalidate makes onDraw rebuild the default clip with the new radius.
     */
    public void setRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    /**
     * In frame mode the child's scaleY is negated; zoomIn, zoomOut and the pinch code keep that
     * negative sign.
     */
    public void flipVertical() {
        if (collageImageView != null) {
            if (CollageConfig.layoutMode == LayoutMode.PHOTO_FRAME)
                collageImageView.setScaleY(collageImageView.getScaleY() * -1);
            else
                collageImageView.flipVertical();
        }
    }

    public void flipHorizontal() {
        if (collageImageView != null) {
            if (CollageConfig.layoutMode == LayoutMode.PHOTO_FRAME)
                collageImageView.setScaleX(collageImageView.getScaleX() * -1);
            else
                collageImageView.flipHorizontal();
        }
    }

    /**
     * Steps 2 degrees per call. Passing -360 snaps to 0, so -359 becomes -361 and is then reset to
     * 0, which leaves the orientation almost unchanged.
     */
    public void rotateCounterClockwise() {
        if (collageImageView != null) {
            if (CollageConfig.layoutMode == LayoutMode.PHOTO_FRAME) {
                float rotation = collageImageView.getRotation();
                rotation -= 2f;

                if (rotation < -360)
                    rotation = 0;
                collageImageView.setRotation(rotation);
            } else
                collageImageView.rotateLeft();
        }
    }

    /**
     * The mirror of rotateCounterClockwise: +2 degrees, and anything past 360 resets to 0.
     */
    public void rotateClockwise() {
        if (collageImageView != null) {
            if (CollageConfig.layoutMode == LayoutMode.PHOTO_FRAME) {
                float rotation = collageImageView.getRotation();
                rotation += 2f;

                if (rotation > 360)
                    rotation = 0;
                collageImageView.setRotation(rotation);
            } else
                collageImageView.rotateRight();
        }
    }

    /**
     * Adds SCALE_STEP, caps the result at MAX_SCALE and applies it with each axis's current sign.
     * If scaleX is -1 and currentScale becomes 1 + step, scaleX becomes -(1 + step).
     */
    public void zoomIn() {
        if (collageImageView != null) {
            if (CollageConfig.layoutMode == LayoutMode.PHOTO_FRAME) {
                currentScale += ManagerCollage.SCALE_STEP;
                if (currentScale > MAX_SCALE) currentScale = MAX_SCALE;

                if (collageImageView.getScaleX() < 0)
                    collageImageView.setScaleX(-currentScale);
                else
                    collageImageView.setScaleX(currentScale);

                if (collageImageView.getScaleY() < 0)
                    collageImageView.setScaleY(-currentScale);
                else
                    collageImageView.setScaleY(currentScale);
            } else
                collageImageView.zoomIn();
        }
    }

    /**
     * Same as zoomIn, but it subtracts the step and floors the result at MIN_SCALE.
     */
    public void zoomOut() {
        if (collageImageView != null) {
            if (CollageConfig.layoutMode == LayoutMode.PHOTO_FRAME) {
                currentScale -= ManagerCollage.SCALE_STEP;
                if (currentScale < MIN_SCALE) currentScale = MIN_SCALE;

                if (collageImageView.getScaleX() < 0)
                    collageImageView.setScaleX(-currentScale);
                else
                    collageImageView.setScaleX(currentScale);

                if (collageImageView.getScaleY() < 0)
                    collageImageView.setScaleY(-currentScale);
                else
                    collageImageView.setScaleY(currentScale);
            } else
                collageImageView.zoomOut();
        }
    }

    /**
     * Xử lý sự kiện touch cho photoframe
     * Di chuyển, xoay, phóng to, thu nhỏ
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // The callback sees every event first, whatever this method does with it afterwards.
        if (CollageConfig.callback != null) {
            CollageConfig.callback.onTouchEvent(view, motionEvent);
        }

        // While the add-photo icon shows, touches only give press feedback and selection. No drag
        // or zoom takes place, and the scale detector is not fed.
        if (addPhotoIcon != null && addPhotoIcon.isShown()) {
            // Masking with 0xff strips the pointer index bits, as getActionMasked does.
            switch (motionEvent.getAction() & 0xff) {

                case MotionEvent.ACTION_DOWN: {
                    CollageConfig.callback.onContainerSelected(CollageItemContainer.this);
                    addPhotoIcon.setScaleX(.8f);
                    addPhotoIcon.setScaleY(.8f);
                    collageImageView.setBackgroundColor(frameColor);
                    break;
                }

                case MotionEvent.ACTION_UP: {
                    addPhotoIcon.setScaleX(1.0f);
                    addPhotoIcon.setScaleY(1.0f);
                    collageImageView.setBackgroundColor(defaultBackgroundColor);

                    if (CollageConfig.callback != null) {
                        CollageConfig.callback.onReset();
                    }
                    break;
                }

            }

            return true;
        }

        switch (motionEvent.getAction() & 0xff) {

            case MotionEvent.ACTION_DOWN: {
                // Tells the host a touch on the collage began (ItemController.setVisible(false)).
                CollageConfig.callback.setLocked(false);
                CollageConfig.callback.onContainerSelected(CollageItemContainer.this);

                // Both start points are recorded so each move sets an absolute offset from the
                // press, rather than adding up per-event deltas.
                dragStartPoint.set(motionEvent.getX(), motionEvent.getY());
                dragStartPosition.set(collageImageView.getX(), collageImageView.getY());
                startRotation = collageImageView.getRotation();
                touchMode = TouchMode.DRAG;
                break;
            }

            // Lifting any finger ends both drag and zoom until a new ACTION_DOWN.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP: {
                touchMode = TouchMode.NONE;
                break;
            }

            // The 10 px spacing guard ignores fingers that nearly overlap. startAngle is recorded
            // in every case.
            case MotionEvent.ACTION_POINTER_DOWN: {
                startSpacing = GestureUtils.getSpacing(motionEvent);

                if (startSpacing > 10) {
                    GestureUtils.getMidPoint(zoomCenter, motionEvent);
                    touchMode = TouchMode.ZOOM;
                }
                startAngle = GestureUtils.getAngle(motionEvent);
                break;
            }


            // In drag mode, a press at (100,100) with the child at (0,-100) followed by a move to
            // (130,90) sets the translation to (30,-110). In zoom mode the rotation is the start
            // rotation plus the change in angle between the fingers.
            case MotionEvent.ACTION_MOVE: {
                if (touchMode == TouchMode.DRAG) {
                    float dx = motionEvent.getX() - dragStartPoint.x;
                    float dy = motionEvent.getY() - dragStartPoint.y;

                    collageImageView.setTranslationX(dragStartPosition.x + dx);
                    collageImageView.setTranslationY(dragStartPosition.y + dy);
                } else if (touchMode == TouchMode.ZOOM) {

                    currentAngle = GestureUtils.getAngle(motionEvent);
                    float angleDiff = currentAngle -startAngle;
                    collageImageView.setRotation(startRotation + angleDiff);

                    // The scale comes from currentScale and keeps the flip sign. Because the
                    // detector is fed after this switch, each move applies the value computed on
                    // the previous event.
                    if (collageImageView.getScaleX() < 0)
                        collageImageView.setScaleX(-currentScale);
                    else
                        collageImageView.setScaleX(currentScale);

                    if (collageImageView.getScaleY() < 0)
                        collageImageView.setScaleY(-currentScale);
                    else
                        collageImageView.setScaleY(currentScale);
                }
                break;
            }
        }

        // Runs for every event that gets past the icon branch; onScale updates currentScale from
        // here.
        scaleDetector.onTouchEvent(motionEvent);

        return true;
    }

    private PointF zoomCenter = new PointF();
    /**
     * The child's rotation at ACTION_DOWN; two-finger rotation is applied relative to it.
     */
    private float startRotation = 0;

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float scaleFactor = detector.getScaleFactor();
        Logger.e(logTag, " scaleFactor = " + scaleFactor);
        // Multiplies currentScale by the per-event factor and clamps it, so 7.5 * 1.2 = 9.0
        // becomes 8. A factor whose sign differs from the last one is dropped and clears
        // lastScaleFactor, so the next factor is accepted.
        if (lastScaleFactor == 0 || (Math.signum(scaleFactor) == Math.signum(lastScaleFactor))) {
            currentScale *= scaleFactor;
            currentScale = Math.max(MIN_SCALE, Math.min(currentScale, MAX_SCALE));
            lastScaleFactor = scaleFactor;
        } else {
            lastScaleFactor = 0;
        }

        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        // Returning true lets the detector go on sending onScale for this gesture.
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {

    }

    /**
     * Hiển thị - ẩn mask black
     */
    public void setMaskVisibility(int visibility, boolean withAnimation) {
        // Any value other than VISIBLE, INVISIBLE included, hides the mask as GONE. Nothing
        // happens when the mask is already in the requested state, so the fade does not replay.
        if (visibility == View.VISIBLE) {
            if (maskView.getVisibility() != View.VISIBLE) {
                maskView.setVisibility(visibility);

                if (withAnimation) {
                    Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in_libcollage);
                    maskView.startAnimation(animation);
                }
            }
        } else {
            if (maskView.getVisibility() != View.GONE) {
                maskView.setVisibility(View.GONE);

                if (withAnimation) {
                    Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.fade_out_libcollage);
                    maskView.startAnimation(animation);
                }
            }
        }
    }

    /**
     * Posting queues the relayout and redraw on the view's message queue, so it runs on the UI
     * thread after the current work.
     */
    public void requestRelayout() {
        post(new Runnable() {
            @Override
            public void run() {
                requestLayout();
                invalidate();
            }
        });
    }

    /**
     * realPx is updated at once, but the real move is posted, so getX returns the old value until
     * the queued runnable runs.
     */
    @Override
    public void setX(float x) {
        realPx = x;
        final float finalX = x;
        this.post(new Runnable() {
            @Override
            public void run() {
                CollageItemContainer.super.setX(finalX);
            }
        });
    }

    @Override
    public void setY(float y) {
        realPy = y;
        final float finalY = y;
        this.post(new Runnable() {
            @Override
            public void run() {
                CollageItemContainer.super.setY(finalY);
            }
        });
    }

    public Path getPathDefault() {
        return pathDefault;
    }

    public void setPathDefault(Path pathDefault) {
        this.pathDefault = pathDefault;
    }

    public Path getPathDefine() {
        return pathDefine;
    }

    public void setPathDefine(Path pathDefine) {
        this.pathDefine = pathDefine;
    }

    public ImageViewCollage getImageViewCollage() {
        return collageImageView;
    }

    public void setImageViewCollage(ImageViewCollage collageImageView) {
        this.collageImageView = collageImageView;
    }

    public Path getPathDefineWithCorner() {
        return pathDefineWithCorner;
    }

    public void setPathDefineWithCorner(Path pathDefineWithCorner) {
        this.pathDefineWithCorner = pathDefineWithCorner;
    }

    public float getSpace() {
        return space;
    }

    public void setSpace(float space) {
        this.space = space;
    }

    public ShapePath getItemCollage() {
        return itemCollage;
    }

    public void setItemCollage(ShapePath itemCollage) {
        this.itemCollage = itemCollage;
    }

    public Path getPathOneShape() {
        return pathOneShape;
    }

    public void setPathOneShape(Path pathOneShape) {
        this.pathOneShape = pathOneShape;
    }

    public float getRealPx() {
        return realPx;
    }

    /**
     * This posts setX, which posts again, so the view moves two turns of the message loop later;
     * realPx is written twice with the same value.
     */
    public void setRealPx(float realPx) {
        this.realPx = realPx;
        final float finalRealPx = realPx;
        this.post(new Runnable() {
            @Override
            public void run() {
                setX(finalRealPx);
            }
        });

    }

    public float getRealPy() {
        return realPy;
    }

    public void setRealPy(float realPy) {
        this.realPy = realPy;
        final float finalRealPy = realPy;
        this.post(new Runnable() {
            @Override
            public void run() {
                setY(finalRealPy);
            }
        });
    }

}
