// Stand-in for the Google Mobile Ads API (not served): only what the app calls; no ad is ever loaded.
package com.google.android.gms.ads;

/** Controls the video of an ad; the stand-in's ads have none. */
public final class VideoController {
    private VideoLifecycleCallbacks videoLifecycleCallbacks;

    public boolean hasVideoContent() {
        // Always false; the library reports whether the ad has video.
        return false;
    }

    public VideoLifecycleCallbacks getVideoLifecycleCallbacks() {
        return videoLifecycleCallbacks;
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        videoLifecycleCallbacks = callbacks;
    }

    public abstract static class VideoLifecycleCallbacks {
    }
}
