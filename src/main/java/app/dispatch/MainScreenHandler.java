package app.dispatch;

import android.content.Intent;

import cb.DeferredHolder;

import cg.MediaEvent;

import fb.AvailabilityHandler;
import fb.DeferredValue;
import fb.PendingValue;

import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.MyApplication;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.LanguageActivity;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.MainActivity;

import rf.ValueConsumer;

import t6.ExecutionGuard;

import v8.ListenerNotifier;

import app.databinding.MainActivityBinding;

import x6.ListenerSet;

import app.wallpaper.AnalyticsHelper;

/**
 * Target's type depends on the method called: DeferredHolder, MainActivity or Dispatcher.
 */
public final class MainScreenHandler implements
        ExecutionGuard.Task, ListenerNotifier.Event, DeferredValue, ValueConsumer {
    public final Object target;

    public MainScreenHandler(Object target) {
        this.target = target;
    }

    /**
     * Locking on holder makes the pending check and the registration one step. While the value is
     * pending the handler is also kept in pendingHandlers; in both cases it is passed to the
     * current deferred.
     */
    @Override
    public final void whenAvailable(AvailabilityHandler listener) {
        DeferredHolder holder = (DeferredHolder) this.target;
        synchronized (holder) {
            // While the value is still pending, remember the handler as well.
            if (holder.deferred instanceof PendingValue) {
                holder.pendingHandlers.add(listener);
            }
            holder.deferred.whenAvailable(listener);
            return;
        }
    }

    /**
     * Target must be a MainActivity. The analytics flag is set before LanguageActivity starts, and
     * the flag image is updated afterwards.
     */
    @Override
    public final void accept(Object obj) {
        MainActivity activity = (MainActivity) this.target;
        MediaEvent mediaEvent = (MediaEvent) obj;
        boolean mainFlag = MainActivity.initFlag;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(
                activity, "this$0");
        AnalyticsHelper.analyticsReady = true;
        activity.startActivity(new Intent(activity, LanguageActivity.class));
        int appFlag = MyApplication.initFlag;
        int flag = MyApplication.LocaleHelper.getFlag(activity);
        MainActivityBinding binding = activity.binding;
        // With no binding the method ends in an exception, so setImageResource never sees null.
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.image.setImageResource(flag);
    }

    /**
     * Target must be the Dispatcher whose health store is reset.
     */
    @Override
    public final Object execute() {
        ((Dispatcher) this.target).healthStore.reset();
        return null;
    }

    /**
     * Only dereferences obj, which throws on null.
     */
    @Override
    public final void invoke(Object obj) {
        ((ListenerSet) obj).getClass();
    }
}
