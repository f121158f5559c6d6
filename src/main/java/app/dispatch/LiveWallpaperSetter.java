/*
 * Holds one target whose type depends on the entry point used. As a guard task the target is a
 * DatabaseStore, and the result of its cleanUp is returned. As a listener event, kind selects
 * between forwarding track changes from a TrackHolder and only null-checking a listener set. A
 * caller must pair kind and target to match the path it triggers, or a cast fails.
 */
package app.dispatch;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.RectF;
import android.widget.Toast;

import androidx.compose.ui.platform.j_2;

import cg.MediaEvent;

import com.torvato.admoblibrary.ads.AppOpenManager;

import java.io.IOException;
import java.util.Locale;

import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.VideoWallpaperActivity;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.WallpaperNewActivity;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.videoservice.livewallpaper_engines;

import rf.ValueConsumer;

import s6.DatabaseStore;

import t6.ExecutionGuard;

import v8.ListenerNotifier;

import w6.PlayerEvents;
import w6.TrackHolder;
import w6.TrackUtils;

import x6.ListenerSet;

import xh.VideoInfo;

import z6.Callbacks;

public final class LiveWallpaperSetter implements
        ExecutionGuard.Task, ListenerNotifier.Event, Callbacks.Callback, ValueConsumer {
    public final Object target;
    public final int kind;

    public LiveWallpaperSetter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 1 casts the target to TrackHolder and the argument to PlayerListener. Every other kind
     * ignores the target.
     */
    @Override
    public final void invoke(Object obj) {
        switch (kind) {
            case 1:
                TrackHolder trackHolder = (TrackHolder) target;
                PlayerEvents.PlayerListener playerListener = (PlayerEvents.PlayerListener) obj;
                int i = TrackUtils.initFlag;
                // Passes the track list from the holder's current selection, read at invoke time
                // rather than when the event was built.
                playerListener.onTracksChanged(trackHolder.selection.tracks);
                return;
            default:
                ((ListenerSet) obj).getClass();
                return;
        }
    }

    @Override
    public final Object execute() {
        // Whatever the store's cleanUp returns is handed back unchanged as the task result.
        return ((DatabaseStore) this.target).cleanUp();
    }
}
