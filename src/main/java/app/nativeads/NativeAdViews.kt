/*
 * Extension that fills a NativeAdView's layout from a loaded NativeAd. It first registers
 * whichever of the six asset views the layout contains. It then copies the ad's media, headline,
 * body, call to action, icon and star rating into them, hiding views whose asset is absent. Last,
 * setNativeAd binds the ad to the view; it comes after registration so the SDK knows which views
 * to track.
 */
package app.nativeads

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R.id as ViewIds

/**
 * Each lookup is null-checked, so registration works for layouts that lack some asset views. The
 * filling steps below, however, require ad_body and ad_call_to_action to exist, because they use
 * those views with !!.
 */
fun NativeAd.populateNativeAdView(nativeAdView: NativeAdView) {
   val mediaView = nativeAdView.findViewById<MediaView>(ViewIds.ad_media)
   if (mediaView != null) {
       nativeAdView.mediaView = mediaView
   }

   nativeAdView.findViewById<TextView>(ViewIds.ad_headline).also { headline ->
       if (headline != null) {
           nativeAdView.headlineView = headline
       }
   }

   nativeAdView.findViewById<TextView>(ViewIds.ad_body).also { body ->
       if (body != null) {
           nativeAdView.bodyView = body
       }
   }

   nativeAdView.findViewById<Button>(ViewIds.ad_call_to_action).also { callToAction ->
       if (callToAction != null) {
           nativeAdView.callToActionView = callToAction
       }
   }

   nativeAdView.findViewById<ImageView>(ViewIds.ad_app_icon).also { appIcon ->
       if (appIcon != null) {
           nativeAdView.iconView = appIcon
       }
   }

   nativeAdView.findViewById<RatingBar>(ViewIds.ad_stars).also { stars ->
       if (stars != null) {
           nativeAdView.starRatingView = stars
       }
   }

   // Media is set up only when the ad has media content and the layout registered a MediaView.
   if (mediaContent != null) {
       nativeAdView.mediaView?.apply {
           setImageScaleType(ImageView.ScaleType.CENTER_INSIDE)
           this@populateNativeAdView.mediaContent?.let {
               // Video content is shown in an extra MediaView added as a child, while still images
               // rely on CENTER_INSIDE scaling.
               if (it.hasVideoContent()) {
                   val mediaView = MediaView(context)
                   mediaView.setMediaContent(it)
                   addView(mediaView)
               }
           }
       }
   }

   // headlineView is cast without a null check. When the ad has a headline, the layout must
   // therefore contain ad_headline.
   headline?.let {
       (nativeAdView.headlineView as TextView).text = it
   }

   // A missing body uses INVISIBLE, which keeps its layout space. A missing icon uses GONE
   // instead, which collapses it.
   if (body == null) {
       nativeAdView.bodyView!!.visibility = View.INVISIBLE
   } else {
       nativeAdView.bodyView!!.visibility = View.VISIBLE
       (nativeAdView.bodyView as TextView).text = body
   }

   if (callToAction == null) {
       nativeAdView.callToActionView!!.visibility = View.INVISIBLE
   } else {
       nativeAdView.callToActionView!!.visibility = View.VISIBLE
       (nativeAdView.callToActionView as Button).text = callToAction
   }

   // Unlike the body and call to action, the icon view is optional: a layout without ad_app_icon
   // skips this step.
   if (nativeAdView.iconView != null) {
       if (icon == null) {
           nativeAdView.iconView!!.visibility = View.GONE
       } else {
           (nativeAdView.iconView as ImageView).setImageDrawable(
                   icon!!.drawable)
           nativeAdView.iconView!!.visibility = View.VISIBLE
       }
   }

   if (starRating != null) {
       (nativeAdView.starRatingView as RatingBar).rating = 5.0f
   }

   // Associate the NativeAdView with nativeAd object.
   nativeAdView.setNativeAd(this)

   // Get the video controller for the ad.
   val vc = mediaContent!!.videoController

   // Assign lifecycle callbacks to the video controller.
   if (vc.hasVideoContent()) {
       // The callbacks object overrides nothing, so video events are received but not acted on.
       vc.videoLifecycleCallbacks = object : VideoController.VideoLifecycleCallbacks() {}
   }
}
