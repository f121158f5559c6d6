/*
 * Holds one captured object plus a type code, so a single class can act as a time converter, a
 * task completion listener, a cursor function and a listener event. Each callback casts the
 * captured object to the type it expects. The caller must therefore only invoke the callback that
 * matches what was passed to the constructor, or the cast fails with ClassCastException. The type
 * code matters only in invoke, where it picks between two branches.
 */
package com.applovin.exoplayer2.a;

import android.content.ComponentName;
import android.content.Intent;
import android.database.Cursor;
import android.widget.Toast;

import events.MediaEvent;

import com.applovin.exoplayer2.l.p_2;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.torvato.admoblibrary.ads.AppOpenManager;

import messaging.BoundConnection;
import messaging.ServiceBinder;

import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.MainActivity;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.borderwp.digitalclock.Digital_CLock_Wallpaper_Settings;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.borderwp.digitalclock.Digital_Clock_Wallpaper_Service;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.database.DigitalClockDB;

import media.ListenerSet;
import media.MediaUtil;

import player.PlayerEvents;

import clock.wallpaper.Prefs;
import app.wallpaper.AnalyticsHelper;
import model.ClockConfig;
import storage.EventStore;
import codec.Encoding;
import logging.DropEvent;
import extractor.Seeker;
import extractor.StreamInfo;
import reactive.ValueConsumer;
import data.MediaData;

public final class g0_2 implements p_2.a_2, EventStore.Function, ListenerSet.Event, Seeker.TimeConverter, OnCompleteListener, ValueConsumer {
    /**
     * Branch selector for invoke: 0 takes the first branch, and every other value takes the
     * MediaData branch.
     */
    public final int c;
    /**
     * Captured object that each method casts to its own expected type: StreamInfo, BindRequest,
     * EventStore, b_2.a_2 or MediaData.
     */
    public final Object d;

    /**
     * Converts a time in microseconds to a sample index: timeUs * sampleRate / 1000000, passed to
     * MediaUtil.constrainValue with bounds 0 and totalSamples - 1. For example, 2,500,000 us at
     * 44100 Hz gives 110250. Multiplying before dividing keeps sub-second precision.
     */
    @Override
    public final long timeUsToTargetTime(final long timeUs) {
        final StreamInfo streamInfo = (StreamInfo) this.d;
        return MediaUtil.constrainValue(timeUs * streamInfo.sampleRate / 1000000L, 0L, streamInfo.totalSamples - 1L);
    }

    /**
     * The task's outcome is ignored: a failed task still completes the request's taskSource, with
     * a null result.
     */
    @Override
    public final void onComplete(final Task task) {
        final BoundConnection.BindRequest request = (BoundConnection.BindRequest) this.d;
        int flag = ServiceBinder.initFlag;
        request.taskSource.trySetResult(null);
    }

    /**
     * Reads each cursor row as column 0 (an int count) and column 1 (a string), and records that
     * count as dropped with reason MAX_RETRIES_REACHED. An empty cursor records nothing. The
     * return value is null in every case.
     */
    @Override
    public final Object apply(final Object o) {
        final EventStore store = (EventStore) this.d;
        final Cursor cursor = (Cursor) o;
        Encoding encoding = EventStore.defaultEncoding;
        store.getClass();
        while (cursor.moveToNext()) {
            final int count = cursor.getInt(0);
            final String string = cursor.getString(1);
            store.recordDropped(count, DropEvent.Reason.MAX_RETRIES_REACHED, string);
        }
        return null;
    }

    /**
     * Type 0 hands the captured b_2.a_2 and the listener to a_2.m. Any other type passes the
     * captured MediaData to the listener's onMediaData.
     */
    @Override
    public final void invoke(final Object o) {
        switch (this.c) {
            case 0: {
                a_2.m((b_2.a_2)this.d, (b_2)o);
                return;
            }
            default: {
                final MediaData mediaData = (MediaData)this.d;
                ((PlayerEvents.Listener)o).onMediaData(mediaData);
                return;
            }
        }
    }

    /**
     * Takes the target first and the type code second, which is the opposite order from some
     * sibling classes.
     */
    public g0_2(final Object target, final int type) {
        this.c = type;
        this.d = target;
    }
}
