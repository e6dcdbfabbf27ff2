package com.StickerView;

/**
 * Reports the pinch zoom of a ZoomLayout.
 */
public interface ZoomLayoutListener {

    /** Each pinch step, with the factor of that step. */
    void onScaling(float scaleFactor);

    /** When the gesture ends, with the scale reached. */
    void onScaleFinished(float scale);

    void onTouchDown();

    /** Each pinch step, with the scale of the zoomed view. */
    void onScaleUpdated(float scale);

    void onTouchUp();
}
