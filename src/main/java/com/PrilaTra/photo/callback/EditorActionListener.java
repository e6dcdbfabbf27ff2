package com.PrilaTra.photo.callback;

/**
 * The editor's bottom tools: apply, flips, rotation, zoom and opacity steps.
 */
public interface EditorActionListener {
    void onApply();

    void onCancel();

    void onReset();

    void onFlip(int action);

    void onRotate(int action);

    void onBrightnessChanged(int action);

    void onContrastChanged(int action);

    void onSaturationChanged(int action);

    void onOpacityChanged(int action);
}
