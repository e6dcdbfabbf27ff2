/*
 * Two rotation directions, separate from EditAction's same-named ROTATE_L and ROTATE_R constants.
 */
package com.CyreZa.shape;

public enum RotateDirection {
    ROTATE_L, ROTATE_R
    
}
