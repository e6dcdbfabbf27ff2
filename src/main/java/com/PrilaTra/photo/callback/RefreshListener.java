package com.PrilaTra.photo.callback;

/**
 * Something the host shows changed; the host redraws it.
 */
public interface RefreshListener {
    /**
     * TabColor calls this when its tab changes from shown to GONE.
     */
    void onRefresh();
}
