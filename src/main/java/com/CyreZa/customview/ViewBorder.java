/*
 * Renders a border or frame layer for a collage into an offscreen bitmap and paints that bitmap
 * over the view. initLayers must run first. It records the size and creates the paints, bitmaps
 * and canvases that setSpace, drawRoundBorder and draw use, and every getPathTop method reads the
 * stored size. The setters for background, fill colour, corner and size all lead to setSpace.
 * setSpace clears outputBitmap and rebuilds it in one of two ways: an outer frame plus bands along
 * a preset path chosen by setTypeBorderDraw, or one frame per collage item. Redraws are posted
 * through refresh, and draw shows either that bitmap or a single stroked shape set by
 * setPathOneShape.
 */
package com.CyreZa.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.ZaldeVan.cache.AdsManager;
import com.ZaldeVan.cache.Logger;
import com.CyreZa.shape.PathShape;

import java.util.ArrayList;

public class ViewBorder extends FrameLayout {

    /**
     * Size passed to initLayers. It sizes the three bitmaps and is the coordinate space that
     * drawRoundBorder and every getPathTop method work in. Both stay 0 until initLayers runs, so
     * paths built before then collapse to the origin.
     */
    private int viewWidth;
    private int viewHeight;

    /**
     * Caller's list, held by reference. setSpace walks it only while typeBorderDraw is NONE.
     */
    private ArrayList<CollageItemContainer> collageItems;
    /**
     * Shared by three methods. setTypeBorderDraw stores a preset path here, setSpace's item loop
     * overwrites it with a copy of each item's outline, and drawRoundBorder strokes whatever was
     * stored last.
     */
    private Path borderPath;
    /**
     * When non-null, draw strokes this path instead of showing outputBitmap.
     */
    private Path oneShapePath;

    /**
     * Scratch alpha mask, cleared and redrawn before every DST_IN or DST_OUT pass that uses it.
     */
    private Bitmap maskBitmap;
    /**
     * Background that is actually drawn. It equals sourceBitmap until scaleBackground replaces it
     * with a cropped, resized and scaled copy.
     */
    private Bitmap backgroundBitmap;
    /**
     * Accumulates every finished frame or band. draw copies it onto the view canvas at 0,0.
     */
    private Bitmap outputBitmap;
    /**
     * Working layer: the background or fill is painted here and trimmed by the mask, then added to
     * outputBitmap.
     */
    private Bitmap borderBitmap;

    private Canvas maskCanvas;
    private Canvas outputCanvas;
    private Canvas borderCanvas;

    private Paint fillPaint;
    private Paint strokePaint;
    private Paint maskPaint;
    private Paint shapePaint;

    /**
     * NONE selects the per-item frames in setSpace; any other value sends setSpace to
     * drawRoundBorder.
     */
    private PathShape typeBorderDraw = PathShape.NONE;

    /**
     * Border thickness in pixels. A value of 0 makes setSpace leave outputBitmap empty.
     */
    private int space = 10;
    /**
     * Corner radius, read only by drawRoundBorder for its inset rounded rectangle.
     */
    private int corner = 0;
    /**
     * Crop percentage for scaleBackground. Values below 10, including the default 0, turn cropping
     * off.
     */
    private int size = 0;
    private int fillColor = Color.WHITE;
    /**
     * Original image, kept so that each scaleBackground crop starts from it and not from an
     * earlier crop.
     */
    private Bitmap sourceBitmap;

    public ViewBorder(@NonNull Context context) {
        super(context);
    }


    public ViewBorder(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewBorder(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ViewBorder(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    /**
     * Only delegates, so children are laid out as in a plain FrameLayout.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Stores the reference, not a copy, so edits to the list show up at the next setSpace. Nothing
     * is redrawn here.
     */
    public void setListItemCollage(final ArrayList<CollageItemContainer> listItemCollage) {
        collageItems = listItemCollage;
    }


    /**
     * Must run before any setter that reaches setSpace, because setSpace dereferences shapePaint
     * and outputCanvas, which are created here. Calling it again replaces all three bitmaps with
     * new empty ones of the new size. Bitmap.createBitmap throws if either size is 0 or less.
     */
    public void initLayers(int widthView, int heightView) {
        Logger.e("TAG", "initMyToast");

        viewWidth = widthView;
        viewHeight = heightView;

        Logger.e("TAG","widthView , heightView ["+widthView+"]["+heightView+"]");

        // ViewGroups default to not drawing themselves; clearing the flag lets the overridden draw
        // paint the border.
        setWillNotDraw(false);
        // Renders the view into its own hardware layer, so the CLEAR mode used in draw turns this
        // layer's pixels transparent.
        setLayerType(LAYER_TYPE_HARDWARE, null);

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);

        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);

        // All three bitmaps have the view's size, so they can be drawn onto one another and onto
        // the view canvas at 0,0 without scaling.
        maskBitmap = Bitmap.createBitmap(widthView, heightView, Bitmap.Config.ARGB_8888);
        outputBitmap = Bitmap.createBitmap(widthView, heightView, Bitmap.Config.ARGB_8888);
        borderBitmap = Bitmap.createBitmap(widthView, heightView, Bitmap.Config.ARGB_8888);

        Logger.e("TAG","bitmapMask widthView , heightView"+maskBitmap.getWidth()+" "+maskBitmap.getHeight());

        maskCanvas = new Canvas(maskBitmap);
        outputCanvas = new Canvas(outputBitmap);
        borderCanvas = new Canvas(borderBitmap);

        maskPaint = new Paint();
        maskPaint.setAntiAlias(true);

        // Stroke paint for oneShapePath. Its width starts at 10, and setSpace later sets it to the
        // current space.
        shapePaint = new Paint();
        shapePaint.setAntiAlias(true);
        shapePaint.setStyle(Paint.Style.STROKE);
        shapePaint.setColor(Color.WHITE);
        shapePaint.setStrokeWidth(10);
        refresh();

    }


    /**
     * Sets both the shown and the original bitmap, crops by the current size, then rebuilds the
     * border so the new image fills it. The image is drawn at 0,0 without scaling, so where it is
     * smaller than the view the border layer stays transparent.
     */
    public void setBackgroundBitmap(Bitmap bitmap) {


        backgroundBitmap = bitmap;
        sourceBitmap = bitmap;

        scaleBackground();

        // Re-renders outputBitmap with the new background. The refresh that follows posts a second
        // redraw after the one setSpace posts.
        setSpace(space);

        refresh();
    }

    /**
     * Posts the redraw to the view's message queue, so invalidate and requestLayout run later on
     * the UI thread, after the caller's current work has finished.
     */
    public void refresh() {
        post(new Runnable() {
            @Override
            public void run() {
                invalidate();
                requestLayout();
            }


        });
    }

    /**
     * Crops the centred size-percent region of sourceBitmap. The crop is passed to
     * AdsManager.resizeBitmap with the source's height and then its width, and the view's current
     * scaleX and scaleY are applied. Example: a 1000x800 source with size 50 gives percent 0.5 and
     * a 500x400 crop starting at left 250, top 200. When sourceBitmap is null or size is below 10,
     * nothing changes, so an earlier crop stays in backgroundBitmap.
     */
    public void scaleBackground() {
        if (sourceBitmap != null && size >= 10) {
            float percent = size / 100f;

            int width = (int) (sourceBitmap.getWidth() * percent);
            int height = (int) (sourceBitmap.getHeight() * percent);

            // Taking half the leftover margin on each side centres the crop. A size above 100
            // gives a negative left and a crop wider than the source, which Bitmap.createBitmap
            // rejects with an exception.
            float l = (sourceBitmap.getWidth() / 2f - width / 2f);
            float t = (sourceBitmap.getHeight() / 2f - height / 2f);

            int left = (int) l;
            int top = (int) t;

            backgroundBitmap = Bitmap.createBitmap(sourceBitmap, left, top, width, height);
            backgroundBitmap = AdsManager.getInstance().resizeBitmap(backgroundBitmap,sourceBitmap.getHeight(),sourceBitmap.getWidth());

            // Reads the scale at call time. A transform that applyTransform has posted but that
            // has not yet run is not included.
            Matrix m = new Matrix();
            m.postScale(getScaleX(), getScaleY());
            backgroundBitmap = Bitmap.createBitmap(backgroundBitmap, 0, 0, backgroundBitmap.getWidth(), backgroundBitmap.getHeight(), m, true);
            Logger.e("TAG11","size bitmapBackground = "+backgroundBitmap.getWidth()+"\t"+backgroundBitmap.getHeight());
        }

    }

    /**
     * Dropping both bitmaps makes every later render fall back to drawing fillColor, until
     * setBackgroundBitmap supplies an image again.
     */
    public void setFillColor(int color) {
        fillColor = color;
        backgroundBitmap = null;
        sourceBitmap = null;
        setSpace(space);

        refresh();
    }

    /**
     * Rebuilds outputBitmap from scratch with border thickness space_. The CLEAR below runs before
     * any early return, so frames from earlier settings never remain. With space 0 the output
     * stays empty. With a preset type, drawRoundBorder runs; otherwise each collage item that has
     * both paths adds its own frame. refresh only posts, so on the UI thread all drawing done here
     * is finished before the posted invalidate runs.
     */
    public void setSpace(int space_) {
        space = space_;
        shapePaint.setStrokeWidth(space);
        outputCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        refresh();
        Logger.e("ViewBorder","setSpace type_border_draw =  "+typeBorderDraw);

        if (space == 0) {
            return;
        }
        // A preset type takes precedence, and collageItems is ignored.
        if (typeBorderDraw != PathShape.NONE) {
            drawRoundBorder();
            return;
        }
        // Without a list there is nothing to frame, and outputBitmap stays empty.
        if (collageItems == null) {
            return;
        }
        final int length = collageItems.size();
        for (int j = 0; j < length; j++) {
            CollageItemContainer itemContainer = collageItems.get(j);
            // Items without an outline are skipped. So are items that have an outline but no
            // corner path, and in that case borderPath has already been overwritten with that
            // item's outline.
            Path path_ = itemContainer.getPathDefine();

            if (path_ == null) {
                continue;
            }
            // Copied because offset below moves the path in place. The copy keeps the item's own
            // path unshifted between calls.
            borderPath = new Path(path_);

            path_ = itemContainer.getPathDefineWithCorner();

            if (path_ == null) {
                continue;
            }
            Path cornerPath = new Path(path_);

            float widthViewCollage = itemContainer.getLayoutParams().width;
            float heightViewCollage = itemContainer.getLayoutParams().height;
            // Offsets by which both of the item's path copies are shifted on this view's canvas
            // before masking.
            float pX = itemContainer.getRealPx();
            float pY = itemContainer.getRealPy();


            // Each item starts from a freshly cleared layer, so one item's trimmed fill cannot
            // carry over into the next.
            borderCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

            if (backgroundBitmap != null) {
                borderCanvas.drawBitmap(backgroundBitmap, 0, 0, null);
            } else {
                borderCanvas.drawColor(fillColor);
            }

            // keep the fill inside the item's outline, then cut out its inner rounded shape
            maskCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            // DST_IN keeps borderCanvas pixels only where the mask is opaque, which is inside this
            // shifted outline.
            borderPath.offset(pX, pY);
            maskCanvas.drawPath(borderPath, fillPaint);

            maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            borderCanvas.drawBitmap(maskBitmap, 0, 0, maskPaint);
            maskPaint.setXfermode(null);

            {

                maskCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                // The inner shape is shifted half the item's own spacing further than the outline,
                // so a ring remains after the cut. Example: pX 100, pY 50 and an item spacing of
                // 20 give an offset of 110, 60. The DST_OUT pass then erases everything inside
                // that shifted shape.
                cornerPath.offset(pX + itemContainer.getSpace() / 2f, pY + itemContainer.getSpace() / 2f);
                maskCanvas.drawPath(cornerPath, fillPaint);
                maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
                borderCanvas.drawBitmap(maskBitmap, 0, 0, maskPaint);
                maskPaint.setXfermode(null);
                Logger.e("ViewBorder", "pX " + (pX + space));
                Logger.e("ViewBorder", "pY " + (pY + space));
                Logger.e("ViewBorder", "widthViewCollage " + (widthViewCollage - space));
                Logger.e("ViewBorder", "heightViewCollage " + (heightViewCollage - space));
                Logger.e("ViewBorder", "");

                // The default SRC_OVER mode adds this item's ring on top of earlier ones, so
                // outputBitmap collects every item's frame.
                outputCanvas.drawBitmap(borderBitmap, 0, 0, null);

            }
        }
    }

    /**
     * Two passes over the same working layer, each added to outputBitmap. The first makes an outer
     * frame of width space around the view edges, the second makes bands of width space along
     * borderPath. Both passes use backgroundBitmap when it is set and fillColor otherwise.
     * borderPath must already be set, normally by setTypeBorderDraw after initLayers.
     */
    public void drawRoundBorder(){
        borderCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        if (backgroundBitmap != null) {
            borderCanvas.drawBitmap(backgroundBitmap, 0, 0, null);
        } else {
            borderCanvas.drawColor(fillColor);
        }
        maskCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        // Inset by space on every side, with corner radius corner. Example: a 1000x800 view with
        // space 10 gives the rect 10,10 to 990,790. The DST_OUT pass erases that rounded interior,
        // leaving a 10-pixel frame with rounded inner corners.
        RectF rectF = new RectF(space,space,viewWidth - space, viewHeight - space);
        maskCanvas.drawRoundRect(rectF,corner,corner,fillPaint);

        Logger.e("ViewBorder","widthView - space = "+(viewWidth - space));
        Logger.e("ViewBorder", "heightView - space = " + (viewHeight - space));
        Logger.e("ViewBorder","space = "+space);
        Logger.e("ViewBorder"," ");
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        borderCanvas.drawBitmap(maskBitmap, 0, 0, maskPaint);
        maskPaint.setXfermode(null);
        outputCanvas.drawBitmap(borderBitmap, 0, 0, null);

        borderCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        if (backgroundBitmap != null) {
            borderCanvas.drawBitmap(backgroundBitmap, 0, 0, null);
        } else {
            borderCanvas.drawColor(fillColor);
        }
        maskCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        // A stroke is centred on the path, so each band is space wide, half on either side of the
        // line. DST_IN then keeps the background only inside those bands.
        strokePaint.setStrokeWidth(space);
        maskCanvas.drawPath(borderPath, strokePaint);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        borderCanvas.drawBitmap(maskBitmap, 0, 0, maskPaint);
        maskPaint.setXfermode(null);

        outputCanvas.drawBitmap(borderBitmap, 0, 0, null);
    }

    /**
     * super.draw paints children first, and the full CLEAR then wipes this canvas within its clip.
     * What remains is one of two things: the stroked oneShapePath when it is set, or else
     * outputBitmap at 0,0.
     */
    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (oneShapePath != null) {
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            canvas.drawPath(oneShapePath, shapePaint);
        } else {
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            if (outputBitmap != null) {
                canvas.drawBitmap(outputBitmap, 0, 0, null);
            }
        }
    }

    /**
     * Zigzag across the view: peaks at a third of the height and valleys at two thirds, with x
     * stepping in sixths of the width. hs and vs are integer quotients converted to float. With
     * width 1000, hs is 166 and the last point lands at 996.
     */
    public Path getPathTop_2_1() {
        Path path = new Path();
        float hs = viewWidth / 6;
        float vs = viewHeight / 3;

        path.moveTo(0, 2 * vs);

        path.lineTo(hs, vs);
        path.lineTo(2 * hs, 2 * vs);

        path.lineTo(3 * hs, vs);
        path.lineTo(4 * hs, 2 * vs);

        path.lineTo(5 * hs, vs);
        path.lineTo(6 * hs, 2 * vs);

        return path;
    }

    /**
     * The same zigzag turned vertical: x alternates between one and two thirds of the width while
     * y steps down in sixths of the height.
     */
    public Path getPathTop_2_11() {
        Path path = new Path();
        float hs = viewWidth / 3;
        float vs = viewHeight / 6;

        path.moveTo(2 * hs, 0);

        path.lineTo(hs, vs);
        path.lineTo(2 * hs, 2 * vs);

        path.lineTo(hs, 3 * vs);
        path.lineTo(2 * hs, 4 * vs);

        path.lineTo(hs, 5 * vs);
        path.lineTo(2 * hs, 6 * vs);

        return path;
    }

    /**
     * One line rising from two thirds of the height at the left edge to one third at the right
     * edge.
     */
    public Path getPathTop_2_3() {
        Path path = new Path();
        float vs = viewHeight / 3;

        path.moveTo(0, 2 * vs);
        path.lineTo(viewWidth, vs);
        return path;
    }

    /**
     * One line from a third of the width at the top edge to two thirds at the bottom edge.
     */
    public Path getPathTop_2_7() {
        Path path = new Path();
        float hs = viewWidth / 3;
        path.moveTo(hs, 0);
        path.lineTo(2 * hs, viewHeight);
        return path;
    }

    /**
     * Closed, flat-topped hexagon half the view height tall, with side vertices at quarter widths,
     * centred by the offset. Example: height 800 and width 1000 give rectHeight 400, rectWidth
     * about 461.9 and minSize about 115.5. The offset is then about 269, 200.
     */
    public Path getPathTop_HEXAGON_SHAPE_2() {
        Path path = new Path();

        float rectHeight = (viewHeight / 2);
        float rectWidth = 1000 * rectHeight / 866;

        float minSize = rectWidth / 4;

        float offsetWidth = viewWidth - rectWidth;
        float offsetHeight = viewHeight - rectHeight;

        path.moveTo(minSize, 0);
        path.lineTo(3 * minSize, 0);
        path.lineTo(rectWidth, rectHeight / 2);
        path.lineTo(3 * minSize, rectHeight);
        path.lineTo(minSize, rectHeight);
        path.lineTo(0, rectHeight / 2);
        path.close();

        path.offset( offsetWidth / 2,  offsetHeight / 2);

        return path;
    }

    /**
     * Inverted Y: a line from the top centre down to the middle, then lines from the middle to
     * both bottom corners.
     */
    private Path getPathTop_3_1() {
        Path path = new Path();
        float hs = viewWidth / 2;
        float vs = viewHeight / 2;
        path.moveTo(hs, 0);
        path.lineTo(hs, vs);
        path.lineTo(0, viewHeight);

        path.moveTo(hs, vs);
        path.lineTo(viewWidth, viewHeight);
        return path;
    }

    /**
     * Chevron from the top-right corner to the centre and back out to the bottom-right corner.
     */
    private Path getPathTop_3_7() {
        Path path = new Path();
        float hs = viewWidth / 2;
        float vs = viewHeight / 2;
        path.moveTo(viewWidth, 0);
        path.lineTo(hs, vs);
        path.lineTo(viewWidth, viewHeight);
        return path;
    }

    /**
     * A line from the right edge at two sixths of the height to the left edge at four sixths. A
     * second line runs from the centre to four sixths of the width on the bottom edge.
     */
    private Path getPathTop_3_15() {
        Path path = new Path();
        float hs = viewWidth / 6;
        float vs = viewHeight / 6;

        path.moveTo(viewWidth, 2 * vs);
        path.lineTo(0, 4 * vs);

        path.moveTo(3 * hs, 3 * vs);
        path.lineTo(4 * hs, viewHeight);

        return path;
    }

    /**
     * Full anti-diagonal, plus a half diagonal from the top-left corner to the centre.
     */
    private Path getPathTop_3_18() {
        Path path = new Path();
        float hs = viewWidth / 2;
        float vs = viewHeight / 2;
        path.moveTo(viewWidth, 0);
        path.lineTo(0, viewHeight);

        path.moveTo(0, 0);
        path.lineTo(hs, vs);
        return path;
    }

    /**
     * Full main diagonal, plus a half diagonal from the top-right corner to the centre.
     */
    private Path getPathTop_3_21() {
        Path path = new Path();
        float hs = viewWidth / 2;
        float vs = viewHeight / 2;

        path.moveTo(0, 0);
        path.lineTo(viewWidth, viewHeight);

        path.moveTo(viewWidth, 0);
        path.lineTo(hs, vs);

        return path;
    }

    /**
     * Full anti-diagonal, plus a segment from the centre to the bottom-right corner.
     */
    private Path getPathTop_3_24() {
        Path path = new Path();
        float hs = viewWidth / 2;
        float vs = viewHeight / 2;

        path.moveTo(viewWidth, 0);
        path.lineTo(0, viewHeight);

        path.moveTo(hs, vs);
        path.lineTo(viewWidth, viewHeight);

        return path;
    }

    /**
     * Full main diagonal, plus a segment from the centre to the bottom-left corner.
     */
    private Path getPathTop_3_27() {
        Path path = new Path();
        float hs = viewWidth / 2;
        float vs = viewHeight / 2;

        path.moveTo(0, 0);
        path.lineTo(viewWidth, viewHeight);

        path.moveTo(hs, vs);
        path.lineTo(0, viewHeight);

        return path;
    }

    /**
     * From the top centre down to the centre and on to the right-edge midpoint, plus a segment
     * from the centre to the bottom-left corner.
     */
    private Path getPathTop_3_30() {
        Path path = new Path();
        float hs = viewWidth / 2;
        float vs = viewHeight / 2;

        path.moveTo(hs, 0);
        path.lineTo(hs, vs);
        path.lineTo(viewWidth, vs);

        path.moveTo(hs, vs);
        path.lineTo(0, viewHeight);

        return path;
    }

    /**
     * From the right-edge midpoint to the centre and down to the bottom centre, plus a segment
     * from the centre to the top-left corner.
     */
    private Path getPathTop_3_33() {
        Path path = new Path();
        float hs = viewWidth / 2;
        float vs = viewHeight / 2;

        path.moveTo(viewWidth, vs);
        path.lineTo(hs, vs);
        path.lineTo(hs, viewHeight);

        path.moveTo(hs, vs);
        path.lineTo(0, 0);

        return path;
    }

    /**
     * From the left-edge midpoint to the centre and down to the bottom centre, plus a segment from
     * the centre to the top-right corner.
     */
    private Path getPathTop_3_36() {
        Path path = new Path();
        float hs = viewWidth / 2;
        float vs = viewHeight / 2;

        path.moveTo(0, vs);
        path.lineTo(hs, vs);
        path.lineTo(hs, viewHeight);

        path.moveTo(hs, vs);
        path.lineTo(viewWidth, 0);

        return path;
    }

    /**
     * From the top centre down to the centre and left to the left-edge midpoint, plus a segment
     * from the centre to the bottom-right corner.
     */
    private Path getPathTop_3_39() {
        Path path = new Path();
        float hs = viewWidth / 2;
        float vs = viewHeight / 2;

        path.moveTo(hs, 0);
        path.lineTo(hs, vs);
        path.lineTo(0, vs);

        path.moveTo(hs, vs);
        path.lineTo(viewWidth, viewHeight);

        return path;
    }

    /**
     * Two parallel rising lines: one from the left midpoint to the top-right corner, one from the
     * bottom-left corner to the right midpoint.
     */
    private Path getPathTop_3_42() {
        Path path = new Path();
        float vs = viewHeight / 2;

        path.moveTo(0, vs);
        path.lineTo(viewWidth, 0);

        path.moveTo(0, viewHeight);
        path.lineTo(viewWidth, vs);
        return path;
    }

    /**
     * Two parallel slants, each crossing half the width from the top edge to the bottom edge.
     */
    private Path getPathTop_3_48() {
        Path path = new Path();
        float hs = viewWidth / 2;

        path.moveTo(0, 0);
        path.lineTo(hs, viewHeight);

        path.moveTo(hs, 0);
        path.lineTo(viewWidth, viewHeight);
        return path;
    }

    /**
     * V shape from both top corners down to the bottom centre.
     */
    private Path getPathTop_3_54() {
        Path path = new Path();
        float hs = viewWidth / 2;

        path.moveTo(0, 0);
        path.lineTo(hs, viewHeight);
        path.lineTo(viewWidth, 0);
        return path;
    }

    /**
     * Polyline from two fifths of the width at the top to a junction at three fifths across and
     * four sixths down, then to the left edge. A branch runs from that junction to the right edge
     * at four and a half sixths of the height.
     */
    private Path getPathTop_3_58() {
        Path path = new Path();
        float hs = viewWidth / 5;
        float vs = viewHeight / 6;

        path.moveTo(2 * hs, 0);

        path.lineTo(3 * hs, 4 * vs);
        path.lineTo(0, 5 * vs);

        path.moveTo(3 * hs, 4 * vs);
        path.lineTo(viewWidth, 4 * vs + vs / 2);

        return path;
    }

    /**
     * Two slanted lines, one between the first and second sixth of the height and one between the
     * fourth and fifth.
     */
    private Path getPathTop_3_61() {
        Path path = new Path();
        float vs = viewHeight / 6;

        path.moveTo(0, vs);
        path.lineTo(viewWidth, 2 * vs);

        path.moveTo(viewWidth, 4 * vs);
        path.lineTo(0, 5 * vs);

        return path;
    }

    /**
     * Two wavy lines in eighths of the view, one roughly horizontal and one roughly vertical,
     * crossing at the centre.
     */
    private Path getPathTop_4_4() {
        Path path = new Path();
        float hs = viewWidth / 8;
        float vs = viewHeight / 8;

        path.moveTo(0, 4 * vs);
        path.lineTo(2 * hs, 5 * vs);
        path.lineTo(4 * hs, 4 * vs);
        path.lineTo(6 * hs, 3 * vs);
        path.lineTo(viewWidth, 4 * vs);

        path.moveTo(4 * hs, 0);
        path.lineTo(3 * hs, 2 * vs);
        path.lineTo(4 * hs, 4 * vs);
        path.lineTo(5 * hs, 6 * vs);
        path.lineTo(4 * hs, viewHeight);

        return path;
    }

    /**
     * Two crossing slants, one between the left and right edges and one between the top and bottom
     * edges.
     */
    private Path getPathTop_4_5() {
        Path path = new Path();
        float hs = viewWidth / 6;
        float vs = viewHeight / 6;

        path.moveTo(0, 2 * vs);
        path.lineTo(viewWidth, 4 * vs);

        path.moveTo(4 * hs, 0);
        path.lineTo(2 * hs, viewHeight);

        return path;
    }

    /**
     * Both full diagonals. Here hs and vs are the whole width and height.
     */
    private Path getPathTop_4_20() {
        Path path = new Path();
        float hs = viewWidth;
        float vs = viewHeight;

        path.moveTo(0, 0);
        path.lineTo(hs, vs);

        path.moveTo(viewWidth, 0);
        path.lineTo(0, vs);

        return path;
    }

    /**
     * Three connected stepped segments on a grid of thirds. dW, 30 percent of a third of the
     * width, pulls the top start and the bottom end inward. Example: width 900 gives hs 300 and dW
     * 90, so the path starts at x 390 and ends at x 510.
     */
    private Path getPathTop_4_21() {
        Path path = new Path();
        float hs = viewWidth / 3;
        float vs = viewHeight / 3;

        float dW = hs / 100f * 30f;

        path.moveTo(hs + dW, 0);
        path.lineTo(2 * hs, vs);
        path.lineTo(viewWidth, vs);

        path.moveTo(2 * hs, vs);
        path.lineTo(hs, 2 * vs);
        path.lineTo(0, 2 * vs);

        path.moveTo(hs, 2 * vs);
        path.lineTo(2 * hs - dW, viewHeight);

        return path;
    }

    /**
     * Main diagonal plus two short branches from its third points, one to two thirds along the top
     * edge and one to a third along the bottom edge.
     */
    private Path getPathTop_4_25() {
        Path path = new Path();
        float hs = viewWidth / 3;
        float vs = viewHeight / 3;
        path.moveTo(0, 0);
        path.lineTo(viewWidth, viewHeight);

        path.moveTo(hs, vs);
        path.lineTo(2 * hs, 0);

        path.moveTo(2 * hs, 2 * vs);
        path.lineTo(hs, viewHeight);
        return path;
    }

    /**
     * Horizontal midline, crossed by a slant from four tenths of the width at the top to six
     * tenths at the bottom.
     */
    private Path getPathTop_4_29() {
        Path path = new Path();
        float hs = viewWidth / 10;
        float vs = viewHeight / 2;
        path.moveTo(0, vs);
        path.lineTo(viewWidth, vs);

        path.moveTo(4 * hs, 0);
        path.lineTo(6 * hs, viewHeight);

        return path;
    }

    /**
     * Two parallel slants: one from the top edge into the upper half, one from the midline to the
     * bottom edge.
     */
    private Path getPathTop_4_33() {
        Path path = new Path();
        float hs = viewWidth / 3;
        float vs = viewHeight / 2;
        path.moveTo(2 * hs, 0);
        path.lineTo(hs, vs);

        path.moveTo(2 * hs, vs);
        path.lineTo(hs, viewHeight);
        return path;
    }

    /**
     * Four spokes from one point, at five tenths of the width and six elevenths of the height, to
     * a point on each of the four edges.
     */
    private Path getPathTop_4_37() {
        Path path = new Path();

        float hs = viewWidth / 10;
        float vs = viewHeight / 11;

        float hs5 = 5 * hs;
        float vs6 = 6 * vs;
        path.moveTo(hs5, vs6);
        path.lineTo(4 * hs, 0);

        path.moveTo(hs5, vs6);
        path.lineTo(viewWidth, 4 * vs);

        path.moveTo(hs5, vs6);
        path.lineTo(6 * hs, viewHeight);

        path.moveTo(hs5, vs6);
        path.lineTo(0, 7 * vs);

        return path;
    }

    /**
     * Four spokes from the corners of the view to the corners of the central third square; the
     * square itself is not drawn.
     */
    private Path getPathTop_5_1() {
        Path path = new Path();
        float hs = viewWidth / 3;
        float vs = viewHeight / 3;

        path.moveTo(0, 0);
        path.lineTo(hs, vs);

        path.moveTo(viewWidth, 0);
        path.lineTo(2 * hs, vs);

        path.moveTo(viewWidth, viewHeight);
        path.lineTo(2 * hs, 2 * vs);

        path.moveTo(0, viewHeight);
        path.lineTo(hs, 2 * vs);

        return path;
    }

    /**
     * Closed diamond joining the four edge midpoints.
     */
    private Path getPathTop_5_6() {
        Path path = new Path();
        float hs = viewWidth / 2;
        float vs = viewHeight / 2;
        path.moveTo(hs, 0);
        path.lineTo(viewWidth, vs);
        path.lineTo(hs, viewHeight);
        path.lineTo(0, vs);
        path.close();
        return path;
    }

    /**
     * Smaller closed diamond whose points lie on the central half of the view.
     */
    private Path getPathTop_5_7() {
        Path path = new Path();
        float hs = viewWidth / 4;
        float vs = viewHeight / 4;
        path.moveTo(2 * hs, vs);
        path.lineTo(3 * hs, 2 * vs);
        path.lineTo(2 * hs, 3 * vs);
        path.lineTo(hs, 2 * vs);
        path.close();
        return path;
    }

    /**
     * Four slanted segments on a grid of quarters, crossing to form a lattice.
     */
    private Path getPathTop_5_8() {
        Path path = new Path();
        float hs = viewWidth / 4;
        float vs = viewHeight / 4;

        path.moveTo(0, vs);
        path.lineTo(2 * hs, 3 * vs);

        path.moveTo(3 * hs, 0);
        path.lineTo(hs, 2 * vs);

        path.moveTo(2 * hs, vs);
        path.lineTo(viewWidth, 3 * vs);

        path.moveTo(3 * hs, 2 * vs);
        path.lineTo(hs, viewHeight);
        return path;
    }

    /**
     * One slant in the top half and two in the bottom half, on a grid of twelfths of the width.
     */
    private Path getPathTop_5_13() {
        Path path = new Path();
        float hs = viewWidth / 12;
        float vs = viewHeight / 2;
        path.moveTo(7 * hs, 0);
        path.lineTo(6 * hs, vs);

        path.moveTo(3 * hs, vs);
        path.lineTo(4 * hs, viewHeight);

        path.moveTo(9 * hs, vs);
        path.lineTo(8 * hs, viewHeight);
        return path;
    }

    /**
     * Two short slants, one in the top third and one in the bottom third, on a grid of twelfths of
     * the width.
     */
    private Path getPathTop_5_18() {
        Path path = new Path();

        float hs = viewWidth / 12;
        float vs = viewHeight / 3;

        path.moveTo(4 * hs, 0);
        path.lineTo(5 * hs, vs);

        path.moveTo(7 * hs, 2 * vs);
        path.lineTo(8 * hs, viewHeight);
        return path;
    }

    /**
     * Closed eight-pointed star, 4/7 of each dimension, centred by the offset. delta comes from
     * the width but also shifts the y of the inner points. Example: a 700x700 view gives rectWidth
     * 400, minWidth 100 and delta about 33.3. The offset is 150, 150, so the top tip sits at 350,
     * 150.
     */
    private Path getPathTop_5_23() {

        Path path = new Path();

        float rectWidth = viewWidth / 7 * 4;
        float rectHeight = viewHeight / 7 * 4;
        float minWidth = rectWidth / 4;
        float minHeight = rectHeight / 4;

        float delta = minWidth / 3;

        path.moveTo(minWidth * 2, 0);
        path.lineTo(minWidth * 3 - delta, minHeight + delta);
        path.lineTo(rectWidth, minHeight * 2);
        path.lineTo(minWidth * 3 - delta, minHeight * 3 - delta);
        path.lineTo(minWidth * 2, rectHeight);
        path.lineTo(minWidth * 1 + delta, minHeight * 3 - delta);
        path.lineTo(0, minHeight * 2);
        path.lineTo(minWidth * 1 + delta, minHeight * 1 + delta);
        path.close();

        path.offset(viewWidth / 2 - rectWidth / 2, viewHeight / 2 - rectHeight / 2);

        return path;
    }

    /**
     * Two interlocking L shapes, each running from one edge across two thirds of the view and
     * turning to another edge.
     */
    private Path getPathTop_5_55() {
        Path path = new Path();
        float hs = viewWidth / 3;
        float vs = viewHeight / 3;

        path.moveTo(0, 2 * vs);
        path.lineTo(2 * hs, 2 * vs);
        path.lineTo(2 * hs, 0);

        path.moveTo(viewWidth, vs);
        path.lineTo(hs, vs);
        path.lineTo(hs, viewHeight);
        return path;
    }

    /**
     * The mirror arrangement of the two interlocking L shapes on the same grid of thirds.
     */
    private Path getPathTop_5_66() {
        Path path = new Path();
        float hs = viewWidth / 3;
        float vs = viewHeight / 3;
        path.moveTo(hs, 0);
        path.lineTo(hs, 2 * vs);
        path.lineTo(viewWidth, 2 * vs);

        path.moveTo(0, vs);
        path.lineTo(2 * hs, vs);
        path.lineTo(2 * hs, viewHeight);
        return path;
    }

    /**
     * Five segments on a grid of twelfths: three parallel anti-diagonal lines and two short cross
     * pieces.
     */
    private Path getPathTop_6_1() {
        Path path = new Path();
        float hs = viewWidth / 12;
        float vs = viewHeight / 12;

        path.moveTo(6 * hs, 0);
        path.lineTo(0, 6 * vs);

        path.moveTo(viewWidth, 0);
        path.lineTo(0, viewHeight);

        path.moveTo(viewWidth, 6 * vs);
        path.lineTo(6 * hs, viewHeight);

        path.moveTo(4 * hs, 2 * vs);
        path.lineTo(7 * hs, 5 * vs);

        path.moveTo(5 * hs, 7 * vs);
        path.lineTo(8 * hs, viewHeight - 2 * vs);
        return path;
    }

    /**
     * Two stepped lines on a grid of quarters, one running horizontally and one vertically,
     * crossing at the centre.
     */
    private Path getPathTop_6_7() {
        Path path = new Path();
        float hs = viewWidth / 4;
        float vs = viewHeight / 4;
        path.moveTo(0, vs);
        path.lineTo(2 * hs, vs);
        path.lineTo(2 * hs, 3 * vs);
        path.lineTo(viewWidth, 3 * vs);

        path.moveTo(hs, 0);
        path.lineTo(hs, 2 * vs);
        path.lineTo(3 * hs, 2 * vs);
        path.lineTo(3 * hs, viewHeight);
        return path;
    }

    /**
     * Mirror of the stepped pair, with the horizontal step rising and the vertical one stepping
     * left.
     */
    private Path getPathTop_6_13() {
        Path path = new Path();
        float hs = viewWidth / 4;
        float vs = viewHeight / 4;
        path.moveTo(0, 3 * vs);
        path.lineTo(2 * hs, 3 * vs);
        path.lineTo(2 * hs, vs);
        path.lineTo(viewWidth, vs);

        path.moveTo(3 * hs, 0);
        path.lineTo(3 * hs, 2 * vs);
        path.lineTo(hs, 2 * vs);
        path.lineTo(hs, viewHeight);

        return path;
    }

    /**
     * Both full diagonals, forming an X.
     */
    private Path getPathTop_8_1() {
        Path path = new Path();
        path.moveTo(0, 0);
        path.lineTo(viewWidth, viewHeight);

        path.moveTo(viewWidth, 0);
        path.lineTo(0, viewHeight);
        return path;
    }

    /**
     * Central third square, with spokes from each view corner to its corners and stubs from each
     * edge midpoint to its sides.
     */
    private Path getPathTop_9_10() {
        Path path = new Path();
        float hs = viewWidth / 3;
        float vs = viewHeight / 3;
        path.moveTo(hs, vs);
        path.lineTo(2 * hs, vs);
        path.lineTo(2 * hs, 2 * vs);
        path.lineTo(hs, 2 * vs);
        path.lineTo(hs, vs);

        path.moveTo(0, 0);
        path.lineTo(hs, vs);

        path.moveTo(viewWidth, 0);
        path.lineTo(2 * hs, vs);

        path.moveTo(viewWidth, viewHeight);
        path.lineTo(2 * hs, 2 * vs);

        path.moveTo(0, viewHeight);
        path.lineTo(hs, 2 * vs);

        path.moveTo(0, viewHeight / 2);
        path.lineTo(hs, viewHeight / 2);

        path.moveTo(2 * hs, viewHeight / 2);
        path.lineTo(viewWidth, viewHeight / 2);

        path.moveTo(viewWidth / 2, 0);
        path.lineTo(viewWidth / 2, vs);

        path.moveTo(viewWidth / 2, 2 * vs);
        path.lineTo(viewWidth / 2, viewHeight);
        return path;
    }

    /**
     * Two slants from the top edge, each converging toward the centre of the bottom edge.
     */
    private Path getPathTop_9_1() {
        Path path = new Path();
        float hs = viewWidth / 12;
        float vs = viewHeight;
        path.moveTo(2 * hs, 0);
        path.lineTo(5 * hs, vs);

        path.moveTo(10 * hs, 0);
        path.lineTo(7 * hs, vs);
        return path;
    }

    /**
     * Centred octagon spanning 45 percent of each dimension, with its corners cut at three and
     * seven tenths. Eight segments run from its vertices out to the view edges. Example: a
     * 1000x1000 view gives rect 450, offset 275 and minWidth 45, so p1 is at 410, 275.
     */
    private Path getPathTop_9_29() {

        Path path = new Path();
        int width = viewWidth;
        int height = viewHeight;



        float rectHeight = height / 10f * 4.5f;
        float rectWidth = width / 10f * 4.5f;
        float minHeight = rectHeight / 10;
        float minWidth = rectWidth / 10;

        float offsetLeft = viewWidth / 2f - rectWidth / 2;
        float offsetTop = viewHeight / 2f - rectHeight / 2;

        PointF p1 = new PointF(offsetLeft + 3 * minWidth, offsetTop+0);
        PointF p2 = new PointF(offsetLeft + 7 * minWidth, offsetTop + 0);

        PointF p3 = new PointF(offsetLeft + rectWidth, offsetTop + 3 * minHeight);
        PointF p4 = new PointF(offsetLeft + rectWidth, offsetTop + 7 * minHeight);

        PointF p5 = new PointF(offsetLeft + 7 * minWidth, offsetTop + rectHeight);
        PointF p6 = new PointF(offsetLeft + 3 * minWidth, offsetTop + rectHeight);


        PointF p7 = new PointF(offsetLeft+0, offsetTop + 7 * minHeight);
        PointF p8 = new PointF(offsetLeft+0, offsetTop + 3 * minHeight);

        path.moveTo(p1.x, p1.y);
        path.lineTo(p2.x, p2.y);
        path.lineTo(p3.x, p3.y);
        path.lineTo(p4.x, p4.y);
        path.lineTo(p5.x, p5.y);
        path.lineTo(p6.x, p6.y);
        path.lineTo(p7.x, p7.y);
        path.lineTo(p8.x, p8.y);
        path.close();

        path.moveTo(p8.x, 0);
        path.lineTo(p1.x, p1.y);

        path.moveTo(p3.x, 0);
        path.lineTo(p2.x, p2.y);

        path.moveTo(viewWidth, p2.y);
        path.lineTo(p3.x, p3.y);

        path.moveTo(viewWidth, p5.y);
        path.lineTo(p4.x, p4.y);

        path.moveTo(p4.x, viewHeight);
        path.lineTo(p5.x, p5.y);

        path.moveTo(p7.x, viewHeight);
        path.lineTo(p6.x, p6.y);

        path.moveTo(0, p6.y);
        path.lineTo(p7.x, p7.y);

        path.moveTo(0, p1.y);
        path.lineTo(p8.x, p8.y);
        return path;
    }

    /**
     * Two zigzag lines at four and eight twelfths of the height and two bowed verticals at two and
     * four sixths of the width joining them. Four vertical stubs continue those verticals to the
     * top and bottom edges. The float divisions keep the edge points exact.
     */
    private Path getPathTop_9_39() {

        Path path = new Path();
        float hs = viewWidth / 6f;
        float vs = viewHeight / 12f;


        float dhs = hs / 2f;

        PointF p1 = new PointF(0, 4 * vs);
        PointF p2 = new PointF(hs, 3 * vs);
        PointF p3 = new PointF(3 * hs, 5 * vs);
        PointF p4 = new PointF(viewWidth - hs, 3 * vs);
        PointF p5 = new PointF(viewWidth, 4 * vs);

        path.moveTo(p1.x, p1.y);
        path.lineTo(p2.x, p2.y);
        path.lineTo(p3.x, p3.y);
        path.lineTo(p4.x, p4.y);
        path.lineTo(p5.x, p5.y);

        PointF p6 = new PointF(0, 8 * vs);
        PointF p7 = new PointF(hs, 9 * vs);
        PointF p8 = new PointF(3 * hs, 7 * vs);
        PointF p9 = new PointF(viewWidth - hs, 9 * vs);
        PointF p10 = new PointF(viewWidth, 8 * vs);

        path.moveTo(p6.x, p6.y);
        path.lineTo(p7.x, p7.y);
        path.lineTo(p8.x, p8.y);
        path.lineTo(p9.x, p9.y);
        path.lineTo(p10.x, p10.y);

        PointF p11 = new PointF(2 * hs, 4 * vs);
        PointF p12 = new PointF(2 * hs + dhs, 6 * vs);
        PointF p13 = new PointF(2 * hs, 8 * vs);

        path.moveTo(p11.x, p11.y);
        path.lineTo(p12.x, p12.y);
        path.lineTo(p13.x, p13.y);

        PointF p14 = new PointF(4 * hs, 4 * vs);
        PointF p15 = new PointF(4 * hs - dhs, 6 * vs);
        PointF p16 = new PointF(4 * hs, 8 * vs);

        path.moveTo(p14.x, p14.y);
        path.lineTo(p15.x, p15.y);
        path.lineTo(p16.x, p16.y);


        PointF p17 = new PointF(2 * hs, 0);
        PointF p18 = new PointF(2 * hs, 4 * vs);

        path.moveTo(p17.x, p17.y);
        path.lineTo(p18.x, p18.y);

        PointF p19 = new PointF(4 * hs, 0);
        PointF p20 = new PointF(4 * hs, 4 * vs);

        path.moveTo(p19.x, p19.y);
        path.lineTo(p20.x, p20.y);

        PointF p21 = new PointF(2 * hs, 8 * vs);
        PointF p22 = new PointF(2 * hs, viewHeight);

        path.moveTo(p21.x, p21.y);
        path.lineTo(p22.x, p22.y);

        PointF p23 = new PointF(4 * hs, 8 * vs);
        PointF p24 = new PointF(4 * hs, viewHeight);

        path.moveTo(p23.x, p23.y);
        path.lineTo(p24.x, p24.y);
        return path;
    }

    /**
     * Returns the stored path itself, so changes to it show at the next draw.
     */
    public Path getPathOneShape() {
        return oneShapePath;
    }

    /**
     * Copies the argument, so later edits to the caller's path do not change what draw strokes. No
     * redraw is requested here.
     */
    public void setPathOneShape(Path pathOneShape_) {
        oneShapePath = new Path(pathOneShape_);
    }

    public int getSpace() {
        return space;
    }

    public int getCorner() {
        return corner;
    }

    /**
     * Takes effect at once, because setSpace rebuilds outputBitmap with the new radius.
     */
    public void setCorner(int corner_) {
        corner = corner_;
        setSpace(space);
    }
    /**
     * Only stores the radius; it shows after the next call to setSpace.
     */
    public void setCornerNotCallSetSpace(int corner_) {
        corner = corner_;
    }
    public int getSize() {
        return size;
    }

    /**
     * Recrops from sourceBitmap and then rebuilds the border. For sizes below 10, scaleBackground
     * leaves the background unchanged.
     */
    public void setSize(int size_) {
        this.size = size_;
        scaleBackground();
        setSpace(space);
    }

    /**
     * Posted, so the view properties change later on the UI thread. scaleBackground reads these
     * scales, so a crop done before the runnable runs still uses the old values.
     */
    public void applyTransform(final float scaleX, final float scaleY, final float rotate) {
        post(new Runnable() {
            @Override
            public void run() {

                setScaleX(scaleX);
                setScaleY(scaleY);
                setRotation(rotate);
            }
        });

    }

    public PathShape getTypeBorderDraw() {
        return typeBorderDraw;
    }

    /**
     * Builds the preset path from the current viewWidth and viewHeight, so it belongs after
     * initLayers. Any value not listed, NONE included, leaves borderPath as it was. It draws
     * nothing itself; setSpace must run afterwards to render the new path.
     */
    public void setTypeBorderDraw(PathShape typeBorderDraw_) {
        typeBorderDraw = typeBorderDraw_;
        if (typeBorderDraw == PathShape.PATH_2_1) {
            borderPath = getPathTop_2_1();
        } else if (typeBorderDraw == PathShape.PATH_2_11) {
            borderPath = getPathTop_2_11();
        } else if (typeBorderDraw == PathShape.PATH_2_3) {
            borderPath = getPathTop_2_3();
        } else if (typeBorderDraw == PathShape.PATH_2_7) {
            borderPath = getPathTop_2_7();
        } else if (typeBorderDraw == PathShape.HEXAGON_SHAPE_2) {
            borderPath = getPathTop_HEXAGON_SHAPE_2();
        } else if (typeBorderDraw == PathShape.PATH_3_1) {
            borderPath = getPathTop_3_1();
        } else if (typeBorderDraw == PathShape.PATH_3_7) {
            borderPath = getPathTop_3_7();
        } else if (typeBorderDraw == PathShape.PATH_3_15) {
            borderPath = getPathTop_3_15();
        } else if (typeBorderDraw == PathShape.PATH_3_18) {
            borderPath = getPathTop_3_18();
        } else if (typeBorderDraw == PathShape.PATH_3_21) {
            borderPath = getPathTop_3_21();
        } else if (typeBorderDraw == PathShape.PATH_3_24) {
            borderPath = getPathTop_3_24();
        } else if (typeBorderDraw == PathShape.PATH_3_27) {
            borderPath = getPathTop_3_27();
        } else if (typeBorderDraw == PathShape.PATH_3_30) {
            borderPath = getPathTop_3_30();
        } else if (typeBorderDraw == PathShape.PATH_3_33) {
            borderPath = getPathTop_3_33();
        } else if (typeBorderDraw == PathShape.PATH_3_36) {
            borderPath = getPathTop_3_36();
        } else if (typeBorderDraw == PathShape.PATH_3_39) {
            borderPath = getPathTop_3_39();
        } else if (typeBorderDraw == PathShape.PATH_3_42) {
            borderPath = getPathTop_3_42();
        } else if (typeBorderDraw == PathShape.PATH_3_48) {
            borderPath = getPathTop_3_48();
        } else if (typeBorderDraw == PathShape.PATH_3_54) {
            borderPath = getPathTop_3_54();
        } else if (typeBorderDraw == PathShape.PATH_3_58) {
            borderPath = getPathTop_3_58();
        } else if (typeBorderDraw == PathShape.PATH_3_61) {
            borderPath = getPathTop_3_61();
        } else if (typeBorderDraw == PathShape.PATH_4_4) {
            borderPath = getPathTop_4_4();
        } else if (typeBorderDraw == PathShape.PATH_4_5) {
            borderPath = getPathTop_4_5();
        } else if (typeBorderDraw == PathShape.PATH_4_20) {
            borderPath = getPathTop_4_20();
        } else if (typeBorderDraw == PathShape.PATH_4_21) {
            borderPath = getPathTop_4_21();
        } else if (typeBorderDraw == PathShape.PATH_4_25) {
            borderPath = getPathTop_4_25();
        } else if (typeBorderDraw == PathShape.PATH_4_29) {
            borderPath = getPathTop_4_29();
        } else if (typeBorderDraw == PathShape.PATH_4_33) {
            borderPath = getPathTop_4_33();
        } else if (typeBorderDraw == PathShape.PATH_4_37) {
            borderPath = getPathTop_4_37();
        } else if (typeBorderDraw == PathShape.PATH_5_1) {
            borderPath = getPathTop_5_1();
        } else if (typeBorderDraw == PathShape.PATH_5_6) {
            borderPath = getPathTop_5_6();
        } else if (typeBorderDraw == PathShape.PATH_5_7) {
            borderPath = getPathTop_5_7();
        } else if (typeBorderDraw == PathShape.PATH_5_8) {
            borderPath = getPathTop_5_8();
        } else if (typeBorderDraw == PathShape.PATH_5_13) {
            borderPath = getPathTop_5_13();
        } else if (typeBorderDraw == PathShape.PATH_5_18) {
            borderPath = getPathTop_5_18();
        } else if (typeBorderDraw == PathShape.PATH_5_23) {
            borderPath = getPathTop_5_23();
        } else if (typeBorderDraw == PathShape.PATH_5_55) {
            borderPath = getPathTop_5_55();
        } else if (typeBorderDraw == PathShape.PATH_5_66) {
            borderPath = getPathTop_5_66();
        } else if (typeBorderDraw == PathShape.PATH_6_1) {
            borderPath = getPathTop_6_1();
        } else if (typeBorderDraw == PathShape.PATH_6_7) {
            borderPath = getPathTop_6_7();
        } else if (typeBorderDraw == PathShape.PATH_6_13) {
            borderPath = getPathTop_6_13();
        } else if (typeBorderDraw == PathShape.PATH_8_1) {
            borderPath = getPathTop_8_1();
        } else if (typeBorderDraw == PathShape.PATH_9_1) {
            borderPath = getPathTop_9_1();
        } else if (typeBorderDraw == PathShape.PATH_9_10) {
            borderPath = getPathTop_9_10();
        } else if (typeBorderDraw == PathShape.PATH_9_29) {
            borderPath = getPathTop_9_29();
        }else if (typeBorderDraw == PathShape.PATH_9_39) {
            borderPath = getPathTop_9_39();
        }
    }

}
