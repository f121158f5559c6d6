/*
 * Builds the transparent tab from fragment_transparent and gives its two buttons click listeners
 * that carry this fragment and action 3. When PermissionActivity returns with request code 101 and
 * RESULT_OK, the fragment replays the button that asked: it rebuilds that button's listener from
 * the shared cameraIndex and calls onClick with no view. Both wallpaper entry points end in the
 * same chooser for CameraLiveWallpaper.
 */
package app.wallpaper.fragment

import android.app.Activity
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.click.CameraClickListener
import app.click.ModeClickListener
import app.databinding.DualRelativeLayoutBinding
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.CameraLiveWallpaper
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R

/**
 * The transparent tab: "Transparent" shows the back camera (id "0") as the wallpaper, "Mirror"
 * the front camera (id "1"). The camera id is stored under key_cameraid, where
 * CameraLiveWallpaper reads it.
 */
class TransparentFragment : Fragment() {
    /**
     * Opened on the key_walkaround_settings file in onCreateView. Edits made through an editor
     * take effect only once apply or commit is called.
     */
    lateinit var editor: SharedPreferences.Editor

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        editor = requireContext().getSharedPreferences("key_walkaround_settings", Context.MODE_PRIVATE).edit()
        val root = inflater.inflate(R.layout.fragment_transparent, container, false) as RelativeLayout
        // The !! on both lookups requires fragment_transparent to contain rl_transparent and
        // rl_mirror; a missing id throws here.
        val binding = DualRelativeLayoutBinding(root, root.findViewById(R.id.rl_transparent)!!, root.findViewById(R.id.rl_mirror)!!)
        // Any action other than the listeners' own screens (0, 1, 2) is the fragment's.
        binding.first.setOnClickListener(ModeClickListener(this, 3))
        binding.second.setOnClickListener(CameraClickListener(this, 3))
        return root
    }

    /** Back from PermissionActivity (request 101) with the camera allowed: goes on with the button that asked. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the request code and RESULT_OK must match, so a denial or a back press leaves the
        // tab unchanged. onClick receives null, so the replayed listeners must not use their view
        // argument.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            (if (cameraIndex == 0) ModeClickListener(this, 3) else CameraClickListener(this, 3)).onClick(null)
        }
    }

    /**
     * Both entry points open the same chooser. Which camera appears depends on the stored camera
     * id, not on which entry point ran.
     */
    fun startTransparentWallpaper() = startCameraWallpaper()

    fun startMirrorWallpaper() = startCameraWallpaper()

    /** Opens the system's live-wallpaper chooser on CameraLiveWallpaper, which shows the stored camera. */
    private fun startCameraWallpaper() {
        val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, ComponentName(requireContext(), CameraLiveWallpaper::class.java))
        try {
            // startActivity throws where no activity handles the live-wallpaper chooser intent.
            // The catch turns that into a toast instead of a crash.
            startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(context, "This device not supported live wallpaper", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Kept in the companion object, so the value survives this fragment being recreated while
     * PermissionActivity is in front.
     */
    companion object {
        /** The camera of the button that opened PermissionActivity: 0 transparent, 1 mirror. */
        @JvmField
        var cameraIndex = 0
    }
}
