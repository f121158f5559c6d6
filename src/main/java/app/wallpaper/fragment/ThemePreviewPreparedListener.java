/*
 * A prepared callback bound to one ThemeFragment. The fragment registers it on its VideoView, and
 * it reaches the video through the fragment's binding.
 */
package app.wallpaper.fragment;

import android.media.MediaPlayer;

public final class ThemePreviewPreparedListener implements MediaPlayer.OnPreparedListener {
    public final ThemeFragment owner;

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        ThemeFragment fragment = this.owner;
        // Loops the theme preview video. Playback starts only once the player is prepared.
        mediaPlayer.setLooping(true);
        fragment.getBinding().videoView.start();
    }

    /**
     * It keeps the fragment rather than the binding, so the binding is read at prepare time, after
     * onCreateView has set it.
     */
    public ThemePreviewPreparedListener(ThemeFragment themeFragment) {
        this.owner = themeFragment;
    }
}
