/*
 * Binding for fragment_video. inflate casts the layout's root to a FrameLayout and finds its
 * VideoView, which gives VideoFragment both.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;

import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R;

/**
 * Holds the views of a page that plays one video.
 */
public final class VideoBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final VideoView videoView;

    /**
     * Public, unlike the other bindings' constructors, so a caller that already holds inflated
     * views can build a binding directly.
     */
    public VideoBinding(@NonNull FrameLayout rootView, @NonNull VideoView videoView) {
        this.root = rootView;
        this.videoView = videoView;
    }

    @NonNull
    public static VideoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        FrameLayout root = (FrameLayout) inflater.inflate(R.layout.fragment_video, parent, attachToParent);
        return new VideoBinding(root, root.findViewById(R.id.videoView));
    }
}
