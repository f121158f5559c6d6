/*
 * Loads the URL passed under the url argument into the fragment's VideoView. It then hands the
 * VideoView a VideoPreparedListener tied to this fragment.
 */
package app.wallpaper.fragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.VideoBinding

/** A page that plays the video of its URL (argument [URL]) in a loop. */
class VideoFragment : Fragment() {
    lateinit var binding: VideoBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = VideoBinding.inflate(inflater, container, false)
        // requireArguments throws if the fragment was created without arguments, and Uri.parse
        // throws on a null string. Callers must therefore always set url.
        binding.videoView.setVideoURI(Uri.parse(requireArguments().getString(URL)))
        binding.videoView.setOnPreparedListener(VideoPreparedListener(this))
        return binding.root
    }

    companion object {
        const val URL = "url"
    }
}
