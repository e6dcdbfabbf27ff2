/*
 * Callback pair for a finished ad load: success, or failure with a message.
 */
package com.ads;

public interface AdLoadCallback {
	public void onLoaded();
	public void onError(String error);
}
