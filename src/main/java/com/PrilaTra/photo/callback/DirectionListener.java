package com.PrilaTra.photo.callback;

/**
 * Four directed actions of the editor.
 */
public interface DirectionListener {
    void onMoveLeft();

    void onMoveRight();

    void onMoveUp();

    void onMoveDown();
}
