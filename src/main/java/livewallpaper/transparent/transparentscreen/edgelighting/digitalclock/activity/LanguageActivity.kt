// Shell: filled in by the language issue.
package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity

class LanguageActivity : FullScreenActivity()
