/*
 * Six edit action constants, with ordinals running from ROTATE_L at 0 to ZOOM_OUT at 5.
 */
package com.CyreZa.shape;

public enum EditAction { 
  ROTATE_L, ROTATE_R, FLIP_V, FLIP_H, ZOOM_IN, ZOOM_OUT
}
