/*
 * Hides the status and navigation bars again each time insets are dispatched, so bars the system
 * brings back do not stay shown.
 */
package insets

import android.view.View
import android.view.WindowInsets
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/** Keeps the system bars hidden whenever the window's insets change. */
class WindowInsetsListener(private val controller: WindowInsetsControllerCompat) :
    View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        controller.hide(WindowInsetsCompat.Type.systemBars())
        // Passing the insets on keeps the view's default inset handling.
        return view.onApplyWindowInsets(insets)
    }
}
