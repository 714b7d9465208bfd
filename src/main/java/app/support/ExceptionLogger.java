package app.support;

import io.netty.util.internal.ThreadLocalRandom;
import io.netty.util.internal.logging.InternalLoggerFactory;

public final class ExceptionLogger implements Thread.UncaughtExceptionHandler {

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // Logs the thread name and throwable at debug level; nothing is rethrown. The logger is the
        // one named after ThreadLocalRandom (its own field is private).
        InternalLoggerFactory.getInstance(ThreadLocalRandom.class).debug(StringTable.decode(18853), t.getName(), e);
    }
}
