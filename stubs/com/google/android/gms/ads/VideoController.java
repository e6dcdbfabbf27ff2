// Stand-in for com.google.android.gms.ads.VideoController (the SDK is not served here): only the members the app calls.
package com.google.android.gms.ads;

/** The stand-in's native ads carry no video. */
public final class VideoController {
    /**
     * The callbacks are dropped here, so onVideoEnd never fires, unlike the SDK.
     */
    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    public boolean hasVideoContent() {
        return false;
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
