/*
 * An image view that clears its bitmap on construction and records its own laid-out width and
 * height once, from the first global layout pass. Until that pass runs, both size fields read 0;
 * the setters let callers overwrite them directly.
 */
package com.PrilaTra.photo.CustomViewAndroid;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;

import com.ZaldeVan.cache.AndroidUtils;
import com.ZaldeVan.cache.Logger;

public class FrameView extends AppCompatImageView {

    /**
     * Public and settable, so any code can change this value after the layout listener has stored
     * it.
     */
    public int widthFrameView;
    public int heightFrameView;

    public FrameView(Context context) {
        super(context);
        initLayoutListener();
    }

    public FrameView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayoutListener();
    }

    public FrameView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayoutListener();
    }

    private void initLayoutListener() {
        // Every constructor starts with no bitmap, whatever the attributes might have set.
        setImageBitmap(null);
        this.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // getWidth and getHeight are read inside the layout callback because before layout
                // they return 0.
                FrameView.this.widthFrameView = getWidth();
                FrameView.this.heightFrameView = getHeight();
                Logger.e("FrameView", "widthFrameView = " + FrameView.this.widthFrameView);
                Logger.e("FrameView", "heightFrameView = " + FrameView.this.heightFrameView);
                // Hands this listener to AndroidUtils.removeGlobalLayoutListener after the first
                // capture, so later layout passes do not overwrite the stored size.
                AndroidUtils.removeGlobalLayoutListener(FrameView.this, this);

            }
        });
    }

    public int getWidthFrameView() {
        return widthFrameView;
    }

    public void setWidthFrameView(int widthFrameView) {
        this.widthFrameView = widthFrameView;
    }

    public int getHeightFrameView() {
        return heightFrameView;
    }

    public void setHeightFrameView(int heightFrameView) {
        this.heightFrameView = heightFrameView;
    }
}
