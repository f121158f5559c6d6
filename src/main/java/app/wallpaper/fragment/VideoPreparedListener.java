package app.wallpaper.fragment;

import android.media.MediaPlayer;

import app.databinding.VideoBinding;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final VideoFragment owner;

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        VideoFragment fragment = this.owner;
        // Looping is set once the player is prepared, so the preview video repeats until stopped.
        mediaPlayer.setLooping(true);
        VideoBinding videoBinding = fragment.binding;
        videoBinding.videoView.start();
    }

    public VideoPreparedListener(VideoFragment videoFragment) {
        this.owner = videoFragment;
    }
}
