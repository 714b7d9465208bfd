package app.support;

import io.netty.util.internal.ThreadLocalRandom;

public final class ExceptionLogger implements Thread.UncaughtExceptionHandler {

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // Logs the thread name and throwable at debug level; nothing is rethrown.
        ThreadLocalRandom.logger.debug(StringTable.decode(18853), t.getName(), e);
    }
}
