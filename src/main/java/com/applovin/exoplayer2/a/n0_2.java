/*
 * Two captured objects, c and d, are reinterpreted per callback. As a task listener, it handles
 * the result of a review info request: on success it starts the review flow, and on failure it
 * shows the error. As a SyncGuard section, it loads events for an EventContext from the
 * dispatcher's store. As a paid event listener, it forwards ad revenue to a native ad callback. As
 * a listener event, it forwards to a_2.j0.
 */
package com.applovin.exoplayer2.a;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.Toast;

import com.applovin.exoplayer2.l.p_2;
import com.applovin.exoplayer2.m.y;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;

import transport.EventContext;

import review.ReviewManager;
import review.ReviewResultReceiver;

import ads.AdUtils;
import ads.NativeAdCallback;

import tasks.CompletionCallback;
import tasks.SimpleTask;
import tasks.TaskExecutor;
import tasks.TaskExecutors;
import tasks.TaskListener;
import tasks.TaskSource;

import sync.SyncGuard;
import rating.ReviewHelper;
import app.dispatch.Dispatcher;
import runtime.Checks;
import runtime.ValueHolder;

public final class n0_2 implements p_2.a_2, TaskListener, SyncGuard.Section, OnPaidEventListener {
    public final Object c;
    public final Object d;

    /**
     * On success, obtains a flow task, either already complete or backed by a launched activity,
     * and attaches a y(1) listener to it. On failure, shows the exception text in a toast.
     */
    @Override
    public final void a(final SimpleTask result) {
        final ReviewHelper reviewHelper = (ReviewHelper)this.c;
        final Activity activity = (Activity)this.d;
        reviewHelper.getClass();
        if (result.isSuccessful()) {
            final ReviewInfo reviewInfo = (ReviewInfo)result.getResult();
            final ReviewManager manager = reviewHelper.reviewManager;
            manager.getClass();
            SimpleTask flowTask;
            // When reviewInfo.h() is true, no activity is launched; a task is completed
            // immediately with a null result, so later code can treat both paths alike.
            if (reviewInfo.h()) {
                final SimpleTask completedTask = new SimpleTask<>();
                // Marks completion under the task's lock so a second completion attempt throws
                // instead of overwriting the result.
                synchronized (completedTask.lock) {
                    if (completedTask.complete) {
                        throw new IllegalStateException("Task is already complete");
                    }
                    completedTask.complete = true;
                    completedTask.result = null;
                }
                // Runs the listeners already registered on the new task; there are none yet,
                // because the y listener is added below.
                completedTask.listeners.flush(completedTask);
                flowTask = completedTask;
            }
            else {
                // Launches PlayCoreDialogWrapperActivity with the confirmation intent, the
                // activity's current system UI visibility flags, and a result receiver tied to a
                // fresh TaskSource. The flow task is that TaskSource's task.
                final Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", reviewInfo.c());
                intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                final TaskSource taskSource = new TaskSource();
                intent.putExtra("result_receiver", new ReviewResultReceiver(manager.handler, taskSource));
                activity.startActivity(intent);
                flowTask = taskSource.task;
            }
            // Registers the y(1) listener on the default executor. flushIfComplete then fires it
            // straight away if the flow task is already done, as in the pre-completed branch.
            final y listener = new y(1);
            flowTask.getClass();
            final TaskExecutor executor = TaskExecutors.DEFAULT;
            flowTask.listeners.add(new CompletionCallback(executor, listener));
            flowTask.flushIfComplete();
        }
        else {
            // The exception is read under result.lock, matching how the task guards its fields.
            // Toast duration 0 is Toast.LENGTH_SHORT.
            final StringBuilder builder = android.support.v4.media.b_2.c("");
            Exception exception;
            synchronized (result.lock) {
                exception = result.exception;
            }
            Toast.makeText(activity, builder.append(exception.toString()).toString(), 0).show();
            Exception exceptionAgain;
            synchronized (result.lock) {
                exceptionAgain = result.exception;
            }
            exceptionAgain.toString();
        }
    }

    /**
     * Runs inside a SyncGuard section and returns whatever the dispatcher's event store loads for
     * the captured context.
     */
    @Override
    public final Object execute() {
        final Dispatcher dispatcher = (Dispatcher)this.c;
        final EventContext context = (EventContext)this.d;
        return dispatcher.eventStore.loadEvents(context);
    }

    /**
     * Checks that the callback, the holder and the ad value are non-null, then passes the holder's
     * value, cast to String, along with the ad value.
     */
    @Override
    public final void onPaidEvent(final AdValue adValue) {
        final NativeAdCallback nativeAdCallback = (NativeAdCallback)this.c;
        final ValueHolder holder = (ValueHolder)this.d;
        final Dialog loadingDialog = AdUtils.loadingDialog;
        Checks.checkParam(nativeAdCallback, "$adCallback");
        Checks.checkParam(holder, "$s");
        Checks.checkParam(adValue, "adValue");
        nativeAdCallback.onPaidEvent(adValue, (String)holder.value);
    }

    /**
     * Treats c as b_2.a_2 and d as c.e_2, matching the order used by a_2.j0.
     */
    @Override
    public final void invoke(final Object o) {
        a_2.j0((b_2.a_2)this.c, (com.applovin.exoplayer2.c.e_2)this.d, (b_2)o);
    }

    public n0_2(final Object target, final Object extra) {
        this.c = target;
        this.d = extra;
    }
}
