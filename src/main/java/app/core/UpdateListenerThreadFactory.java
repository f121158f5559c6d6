/*
 * Creates threads named UpdateListenerExecutor for the runnables it receives, through one shared
 * instance.
 */
package app.core;

import java.util.concurrent.ThreadFactory;

public final class UpdateListenerThreadFactory implements ThreadFactory {

    public static final UpdateListenerThreadFactory INSTANCE = new UpdateListenerThreadFactory();

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, "UpdateListenerExecutor");
    }
}
