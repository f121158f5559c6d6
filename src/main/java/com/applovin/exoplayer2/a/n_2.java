/*
 * Two captured objects serve several roles. As an EventStore function, it tests whether any event
 * exists for a context. As a SyncGuard section, it records a batch of events. As a task
 * continuation, it retries starting a service. As a consent listener, it lets the splash screen
 * proceed. As a listener event, it forwards to a_2.g0. Each method casts c and d to its own types,
 * so only the role matching the constructor arguments may be used.
 */
package com.applovin.exoplayer2.a;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.l.p_2;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import messaging.ServiceStarter;

import transport.EventContext;

import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.SplashActivity;

import app.dispatch.Dispatcher;
import storage.EventStore;
import codec.Encoding;
import sync.SyncGuard;
import consent.ConsentError;
import consentmanager.GoogleMobileAdsConsentManager;
import runtime.Checks;
import continuations.TaskContinuation;

public final class n_2 implements p_2.a_2, SyncGuard.Section, EventStore.Function, Continuation, GoogleMobileAdsConsentManager.ConsentListener {
    public final Object c;
    public final Object d;

    /**
     * Returns a Boolean. If no context id is found for the context, it returns false without
     * querying. Otherwise it returns true only if at least one events row has that context_id;
     * LIMIT 1 stops the query at the first match.
     */
    @Override
    public final Object apply(final Object o) {
        final EventStore store = (EventStore)this.c;
        final EventContext context = (EventContext)this.d;
        final SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) o;
        Encoding encoding = EventStore.defaultEncoding;
        store.getClass();
        final Long contextId = EventStore.findContextId(sqLiteDatabase, context);
        Boolean moveToNext;
        if (contextId == null) {
            moveToNext = false;
        }
        else {
            // The query goes through store.getDatabase() rather than the SQLiteDatabase argument,
            // which is used only for the id lookup.
            final Cursor rawQuery = store.getDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[] { contextId.toString() });
            try {
                moveToNext = rawQuery.moveToNext();
            }
            finally {
                rawQuery.close();
            }
        }
        return moveToNext;
    }

    /**
     * Records the captured Iterable of events through the dispatcher's store, inside a SyncGuard
     * section, and returns null.
     */
    @Override
    public final Object execute() {
        final Dispatcher dispatcher = (Dispatcher)this.c;
        final Iterable iterable = (Iterable)this.d;
        dispatcher.eventStore.recordEvents(iterable);
        return null;
    }

    /**
     * On Android O and later, a task result of 402 triggers a second start through
     * ServiceStarter.startService. That continuation runs inline on the completing thread, via
     * Runnable::run, with TaskContinuation(4). Any other result, or an older platform, returns the
     * original task unchanged. getResult throws if the task failed.
     */
    @Override
    public final Object then(final Task task) {
        final Context context = (Context)this.c;
        final Intent intent = (Intent)this.d;
        final Object lock = ServiceStarter.lock;
        if (PlatformVersion.isAtLeastO() && (int)task.getResult() == 402) {
            return ServiceStarter.startService(context, intent).continueWith(Runnable::run, new TaskContinuation(4));
        }
        return task;
    }

    /**
     * The two checks are independent. An error lets the splash proceed, and so does being allowed
     * to request ads, so both together call proceed() twice.
     */
    public final void a(final ConsentError error) {
        final GoogleMobileAdsConsentManager consentManager = (GoogleMobileAdsConsentManager)this.c;
        final SplashActivity splashActivity = (SplashActivity)this.d;
        final int flag = SplashActivity.initFlag;
        Checks.checkParam(consentManager, "$googleMobileAdsConsentManager");
        Checks.checkParam(splashActivity, "this$0");
        if (error != null) {
            splashActivity.proceed();
        }
        if (consentManager.consentInformation.canRequestAds()) {
            splashActivity.proceed();
        }
    }

    @Override
    public final void invoke(final Object o) {
        a_2.g0((b_2.a_2)this.c, (ak)this.d, (b_2)o);
    }

    public n_2(final Object target, final Object extra) {
        this.c = target;
        this.d = extra;
    }
}
