// Shell: filled in by the digital clock issue. The real Digital_Clock_Fonts.java and
// Digital_Clock_Date_Formate.java are not in the build yet; delete this file when they come in.
package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.borderwp.digitalclock

import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.FullScreenActivity

open class Digital_Clock_Fonts : FullScreenActivity()

open class Digital_Clock_Date_Formate : FullScreenActivity()
