/*
 * Receives the outcome of a native ad load: success, or the error message.
 */
package com.ixdatro;

public interface AdLoadListener {
    void onAdLoaded();
    void onAdError(String errorDetail);
}
