/*
 * Produces clip paths in cell coordinates, chosen by method name or, for createShape, by parameter
 * list. The oval, rounded-rectangle and heart overloads only draw. Every method that takes a
 * container goes through polygon, which scales fractional corners by w and h and also replaces the
 * container's image view's hit-test corners. So calling one of those for a cell changes where
 * ImageViewCollage accepts touches. Each call builds a new Path and new points; nothing is cached.
 */
package com.CyreZa.layout;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import com.CyreZa.customview.CollageItemContainer;

/**
 * Builds each cell's clip path in the cell's own coordinates, (0,0) to (w,h). Polygon shapes also
 * give their corners to the cell's image view for its hit-test.
 * <p>
 * Templates 13 to 15 (six cells) follow ViewBorder's getPathTop_6_1, 6_7 and 6_13: template 13
 * cuts a 12x12 grid by the lines x+y=6, 12, 18 and two short cross lines; 14 and 15 cut a 4x4 grid
 * into two staircases and four unit cells. The unit cells and PATH_RECT are the whole cell. No
 * layout assigns the other PATH_ and HEXAGON_ masks; they outline the whole cell as well.
 */
public class PathFactory {

    // CIRCLE: the oval filling the cell
    public static Path createShape(float w, float h, Path.Direction direction) {
        // Oval touching all four edges; direction sets the winding of the contour.
        Path path = new Path();
        path.addOval(new RectF(0, 0, w, h), direction);
        return path;
    }

    // RECT: the cell rounded by the corner radius
    public static Path createShape(float w, float h, int corner, Path.Direction direction) {
        // corner is used as both the x and y radius in pixels: 20 on a 200 x 100 cell rounds each
        // corner by 20 px, and 0 gives a plain rectangle.
        Path path = new Path();
        path.addRoundRect(new RectF(0, 0, w, h), corner, corner, direction);
        return path;
    }

    // HEART: two lobes at the top, the point at the bottom middle
    public static Path createShape(float w, float h) {
        // On a 100 x 100 cell it starts at (50, 25), curves out to (0, 25), down to the point at
        // (50, 100), up to (100, 25) and back to (50, 25).
        Path path = new Path();
        path.moveTo(w / 2, h / 4);
        path.cubicTo(w / 2, 0, 0, 0, 0, h / 4);
        path.cubicTo(0, h / 2, w / 2, h * 3 / 4, w / 2, h);
        path.cubicTo(w / 2, h * 3 / 4, w, h / 2, w, h / 4);
        path.cubicTo(w, 0, w / 2, 0, w / 2, h / 4);
        path.close();
        return path;
    }

    // PATH_RECT: the whole cell
    public static Path createShape(float w, float h, CollageItemContainer container) {
        // The four corners run clockwise from the top left; on a 200 x 150 cell they are (0,0),
        // (200,0), (200,150), (0,150).
        return polygon(w, h, container, 0, 0, 1, 0, 1, 1, 0, 1);
    }

    /**
     * Closed polygon through the given corners, each an (x, y) pair of fractions of the cell.
     */
    private static Path polygon(float w, float h, CollageItemContainer container, float... corners) {
        // Each pair of values makes one point, so six values give a triangle; integer division
        // drops an unpaired last value.
        PointF[] points = new PointF[corners.length / 2];
        Path path = new Path();
        for (int i = 0; i < points.length; i++) {
            // Fractions are scaled separately on each axis: (2/8, 0) on an 800 x 500 cell becomes
            // (200, 0).
            points[i] = new PointF(corners[2 * i] * w, corners[2 * i + 1] * h);
            if (i == 0) {
                path.moveTo(points[i].x, points[i].y);
            } else {
                path.lineTo(points[i].x, points[i].y);
            }
        }
        // close() joins the last corner back to the first, so callers list each corner once.
        path.close();
        // The same points drive the cell's touch test, so the clip and the area that accepts
        // touches match. The container must already hold its image view.
        container.getImageViewCollage().setListPointOfPath(points);
        return path;
    }

    /**
     * Same as createShape with the container: the full-cell rectangle, and the image view's
     * hit-test corners become the four cell corners.
     */
    public static Path createHexagonShape2(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    /**
     * Each createPath2_n method returns the full-cell rectangle; only w and h affect the result.
     */
    public static Path createPath2_1(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath2_2(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath2_3(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath2_4(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath2_5(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath2_6(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath2_7(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath2_8(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath2_9(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath2_10(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath2_11(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath2_12(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    /**
     * Every createPath3_n from 3_1 to 3_63 delegates the same way, so in these templates a cell's
     * shape comes only from its own size, placement and any clipping done elsewhere.
     */
    public static Path createPath3_1(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath3_2(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath3_3(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath3_4(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath3_5(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath3_6(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath3_7(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath3_8(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath3_9(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath3_10(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath3_11(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath3_12(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath3_13(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath3_14(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath3_15(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath3_16(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath3_17(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath3_18(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath3_19(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath3_20(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath3_21(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath3_22(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath3_23(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath3_24(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath3_25(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath3_26(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath3_27(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath3_28(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath3_29(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath3_30(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath3_31(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath3_32(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath3_33(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath3_34(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath3_35(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath3_36(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath3_37(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath3_38(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath3_39(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath3_40(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath3_41(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath3_42(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath3_43(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath3_44(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath3_45(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath3_46(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath3_47(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath3_48(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath3_49(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath3_50(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath3_51(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath3_52(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath3_53(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath3_54(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath3_55(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath3_56(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath3_57(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath3_58(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath3_59(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath3_60(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath3_61(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath3_62(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath3_63(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    /**
     * All createPath4_n methods give the full-cell rectangle as well, resetting the touch corners
     * to the cell's four corners.
     */
    public static Path createPath4_1(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath4_2(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath4_3(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath4_4(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath4_5(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath4_6(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath4_7(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath4_8(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath4_9(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath4_11(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath4_14(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath4_16(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath4_17(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath4_18(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath4_19(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath4_20(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath4_21(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath4_22(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath4_23(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath4_24(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath4_25(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath4_26(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath4_27(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath4_28(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath4_29(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath4_30(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath4_31(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath4_32(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath4_33(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath4_34(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath4_35(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath4_36(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath4_37(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath4_38(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath4_39(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath4_40(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    /**
     * The createPath5_n methods, including 5_55 and 5_66, also return the full-cell rectangle.
     */
    public static Path createPath5_1(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath5_2(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath5_3(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath5_4(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath5_5(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath5_6(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath5_8(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath5_9(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath5_10(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath5_11(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath5_13(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath5_14(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath5_15(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath5_16(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath5_17(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath5_18(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath5_19(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath5_20(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath5_21(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath5_22(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath5_23(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath5_55(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath5_66(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    /**
     * Triangle over the top-left half, cut by the diagonal from the top right to the bottom left;
     * on 300 x 300 its corners are (0,0), (300,0), (0,300).
     */
    public static Path createPath6_1(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 0,0, 1,0, 0,1);
    }

    /**
     * On an 800 x 500 cell the corners are (200,0), (800,0), (300,500), (0,200): the left edge is
     * slanted and the top-left corner is cut.
     */
    public static Path createPath6_2(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 2/8f,0, 1,0, 3/8f,1, 0,2/5f);
    }

    /**
     * On a 700 x 1000 cell the corners are (700,0), (700,600), (300,1000), (0,700), leaving the
     * top-left and bottom-right areas outside.
     */
    public static Path createPath6_3(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 1,0, 1,6/10f, 3/7f,1, 0,7/10f);
    }

    /**
     * The other half of createPath6_1's square. On the same size the two triangles share the
     * diagonal and together cover the cell.
     */
    public static Path createPath6_4(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 1,0, 1,1, 0,1);
    }

    /**
     * On an 800 x 500 cell the corners are (500,0), (800,300), (600,500), (0,500), leaving the top
     * left and the bottom-right corner outside.
     */
    public static Path createPath6_5(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 5/8f,0, 1,3/5f, 6/8f,1, 0,1);
    }

    /**
     * On a 700 x 1000 cell the corners are (0,400), (400,0), (700,300), (0,1000), running down to
     * the bottom-left corner.
     */
    public static Path createPath6_6(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 0,4/10f, 4/7f,0, 1,3/10f, 0,1);
    }

    /**
     * A three-step staircase in thirds keeping the lower-left part; on 300 x 300 it runs (0,0),
     * (100,0), (100,100), (200,100), (200,200), (300,200), (300,300), (0,300).
     */
    public static Path createPath6_7(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 0,0, 1/3f,0, 1/3f,1/3f, 2/3f,1/3f, 2/3f,2/3f, 1,2/3f, 1,1, 0,1);
    }

    /**
     * The cell minus a lower-left staircase; on 300 x 300 it runs (0,0), (300,0), (300,300),
     * (200,300), (200,200), (100,200), (100,100), (0,100).
     */
    public static Path createPath6_8(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 0,0, 1,0, 1,1, 2/3f,1, 2/3f,2/3f, 1/3f,2/3f, 1/3f,1/3f, 0,1/3f);
    }

    /**
     * The cell minus a lower-right staircase; on 300 x 300 the cut runs from (300,100) through
     * (200,100), (200,200) and (100,200) to (100,300).
     */
    public static Path createPath6_13(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 0,0, 1,0, 1,1/3f, 2/3f,1/3f, 2/3f,2/3f, 1/3f,2/3f, 1/3f,1, 0,1);
    }

    /**
     * The cell minus an upper-left staircase; on 300 x 300 the edge steps from (0,200) through
     * (100,200), (100,100) and (200,100) up to (200,0).
     */
    public static Path createPath6_14(float w, float h, CollageItemContainer container) {
        return polygon(w, h, container, 1,0, 1,1, 0,1, 0,2/3f, 1/3f,2/3f, 1/3f,1/3f, 2/3f,1/3f, 2/3f,0);
    }

    /**
     * The full-cell rectangle, the same as createHexagonShape2.
     */
    public static Path createHexagonShape7(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    /**
     * Each createPath8_n method returns the full-cell rectangle and resets the touch corners to
     * the cell's four corners.
     */
    public static Path createPath8_1(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath8_2(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath8_3(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath8_4(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath8_5(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath8_6(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath8_7(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath8_8(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    /**
     * The createPath9_n methods also return the full-cell rectangle.
     */
    public static Path createPath9_1(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath9_2(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath9_3(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath9_4(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath9_5(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath9_6(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath9_7(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath9_8(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath9_9(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath9_11(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath9_22(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    /**
     * On a 200 x 150 cell this gives the rectangle (0,0) to (200,150) and the four matching touch
     * corners, like every other full-cell method here.
     */
    public static Path createPath9_24(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath9_26(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath9_28(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath9_29(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath9_34(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    public static Path createPath9_38(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }

    /**
     * Also the full-cell rectangle: a new Path and four new corner points on every call.
     */
    public static Path createPath9_39(float w, float h, CollageItemContainer container) {
        return createShape(w, h, container);
    }
}
