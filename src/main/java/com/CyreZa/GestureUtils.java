/*
 * Measures the first two pointers of a MotionEvent: their distance, their midpoint and the angle
 * of the line between them. Callers need at least two pointers down. ImageViewCollage uses the
 * ratio of two spacings as a scale and the difference of two angles as a rotation.
 */
package com.CyreZa;

import android.graphics.PointF;
import android.view.MotionEvent;

/**
 * Two-finger helpers for the collage views' pinch and rotate gestures.
 */
public class GestureUtils {

    public static float getSpacing(MotionEvent event) {
        double x = event.getX(0) - event.getX(1);
        double y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    public static void getMidPoint(PointF point, MotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2, y / 2);
    }

    public static float getAngle(MotionEvent event) {
        double dx = event.getX(0) - event.getX(1);
        double dy = event.getY(0) - event.getY(1);
        // The angle runs from -180 to 180 degrees; pointer 0 directly right of pointer 1 gives 0.
        double radians = Math.atan2(dy, dx);
        return (float) Math.toDegrees(radians);
    }
}
