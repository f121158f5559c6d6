/*
 * Injection factory for Dispatcher. It takes seven providers from the caller and fixes the two
 * clock providers to the WallClockFactory and UptimeClockFactory singletons. Each get call pulls a
 * fresh value from all nine providers in field order and passes them positionally to a new
 * Dispatcher.
 */
package app.dispatch;

import android.content.Context;

import bg.InstanceProvider;

import java.util.concurrent.Executor;

import m6.BackendRegistry;

import n6.InstanceFactory;

import q6.SchedulerProvider;

import s6.CacheStore;
import s6.DatabaseStore;

import t6.ExecutionGuard;

import u6.Clock;
import u6.UptimeClockFactory;
import u6.WallClockFactory;

public final class DispatcherFactory implements InstanceFactory {
    public final InstanceProvider<Context> contextProvider;
    public final InstanceProvider<BackendRegistry> configProvider;
    public final InstanceProvider<DatabaseStore> storeProvider;
    public final InstanceProvider<DispatchListener> listenerProvider;
    public final InstanceProvider<Executor> executorProvider;
    public final InstanceProvider<ExecutionGuard> backendProvider;
    /**
     * The two clock fields share one type, so the compiler cannot catch them being swapped.
     * Primary is the WallClockFactory source and secondary the UptimeClockFactory source.
     */
    public final InstanceProvider<Clock> primaryDelegate;
    public final InstanceProvider<Clock> secondaryDelegate;
    public final InstanceProvider<CacheStore> cacheProvider;

    public DispatcherFactory(
            InstanceProvider contextProvider,
            InstanceProvider configProvider,
            InstanceProvider storeProvider,
            SchedulerProvider listenerProvider,
            InstanceProvider executorProvider,
            InstanceProvider backendProvider,
            InstanceProvider cacheProvider) {
        // Both clock sources come from static singletons rather than constructor arguments, so
        // callers cannot substitute clocks through this factory.
        WallClockFactory primaryInstance = WallClockFactory.InstanceHolder.INSTANCE;
        UptimeClockFactory secondaryInstance = UptimeClockFactory.InstanceHolder.INSTANCE;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.storeProvider = storeProvider;
        this.listenerProvider = listenerProvider;
        this.executorProvider = executorProvider;
        this.backendProvider = backendProvider;
        this.primaryDelegate = primaryInstance;
        this.secondaryDelegate = secondaryInstance;
        this.cacheProvider = cacheProvider;
    }

    /**
     * Dispatcher takes its nine arguments by position. Keep this order in step with its
     * constructor, especially the two Clock arguments, which compile in either order.
     */
    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        BackendRegistry registry = this.configProvider.get();
        DatabaseStore mobileAds = this.storeProvider.get();
        DispatchListener dispatchListener = this.listenerProvider.get();
        Executor executor = this.executorProvider.get();
        ExecutionGuard eventBus = this.backendProvider.get();
        Clock adTimeout = this.primaryDelegate.get();
        Clock snapshotStorage =
                this.secondaryDelegate.get();
        CacheStore defaultTrackExecutor = this.cacheProvider.get();
        return new Dispatcher(context, registry,
                mobileAds, dispatchListener, executor, eventBus,
                adTimeout, snapshotStorage,
                defaultTrackExecutor);
    }
}
