package com.ZaldeVan;

import java.io.Serializable;

/**
 * One frame thumbnail of the frame-gallery kit: where its picture is and which grid style it
 * belongs to.
 */
public class FrameItem implements Serializable {

    private final String thumbPath;
    private final int gridStyle;

    public FrameItem(String thumbPath, int gridStyle) {
        this.thumbPath = thumbPath;
        this.gridStyle = gridStyle;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public int getGridStyle() {
        return gridStyle;
    }
}
