package com.PrilaTra.photo.editor;

/**
 * Where a loaded editor image goes.
 */
public enum EditorTab {
    /**
     * A loaded image goes to exactly one of these three.
     */
    FILTER, BACKGROUND, FRAME
}
