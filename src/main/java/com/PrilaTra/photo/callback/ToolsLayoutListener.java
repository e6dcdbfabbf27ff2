package com.PrilaTra.photo.callback;

/**
 * The editor's main tool bar: open a tab, save, text, change photo, bar height.
 */
public interface ToolsLayoutListener {
    void showFrameTab();

    void showStickerTab();

    void showLayoutTab();

    void showBorderTab();

    void showFilterTab();

    void showBackgroundTab();

    void showColorTab();

    /**
     * Save, text and change photo act directly. The show methods open tabs.
     */
    void onSaveClick();

    void openTextEditor();

    void onChangePhoto();

    void onToolsHeightChanged(int height);
}
