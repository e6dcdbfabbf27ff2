/*
 * Load-result listener that NativeAdManager calls: onLoaded on success, or onError with a message
 * when the load fails.
 */
package com.ads;

public interface AdLoadListener {
	public void onLoaded();
	public void onError(String error);
}
