/*
 * Lets an icon be dragged by a finger along a single axis. The view listens to its own touches: a
 * press stores the touch point, and each move shifts the view by the finger's offset from that
 * point along the allowed axis. The axis comes from the typeMove XML attribute and is compared
 * with two integer resources; if it matches neither, the view never moves.
 */
package com.CyreZa.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PointF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.ZaldeVan.cache.Logger;
import com.PrilaTra.photo.frame.art.photocollage.R;

/**
 * hỗ trợ di chuyển icon chỉ theo 1 chiều (dọc hoặc ngang)
 */
public class IconMoveImageView extends ImageView implements View.OnTouchListener {

    private final String logTag = "IconMove";
    /**
     * Chỉ cho phép di chuyển theo chiều dọc (có thể chuyển lên xuống)
     */
    private int typeMoveUpDown;
    /**
     * Chỉ cho phép di chuyển theo chiều ngang (có thể chuyển phải trái)
     */
    private int typeMoveLeftRight;
    /**
     * It stays -1 until initAttributes runs; when the attribute is absent it takes the up-down
     * resource value.
     */
    private int typeMove = -1;
    private int touchState = 0;
    private PointF touchStartPoint = new PointF();
    private PointF tempPoint = new PointF();
    private static final int STATE_IDLE = 0;
    private static final int STATE_DRAGGING = 1;

    public IconMoveImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public IconMoveImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    public IconMoveImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttributes(context, attrs);
    }

    /**
     * The two resource constants are read first so the up-down value can serve as the attribute
     * default. The TypedArray is recycled in finally, even if reading fails.
     */
    private void initAttributes(Context context, @Nullable AttributeSet attrs){
        typeMoveUpDown = context.getResources().getInteger(R.integer.TYPE_ICON_MOVE_UP_DOWN);
        typeMoveLeftRight = context.getResources().getInteger(R.integer.TYPE_ICON_MOVE_LEFT_RIGHT);
        Logger.e(logTag,"TYPE_ICON_MOVE_UP_DOWN = "+typeMoveUpDown);
        Logger.e(logTag,"TYPE_ICON_MOVE_LEFT_RIGHT = "+typeMoveLeftRight);
        setOnTouchListener(this);
        TypedArray ta = null;
        try{
            ta = context.obtainStyledAttributes(attrs, R.styleable.IconMoveImageView);
            typeMove = ta.getInteger(R.styleable.IconMoveImageView_typeMove,typeMoveUpDown);
            Logger.e(logTag,"typeMove = "+typeMove);
        }finally {
            if (ta != null)
                ta.recycle();
        }
    }

    /**
     * Event coordinates are relative to this view, which follows the finger, so the offset from
     * touchStartPoint is the fresh movement since the last shift. A press at y=20 followed by an
     * event at y=25 moves the view 5 px, after which the finger again sits near y=20 in view
     * coordinates. Every event is consumed.
     */
    @Override
    public boolean onTouch(View v, MotionEvent motionEvent) {
        switch (motionEvent.getAction() & 0xff){
            case MotionEvent.ACTION_DOWN:{
                touchStartPoint.set(motionEvent.getX(),motionEvent.getY());
                touchState = STATE_DRAGGING;
                break;
            }

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:{
                touchState = STATE_IDLE;
                break;
            }

            case MotionEvent.ACTION_MOVE:{
                if (touchState == STATE_DRAGGING){
                    float dx = motionEvent.getX() - touchStartPoint.x;
                    float dy = motionEvent.getY() - touchStartPoint.y;

                    if (typeMove == typeMoveLeftRight)
                        v.setX(v.getX() +dx);

                    if (typeMove == typeMoveUpDown)
                        v.setY(v.getY() + dy);
                }
                break;
            }

        }

        return true;
    }

    public int getTypeMove() {
        return typeMove;
    }

    public void setTypeMove(int typeMove) {
        this.typeMove = typeMove;
    }
}
