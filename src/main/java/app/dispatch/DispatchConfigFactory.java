/*
 * Injection factory that builds a DispatchConfig from four providers. Each get call asks every
 * provider again and returns a new config, so whether parts are shared between configs depends on
 * the providers.
 */
package app.dispatch;

import bg.InstanceProvider;

import java.util.concurrent.Executor;

import n6.InstanceFactory;

import q6.SchedulerProvider;

import s6.DatabaseStore;

import t6.ExecutionGuard;

public final class DispatchConfigFactory implements InstanceFactory {
    public final InstanceProvider<Executor> executorProvider;
    public final InstanceProvider<DatabaseStore> storeProvider;
    public final InstanceProvider<DispatchListener> listenerProvider;
    public final InstanceProvider<ExecutionGuard> backendProvider;

    /**
     * The listener provider is typed as SchedulerProvider here but stored as a provider of
     * DispatchListener, so its get must yield a DispatchListener.
     */
    public DispatchConfigFactory(
            InstanceProvider executorProvider,
            InstanceProvider storeProvider,
            SchedulerProvider listenerProvider,
            InstanceProvider backendProvider) {
        this.executorProvider = executorProvider;
        this.storeProvider = storeProvider;
        this.listenerProvider = listenerProvider;
        this.backendProvider = backendProvider;
    }

    @Override
    public final Object get() {
        Executor executor = this.executorProvider.get();
        DatabaseStore mobileAds = this.storeProvider.get();
        DispatchListener dispatchListener = this.listenerProvider.get();
        ExecutionGuard eventBus = this.backendProvider.get();
        return new DispatchConfig(executor, mobileAds, dispatchListener, eventBus);
    }
}
