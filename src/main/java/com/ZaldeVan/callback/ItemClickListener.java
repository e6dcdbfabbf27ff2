/*
 * Reports a click on a list item with its position, view and data object.
 */
package com.ZaldeVan.callback;

import android.view.View;

public interface ItemClickListener {

    void onItemClick(int position, View itemView, Object item);
}
