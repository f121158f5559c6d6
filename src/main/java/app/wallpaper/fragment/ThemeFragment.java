/*
 * Builds the home tab from ThemeBinding. The three category views get click listeners chosen by
 * action number. The preview video is loaded from the app's raw resource and started by
 * ThemePreviewPreparedListener once the player is ready. When a category's list returns under
 * request code 100000, onActivityResult runs previewCallback, which starts as an EmptyCallback and
 * can be replaced by whoever holds the fragment.
 */
package app.wallpaper.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.click.ActionClickListener;
import app.click.EmptyCallback;
import app.click.SwitchClickListener;
import app.click.ToggleClickListener;
import app.databinding.ThemeBinding;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R;

/**
 * The home tab: a looping preview video and three categories, each opening its list under request
 * code 100000 (live wallpapers, wallpapers, parallax wallpapers).
 */
public final class ThemeFragment extends Fragment {

    /** What runs when a category's list comes back. */
    public interface PreviewCallback {
        void onDone();
    }

    /**
     * Public and mutable so a host can swap in its own action. It is read only when a result
     * arrives, so a replacement made any time before then takes effect.
     */
    public PreviewCallback previewCallback = new EmptyCallback();

    private ThemeBinding binding;

    /**
     * Null until onCreateView runs. ThemePreviewPreparedListener reads it only after the video is
     * prepared, and that needs the view to exist.
     */
    public ThemeBinding getBinding() {
        return binding;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ThemeBinding.inflate(inflater, container);
        // The click listeners' branches for the home tab are their default ones.
        binding.liveCategory.setOnClickListener(new ActionClickListener(this, 3));
        binding.wallpaperCategory.setOnClickListener(new SwitchClickListener(this, 1));
        binding.parallaxCategory.setOnClickListener(new ToggleClickListener(this, 3));
        binding.videoView.setOnPreparedListener(new ThemePreviewPreparedListener(this));
        binding.videoView.setVideoURI(Uri.parse("android.resource://" + requireContext().getPackageName() + "/" + R.raw.preview_theme));
        return binding.root;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes are ignored. The result code is not checked, so a list closed with
        // back still runs the callback.
        if (requestCode == 100000) {
            previewCallback.onDone();
        }
    }
}
