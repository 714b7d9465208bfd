package app.support;

import java.util.concurrent.TimeUnit;

/**
 * One executor of a group, running its tasks on its own thread.
 */
public interface TaskExecutor2 extends EventExecutor {
    boolean inEventLoop();

    boolean isAvailable();

    PendingFuture<?> shutdownGracefully(long quietPeriod, long timeout, TimeUnit unit);
}
