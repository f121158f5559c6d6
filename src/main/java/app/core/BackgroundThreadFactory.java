/*
 * Creates threads named AssetPackBackgroundExecutor for the runnables it is given, through one
 * shared instance.
 */
package app.core;

import java.util.concurrent.ThreadFactory;

public final class BackgroundThreadFactory implements ThreadFactory {

    public static final BackgroundThreadFactory INSTANCE = new BackgroundThreadFactory();

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, "AssetPackBackgroundExecutor");
    }
}
