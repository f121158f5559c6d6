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

/**
 * One object serving several callback interfaces; what target must be depends on which method is
 * called, and kind only affects invoke.
 */
public final class LiveWallpaperSetter implements
        ExecutionGuard.Task, ListenerNotifier.Event, Callbacks.Callback, ValueConsumer {
    public final Object target;
    public final int kind;

    public LiveWallpaperSetter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Here target must be a VideoWallpaperActivity. The method saves the video path and crop to
     * the "LiveWallpaper" prefs, clears the current wallpaper, then opens the system
     * live-wallpaper preview for livewallpaper_engines.
     */
    @Override
    public final void accept(Object obj) {
        VideoWallpaperActivity activity =
                (VideoWallpaperActivity) this.target;
        MediaEvent mediaEvent = (MediaEvent) obj;
        int i = VideoWallpaperActivity.Companion.initFlag;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        int initFlag = VideoWallpaperActivity.initFlag;
        // Any failure while preparing the wallpaper is silently ignored.
        try {
            VideoInfo videoInfo = activity.videoInfo;
            String tempPath;
            if (videoInfo != null) {
                tempPath = videoInfo.path;
            } else {
                tempPath = null;
            }
            kotlin.jvm.internal.Intrinsics.checkNotNull(tempPath);
            if (j_2.m == null) {
                j_2.m = new j_2();
            }
            kotlin.jvm.internal.Intrinsics.checkNotNull(j_2.m);
            String targetPath = String.valueOf(j_2.n(activity, tempPath));
            if (j_2.m == null) {
                j_2.m = new j_2();
            }
            kotlin.jvm.internal.Intrinsics.checkNotNull(j_2.m);
            String.valueOf(j_2.n(activity, tempPath));
            VideoInfo cachedInfo = activity.videoInfo;
            kotlin.jvm.internal.Intrinsics.checkNotNull(cachedInfo != null ? cachedInfo.path : null);
            VideoInfo currentInfo = activity.videoInfo;
            kotlin.jvm.internal.Intrinsics.checkNotNull(currentInfo != null ? currentInfo.path : null);
            AppOpenManager.i().b(WallpaperNewActivity.class);
            AppOpenManager.i().b(VideoWallpaperActivity.class);
            // Translation of the preview matrix gives the top-left corner of the crop.
            float[] values = new float[9];
            activity.binding.wallpaperView.getEngine().getTransformMatrix().getValues(values);
            float f = values[2];
            activity.binding.wallpaperView.getEngine().getTransformMatrix().getValues(values);
            float f2 = values[5];
            // Right and bottom are always 0 here, so "right", "bottom", "Rright" and "Rbottom" are
            // stored as 0.
            RectF rect = new RectF(f, f2, 0.0f, 0.0f);
            SharedPreferences sp = activity.getSharedPreferences(
                    "LiveWallpaper",
                    Context.MODE_PRIVATE);
            // Each value is written with its own editor and apply(), so each write is queued and
            // committed on its own.
            sp.edit().putString("Video_Path", targetPath).apply();
            SharedPreferences.Editor editor = sp.edit();
            String lowerCase = "Video".toLowerCase(Locale.ROOT);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            editor.putString("Media_Type", lowerCase).apply();
            sp.edit().putFloat("left", rect.left).apply();
            sp.edit().putFloat("top", rect.top).apply();
            sp.edit().putFloat("right", rect.right).apply();
            sp.edit().putFloat("bottom", rect.bottom).apply();
            // Same rectangle relative to the preview size.
            sp.edit().putFloat("Rleft", (rect.left / activity.binding.wallpaperView.getWidth())).apply();
            sp.edit().putFloat("Rtop", (rect.top / activity.binding.wallpaperView.getHeight())).apply();
            sp.edit().putFloat("Rright", (rect.right / activity.binding.wallpaperView.getWidth())).apply();
            sp.edit().putFloat("Rbottom", (rect.bottom / activity.binding.wallpaperView.getHeight())).apply();
            WallpaperManager wallpaper = WallpaperManager.getInstance(activity);
            ComponentName component = new ComponentName(activity.getApplicationContext(),
                    livewallpaper_engines.class);
            // A failed clear is only logged; the chooser is still opened.
            try {
                wallpaper.clear();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The preview opens with this component already chosen. The result comes back to the
            // activity's onActivityResult with request code 102.
            Intent intent = new Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER")
                    .addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(intent, "Intent(WallpaperManager.\u2026FLAG_ACTIVITY_NO_HISTORY)");
            intent.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT",
                    component);
            // Starting this intent fails on devices without a live-wallpaper picker. The user then
            // gets a short toast (duration 0) instead of an exception.
            try {
                activity.startActivityForResult(intent, 102);
            } catch (Exception e) {
                Toast.makeText(activity, "This device not supported live wallpaper", 0).show();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Kind 1 passes the holder's current tracks to the listener. Any other kind only dereferences
     * obj, which throws on null.
     */
    @Override
    public final void invoke(Object obj) {
        switch (kind) {
            case 1:
                TrackHolder trackHolder = (TrackHolder) target;
                PlayerEvents.PlayerListener playerListener = (PlayerEvents.PlayerListener) obj;
                int i = TrackUtils.initFlag;
                playerListener.onTracksChanged(trackHolder.selection.tracks);
                return;
            default:
                ((ListenerSet) obj).getClass();
                return;
        }
    }

    /**
     * Here target must be a DatabaseStore; the result of cleanUp is returned to the guard.
     */
    @Override
    public final Object execute() {
        return ((DatabaseStore) this.target).cleanUp();
    }
}
