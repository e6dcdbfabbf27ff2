/*
 * Three touch states: NONE is ordinal 0, followed by DRAG and then ZOOM.
 */
package com.CyreZa.shape;

public enum TouchMode {
  NONE, DRAG, ZOOM
}
