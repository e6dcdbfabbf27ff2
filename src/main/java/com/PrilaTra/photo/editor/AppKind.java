package com.PrilaTra.photo.editor;

/**
 * The editor mode, passed to PhotoEditorActivity as a Serializable extra.
 */
public enum AppKind {
    /**
     * ToolsMasterBottom picks the buttons by these values. A new mode would show only filter,
     * sticker, text and save.
     */
    PHOTO_EDITOR, PHOTO_COLLAGE, PHOTO_FRAME
}
