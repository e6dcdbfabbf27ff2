package com.CyreZa.callback;

/**
 * Hooks for one collage item: add a photo, selection moved, touch alpha and visibility.
 */
public interface ItemController {

    void onApply();
    void onShowToolsAnimation();
    void onFrameAlphaChanged(float alpha);
    void setVisible(boolean flag);

}
