/*
 * Binding for the home tab. inflate builds fragment_theme against container without attaching it,
 * and the constructor finds the video view and the three category views by id, so ThemeFragment
 * can wire their clicks and start the video.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;

import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R;

/**
 * Holds the views of the home tab (layout fragment_theme): the preview video and the three
 * categories.
 */
public final class ThemeBinding {

    @NonNull
    public final View root;

    @NonNull
    public final VideoView videoView;

    @NonNull
    public final View liveCategory;

    @NonNull
    public final View wallpaperCategory;

    @NonNull
    public final View parallaxCategory;

    private ThemeBinding(@NonNull View root) {
        this.root = root;
        this.videoView = root.findViewById(R.id.videoView);
        this.liveCategory = root.findViewById(R.id.liveCategory);
        this.wallpaperCategory = root.findViewById(R.id.wallpaperCategory);
        this.parallaxCategory = root.findViewById(R.id.parallaxCategory);
    }

    @NonNull
    public static ThemeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // attachToParent is false because the fragment manager adds a fragment's view to its
        // container. Attaching here as well would give the view a parent twice and throw.
        return new ThemeBinding(inflater.inflate(R.layout.fragment_theme, parent, false));
    }
}
