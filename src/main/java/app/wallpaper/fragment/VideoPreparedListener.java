/*
 * Once the media player is prepared, turns on looping and starts the owning fragment's video view;
 * playback cannot start before preparation ends, so it waits for this callback.
 */
package app.wallpaper.fragment;

import android.media.MediaPlayer;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final VideoFragment owner;

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        VideoFragment fragment = this.owner;
        mediaPlayer.setLooping(true);
        fragment.binding.videoView.start();
    }

    public VideoPreparedListener(VideoFragment videoFragment) {
        this.owner = videoFragment;
    }
}
