package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity

/**
 * The screen the interstitial path was written for. Nothing in this version opens it: the ad code
 * only needs its type.
 */
open class SuccessfulActivity : FullScreenActivity()
