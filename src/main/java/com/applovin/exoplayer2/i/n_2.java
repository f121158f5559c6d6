/*
 * Wraps a single target object and adapts it to several callback interfaces. Each callback casts
 * the target to the type it needs, so an instance must be invoked only through the interface that
 * matches its target. The callbacks wire an analytics provider into a proxy once it becomes
 * available, reset dropped-event state in a SQLite database, copy a finished task's outcome into a
 * completion source, and hand a released buffer back to its owner.
 */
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

public final class n_2 implements com.applovin.exoplayer2.c.i_2.a_2,
        CueCache.DatabaseOperation, ListenerNotifier.Event, v8.ListenerGroup.Event, yb.LazyValue.AvailabilityHandler,
        Continuation, rf.EventConsumer {

    /**
     * Cast only inside each callback, so a mismatched target fails with ClassCastException when
     * that callback runs, not at construction.
     */
    public final Object target;

    public n_2(Object target) {
        this.target = target;
    }

    @Override
    public void onAvailable(yb.ValueSupplier provider) {
        final cb.AnalyticsProxy adet = (cb.AnalyticsProxy) target;
        // The getClass call throws NullPointerException on a null proxy before any registration is
        // attempted.
        adet.getClass();

        a5.CrashLog logger = a5.CrashLog.DEFAULT;
        logger.debug("AnalyticsConnector now available.");

        za.AnalyticsBridge analyticsConnector = (za.AnalyticsBridge) provider.get();
        eb.DirectEventLogger analyticsFAB = new eb.DirectEventLogger(analyticsConnector);

        final cb.AnalyticsConnectorReceiver analyticsConnectorReceiver = new cb.AnalyticsConnectorReceiver();

        // Try the "clx" origin first, then fall back to "crash".
        za.ListenerHandle analyticsConnectorHandle =
                analyticsConnector.registerListener("clx", analyticsConnectorReceiver);

        // A null handle means registration under that origin did not succeed. The fallback reuses
        // the same receiver, so whichever origin succeeds feeds the same object.
        if (analyticsConnectorHandle == null) {
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
            }

            analyticsConnectorHandle =
                    analyticsConnector.registerListener("crash", analyticsConnectorReceiver);

            if (analyticsConnectorHandle != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
            }
        }

        // If neither origin registered, the proxy keeps its existing dispatcher and logger, and
        // its pending handlers are not moved.
        if (analyticsConnectorHandle == null) {
            logger.warn("Could not register Firebase Analytics listener; a listener is already registered.", null);
            return;
        }
        logger.debug("Registered Firebase Analytics listener.");

        final eb.EventDispatcher handler = new eb.EventDispatcher();
        final eb.TimedEventLogger asyncHandler = new eb.TimedEventLogger(analyticsFAB, TimeUnit.MILLISECONDS);

        // Runs under the proxy's monitor, so other code locking the proxy sees the pending-handler
        // copy and all four assignments as one step. Afterwards the receiver and the proxy share
        // one dispatcher and one logger.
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
    public Object apply(Object o) {
        CueCache cueCache = (CueCache) target;
        SQLiteDatabase db = (SQLiteDatabase) o;
        i6.PayloadFormat format = CueCache.format;
        // Deletes every dropped-event row before stamping the upload time. The time comes from the
        // cache's clock and is concatenated into the SQL as a number.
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
        // An unsuccessful task with no exception, such as a cancelled one, makes requireNonNull
        // throw NullPointerException here. The trySet calls leave an already completed source
        // unchanged.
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
