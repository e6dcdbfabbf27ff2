/*
 * Two layout modes: PHOTO_COLLAGE has ordinal 0 and PHOTO_FRAME has ordinal 1.
 */
package com.CyreZa.shape;

public enum LayoutMode {
    PHOTO_COLLAGE,
    PHOTO_FRAME
}
