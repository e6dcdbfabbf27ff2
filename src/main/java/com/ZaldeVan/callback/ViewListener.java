/*
 * Notified when an item view is attached, updated or detached.
 */
package com.ZaldeVan.callback;

import android.view.View;

public interface ViewListener {

    void onViewAttached(View itemView);

    void onViewUpdated(View itemView);

    void onViewDetached(View itemView);
}
