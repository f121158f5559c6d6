/*
 * Gives each thread a name made of a fixed prefix, a dash and a counter shared by every thread
 * from the same factory instance.
 */
package app.threading;

import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.internal.Intrinsics;

/**
 * Simple {@link ThreadFactory} which creates {@linkplain Thread threads} with a common name pattern.
 */
public final class NamedThreadFactory implements ThreadFactory {
    public final AtomicInteger threadCounter = new AtomicInteger();

    @Override
    public final Thread newThread(Runnable r) {
        Intrinsics.checkNotNullParameter(r, "r");
        // incrementAndGet makes the first name end in -1 and the next in -2, and so on; the atomic
        // counter keeps the numbers unique across threads.
        String name = String.format(Locale.ENGLISH, "%s-%d",
                Arrays.copyOf(new Object[]{"IronSourceThread", Integer.valueOf(this.threadCounter.incrementAndGet())}, 2));
        Intrinsics.checkNotNullExpressionValue(name, "format(locale, format, *args)");
        return new Thread(r, name);
    }
}
