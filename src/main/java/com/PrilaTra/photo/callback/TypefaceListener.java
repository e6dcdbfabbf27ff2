/*
 * Callback that carries the chosen Typeface object itself.
 */
package com.PrilaTra.photo.callback;

import android.graphics.Typeface;

/**
 * A font chosen.
 */
public interface TypefaceListener {
    void onFontSelected(Typeface typeface);
}
