package com.CyreZa;

import com.CyreZa.callback.CollageCallback;
import com.CyreZa.shape.LayoutMode;

/**
 * State shared by the collage views. ManagerCollage sets both before it inflates the cells.
 */
public class CollageConfig {

    /**
     * These are static, so every collage view shares one mode and one callback.
     */
    public static LayoutMode layoutMode;
    public static CollageCallback callback;
}
