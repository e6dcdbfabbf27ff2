/*
 * Two zoom directions, with ZOOM_OUT declared first so that its ordinal is 0.
 */
package com.CyreZa.shape;

public enum ZoomDirection {
  ZOOM_OUT,
  ZOOM_IN
}
