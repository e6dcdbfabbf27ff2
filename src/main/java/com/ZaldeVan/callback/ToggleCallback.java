package com.ZaldeVan.callback;

/**
 * Notices for a selection made through a task, and for expanding or collapsing.
 */
public interface ToggleCallback {

    void onSelected(BatchTask task);

    void onToggled(boolean isExpand);
}
