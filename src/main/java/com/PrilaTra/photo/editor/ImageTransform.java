package com.PrilaTra.photo.editor;

/**
 * A transform applied to the editor photo.
 */
public enum ImageTransform {
    /**
     * Each value is one step applied to the photo: a rotation or a flip about one axis.
     */
    ROTATE, FLIP_H, FLIP_V
}
