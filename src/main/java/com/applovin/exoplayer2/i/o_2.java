package com.applovin.exoplayer2.i;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import cg.MediaEvent;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.torvato.admoblibrary.ads.AppOpenManager;

import java.util.Objects;

import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.ParallaxDetailActivity;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.borderwp.wallpaper.WallpaperActivity;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.service.MyWallpaperService;

import app.click.SetHomeWallpaperClickListener;
import app.click.SetLockWallpaperClickListener;

import s6.CacheStore;

import w6.PlayerEvents;
import w6.TrackUtils;

/**
 * type selects the behaviour of accept and invoke only. The other methods ignore it and cast
 * target directly.
 */
public final class o_2 implements com.applovin.exoplayer2.c.i_2.a_2,
        t6.Guard.GuardedWork, v8.ListenerGroup.Event, v8.ValueConsumer,
        Continuation, OnSuccessListener, rf.EventConsumer {

    public final int type;
    public final Object target;

    public o_2(Object target,
                                    int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void accept(Object o) {
        // With type 4, target is the exception passed to each listener. Every other type treats
        // target as the activity.
        switch (type) {
            case 4:
                ((a7.ErrorDispatcher.Listener) o).onError((Exception) target);
                break;
            default:
                ParallaxDetailActivity this$0 = (ParallaxDetailActivity) target;
                MediaEvent parallaxViewModel = (MediaEvent) o;
                // When the preview isn't ready, only a toast is shown, but the two AppOpenManager
                // calls after the branch still run.
                if (this$0.previewReady) {
                    WallpaperManager app = WallpaperManager.getInstance(this$0);
                    WallpaperInfo wallpaperInfo = app.getWallpaperInfo();
                    // The background path is stored before branching, so both the parallax and the
                    // dialog paths see it.
                    PreferenceManager.getDefaultSharedPreferences(this$0.getApplicationContext()).edit().putString("background", this$0.item.backgroundPath).apply();
                    if (this$0.isParallax) {
                        if (wallpaperInfo != null) {
                            wallpaperInfo.getServiceName().equals("livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.MyWallpaperService");
                        }
                        AppOpenManager.i().b(WallpaperActivity.class);
                        if (androidx.compose.ui.platform.j_2.m == null) {
                            androidx.compose.ui.platform.j_2.m = new androidx.compose.ui.platform.j_2();
                        }
                        kotlin.jvm.internal.Intrinsics.checkNotNull(androidx.compose.ui.platform.j_2.m);
                        Intent intent = new Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
                        intent.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT", new ComponentName(this$0, MyWallpaperService.class));
                        try {
                            // Request code 112. Only ActivityNotFoundException is caught here, so
                            // other launch errors propagate.
                            this$0.startActivityForResult(intent, 112);
                        } catch (ActivityNotFoundException unused) {
                            Toast.makeText(this$0, "This device not supported live wallpaper", 0).show();
                        }
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this$0);
                        LayoutInflater layoutInflater = LayoutInflater.from(this$0);
                        View dialogView = layoutInflater.inflate(R.layout.dilaog_set_wallpaper, null, false);
                        View setWallpaperView = dialogView.findViewById(R.id.set_wallpaper);
                        View setLockScreenView = dialogView.findViewById(R.id.set_lock_screen);
                        builder.setView(dialogView);
                        AlertDialog dialog = builder.create();
                        // Color 0 is fully transparent, so only the inflated layout is drawn, not
                        // the default dialog window background.
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        dialog.setCancelable(true);
                        dialog.setCanceledOnTouchOutside(true);
                        setWallpaperView.setOnClickListener(new SetHomeWallpaperClickListener(this$0, dialog, app));
                        setLockScreenView.setOnClickListener(new SetLockWallpaperClickListener(this$0,dialog,app));
                        dialog.show();
                    }
                } else {
                    Toast.makeText(this$0, this$0.getString(livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R.string.tt_confirm_download), 0).show();
                }
                AppOpenManager.i().b(WallpaperActivity.class);
                AppOpenManager.i().b(ParallaxDetailActivity.class);
                break;
        }
    }

    @Override
    public void invoke(Object o) {
        // Only type 2 forwards the current state to the listener. Every other type ignores the
        // event.
        switch (type) {
            case 2:
                ((PlayerEvents.PlayerListener) o).onStateChanged(((TrackUtils) target).state);
                break;
            default:
                // No-op event.
                break;
        }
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
    public Object execute() {
        return ((CacheStore) target).load();
    }

    @Override
    public void onSuccess(Object o) {
        df.AppSetIdTracker.onAppSetIdInfo((df.AppSetIdTracker) target, (AppSetIdInfo) o);
    }

    @Override
    public void releaseOutputBuffer(com.applovin.exoplayer2.c.i_2 ceProxy) {
        ((d_2) target).a((k) ceProxy);
    }
}
