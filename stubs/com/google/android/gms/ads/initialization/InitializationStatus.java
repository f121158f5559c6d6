// Stand-in for the Google Mobile Ads API (not served): only what the app calls; no ad is ever loaded.
package com.google.android.gms.ads.initialization;

/**
 * No methods; the library's version declares getAdapterStatusMap().
 */
public interface InitializationStatus {
}
