// Stand-in for com.google.android.gms.ads.VideoOptions (the SDK is not served here): only the members the app calls.
package com.google.android.gms.ads;

public final class VideoOptions {
    private VideoOptions() {
    }

    public static final class Builder {
        /**
         * This stub ignores the value, but the SDK records it.
         */
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
