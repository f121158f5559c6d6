/*
 * Runs once the video player finishes preparing. It sets the media to loop, shows the video view
 * in place of the loading animation and starts playback on the activity's view.
 */
package app.click;

import android.media.MediaPlayer;
import android.view.View;

import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.VideoDetailActivity;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final VideoDetailActivity activity;

    public VideoPreparedListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        // Set here because the prepared player is handed only to this callback; with looping on,
        // playback repeats until stopped elsewhere.
        mediaPlayer.setLooping(true);
        // Swap the loading animation for the video once it is ready
        activity.videoView.setVisibility(View.VISIBLE);
        activity.animation.setVisibility(View.GONE);
        activity.videoView.start();
    }
}
