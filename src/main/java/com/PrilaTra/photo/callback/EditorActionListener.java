package com.PrilaTra.photo.callback;

/**
 * The editor's bottom tools: change photo, flips, rotation, zoom, and the tool bar shown or hidden.
 */
public interface EditorActionListener {
    void onApply();

    void onFlipHorizontal();

    void onFlipVertical();

    /**
     * Rotate and zoom calls carry an int action, while the flips and onApply carry none.
     */
    void onRotate360(int action);

    void onRotateRight(int action);

    void onZoomIn(int action);

    void onZoomOut(int action);

    void onRotateLeft(int action);

    void onToolsVisibilityChanged(int visibility);
}
