package com.applovin.exoplayer2.i;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.RectF;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import bi.VideoDetailArgs;

import cg.MediaEvent;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.ortiz.touchview.TouchImageView;
import com.otaliastudios.zoom.ZoomSurfaceView;
import com.torvato.admoblibrary.ads.AppOpenManager;

import java.io.IOException;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.VideoDetailActivity;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.borderwp.wallpaper.WallpaperActivity;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.videoservice.livewallpaper_engines;

import s6.CueCache;

import w6.ListenerNotifier;

/**
 * Each interface method casts target to a different type, so only the method that matches the real
 * type of target may be called; the others fail with ClassCastException.
 */
public final class n_2 implements com.applovin.exoplayer2.c.i_2.a_2,
        CueCache.DatabaseOperation, ListenerNotifier.Event, v8.ListenerGroup.Event, yb.LazyValue.AvailabilityHandler,
        Continuation, rf.EventConsumer {

    public final Object target;

    public n_2(Object target) {
        this.target = target;
    }

    @Override
    public void onAvailable(yb.ValueSupplier provider) {
        final cb.AnalyticsProxy adet = (cb.AnalyticsProxy) target;
        adet.getClass();

        a5.CrashLog logger = a5.CrashLog.DEFAULT;
        logger.debug("AnalyticsConnector now available.");

        za.AnalyticsBridge analyticsConnector = (za.AnalyticsBridge) provider.get();
        eb.DirectEventLogger analyticsFAB = new eb.DirectEventLogger(analyticsConnector);

        final cb.AnalyticsConnectorReceiver analyticsConnectorReceiver = new cb.AnalyticsConnectorReceiver();

        // Try the "clx" origin first, then fall back to "crash".
        za.ListenerHandle analyticsConnectorHandle =
                analyticsConnector.registerListener("clx", analyticsConnectorReceiver);

        // A null handle means registration under "clx" was refused, so "crash" is tried next with
        // the same receiver.
        if (analyticsConnectorHandle == null) {
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
            }

            analyticsConnectorHandle =
                    analyticsConnector.registerListener("crash", analyticsConnectorReceiver);

            // This warning is logged only when the fallback origin succeeded.
            if (analyticsConnectorHandle != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
            }
        }

        // The handle is still null only when both origins refused. Returning here leaves adet's
        // dispatcher and logger unset.
        if (analyticsConnectorHandle == null) {
            logger.warn("Could not register Firebase Analytics listener; a listener is already registered.", null);
            return;
        }
        logger.debug("Registered Firebase Analytics listener.");

        final eb.EventDispatcher handler = new eb.EventDispatcher();
        final eb.TimedEventLogger asyncHandler = new eb.TimedEventLogger(analyticsFAB, TimeUnit.MILLISECONDS);

        // Copying the pending handlers and setting all four fields under adet's lock means code
        // that holds the same lock sees either none or all of them.
        synchronized (adet) {
            for (fb.EventHandler pendingHandler : adet.pendingHandlers) {
                handler.addHandler(pendingHandler);
            }

            analyticsConnectorReceiver.eventDispatcher = handler;
            analyticsConnectorReceiver.eventLogger = asyncHandler;
            adet.eventDispatcher = handler;
            adet.eventLogger = asyncHandler;
        }

    }

    @Override
    public void accept(Object o) {
        VideoDetailActivity videoDetailActivity = (VideoDetailActivity) target;
        MediaEvent mediaEvent = (MediaEvent) o;
        VideoDetailArgs videoDetailArgs = VideoDetailActivity.defaultArgs;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(videoDetailActivity, "this$0");

        AppOpenManager.i().b(WallpaperActivity.class);
        AppOpenManager.i().b(VideoDetailActivity.class);

        // Nothing is saved or launched until the image has loaded. A mediaType of 1 also returns,
        // but silently.
        if (!videoDetailActivity.imageLoaded) {
            Toast.makeText(videoDetailActivity, "Please wait for the image to load", Toast.LENGTH_LONG).show();
            return;
        }
        VideoDetailArgs videoDetailArgs1 = videoDetailActivity.args;
        kotlin.jvm.internal.Intrinsics.checkNotNull(videoDetailArgs1);
        if (videoDetailArgs1.mediaType == 1) {
            return;
        }
        View view = videoDetailActivity.touchImageView;
        kotlin.jvm.internal.Intrinsics.checkNotNull(view);
        RectF zoomedRect;
        // Visibility 0 is View.VISIBLE. When touchImageView is hidden, only entries 2 and 5 of the
        // 3x3 matrix are kept (X and Y translation in row-major order), so right and bottom stay
        // 0.
        if (!(view.getVisibility() == 0)) {
            ZoomSurfaceView zoomSurfaceView = videoDetailActivity.zoomSurfaceView;
            kotlin.jvm.internal.Intrinsics.checkNotNull(zoomSurfaceView);
            float[] matrixValues = new float[9];
            zoomSurfaceView.getEngine().d().getValues(matrixValues);
            float translateX = matrixValues[2];
            ZoomSurfaceView zoomSurfaceView1 = videoDetailActivity.zoomSurfaceView;
            kotlin.jvm.internal.Intrinsics.checkNotNull(zoomSurfaceView1);
            float[] matrixValues2 = new float[9];
            zoomSurfaceView1.getEngine().d().getValues(matrixValues2);
            zoomedRect = new RectF(translateX, matrixValues2[5], 0.0f, 0.0f);
        } else {
            TouchImageView touchImageView = videoDetailActivity.touchImageView;
            kotlin.jvm.internal.Intrinsics.checkNotNull(touchImageView);
            zoomedRect = touchImageView.getZoomedRect();
        }
        // Mode 0 is MODE_PRIVATE. Each value below is written with its own editor and its own
        // apply().
        SharedPreferences preferences = videoDetailActivity.getSharedPreferences("LiveWallpaper", 0);
        preferences.edit().putString("Video_Path", videoDetailActivity.videoPath).apply();
        SharedPreferences.Editor edit = preferences.edit();
        VideoDetailArgs videoDetailArgs2 = videoDetailActivity.args;
        kotlin.jvm.internal.Intrinsics.checkNotNull(videoDetailArgs2);
        String mediaType = android.support.v4.media.session.a_2.h(videoDetailArgs2.mediaType).toLowerCase(Locale.ROOT);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(mediaType, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        edit.putString("Media_Type", mediaType).apply();
        preferences.edit().putFloat("left", zoomedRect.left).apply();
        preferences.edit().putFloat("top", zoomedRect.top).apply();
        preferences.edit().putFloat("right", zoomedRect.right).apply();
        preferences.edit().putFloat("bottom", zoomedRect.bottom).apply();
        SharedPreferences.Editor edit2 = preferences.edit();
        float left = zoomedRect.left;
        ZoomSurfaceView zoomSurfaceView2 = videoDetailActivity.zoomSurfaceView;
        kotlin.jvm.internal.Intrinsics.checkNotNull(zoomSurfaceView2);
        // The relative values always divide by the size of zoomSurfaceView, even when the rect
        // came from touchImageView. For example, left 270 on a view 1080 wide gives Rleft 0.25. A
        // zero width or height yields Infinity or NaN, not an exception.
        edit2.putFloat("Rleft", left / zoomSurfaceView2.getWidth()).apply();
        SharedPreferences.Editor edit3 = preferences.edit();
        float top = zoomedRect.top;
        ZoomSurfaceView zoomSurfaceView3 = videoDetailActivity.zoomSurfaceView;
        kotlin.jvm.internal.Intrinsics.checkNotNull(zoomSurfaceView3);
        edit3.putFloat("Rtop", top / zoomSurfaceView3.getHeight()).apply();
        SharedPreferences.Editor edit4 = preferences.edit();
        float right = zoomedRect.right;
        ZoomSurfaceView zoomSurfaceView4 = videoDetailActivity.zoomSurfaceView;
        kotlin.jvm.internal.Intrinsics.checkNotNull(zoomSurfaceView4);
        edit4.putFloat("Rright", right / zoomSurfaceView4.getWidth()).apply();
        SharedPreferences.Editor edit5 = preferences.edit();
        float bottom = zoomedRect.bottom;
        ZoomSurfaceView zoomSurfaceView5 = videoDetailActivity.zoomSurfaceView;
        kotlin.jvm.internal.Intrinsics.checkNotNull(zoomSurfaceView5);
        edit5.putFloat("Rbottom", bottom / zoomSurfaceView5.getHeight()).apply();
        WallpaperManager instance = WallpaperManager.getInstance(videoDetailActivity);
        Context applicationContext = videoDetailActivity.getApplicationContext();
        ComponentName componentName = new ComponentName(applicationContext, livewallpaper_engines.class);
        try {
            // The current wallpaper is cleared before the picker opens. An IOException is only
            // printed, so the picker is still launched.
            instance.clear();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // 1073741824 is 0x40000000, Intent.FLAG_ACTIVITY_NO_HISTORY.
        Intent intent = new Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER").addFlags(1073741824);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(intent, "Intent(WallpaperManager.\u2026FLAG_ACTIVITY_NO_HISTORY)");
        Intent pickerIntent = intent.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT", componentName);
        try {
            // Any exception from the launch, not only a missing picker activity, ends in the
            // toast.
            videoDetailActivity.startActivityForResult(pickerIntent, 102);
        } catch (Exception unused) {
            Toast.makeText(videoDetailActivity, "This device not supported live wallpaper", 0).show();
        }
    }

    @Override
    public Object apply(Object o) {
        CueCache cueCache = (CueCache) target;
        SQLiteDatabase db = (SQLiteDatabase) o;
        i6.PayloadFormat format = CueCache.format;
        // Neither statement has a WHERE clause, so every dropped-event row is removed and every
        // state row gets the current clock time in milliseconds.
        db.compileStatement("DELETE FROM log_event_dropped").execute();
        db.compileStatement(
                        "UPDATE global_log_event_state "
                        + "SET last_metrics_upload_ms="
                        + cueCache.clock.getTime())
                .execute();
        return null;
    }

    @Override
    public void invoke(Object o) {
        // No-op event.
    }

    @Override
    public Object then(Task task) {
        TaskCompletionSource tcs = (TaskCompletionSource) target;
        if (task.isSuccessful()) {
            tcs.trySetResult(task.getResult());
        } else {
            tcs.trySetException(Objects.requireNonNull(task.getException()));
        }
        return null;
    }

    @Override
    public void releaseOutputBuffer(com.applovin.exoplayer2.c.i_2 ceProxy) {
        c_2.a((c_2) target, (k) ceProxy);
    }
}
