// Stand-in for the Google Mobile Ads API (not served): only what the app calls; no ad is ever loaded.
package com.google.android.gms.ads;

public class AdError {
    private final String message;
    private final AdError cause;

    /**
     * The code is dropped; the library's AdError keeps it for getCode().
     */
    public AdError(int code, String message, AdError cause) {
        this.message = message;
        this.cause = cause;
    }

    public String getMessage() {
        return message;
    }

    public AdError getCause() {
        return cause;
    }
}
