package app.support;

import java.util.Iterator;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * A group of executors: hands out the next one, schedules tasks, and shuts down gracefully.
 */
public interface EventExecutorBase extends ScheduledExecutorService, Iterable<TaskExecutor2> {
    EventExecutorBase getConfig();

    boolean isShutdownNow();

    PendingFuture<?> shutdownGracefully();

    PendingFuture<?> scheduleShutdown(long quietPeriod, long timeout, TimeUnit unit);

    PendingFuture<?> terminationFuture();

    @Override
    Iterator<TaskExecutor2> iterator();

    @Override
    PendingFuture<?> submit(Runnable task);

    @Override
    <T> PendingFuture<T> submit(Runnable task, T result);

    @Override
    <T> PendingFuture<T> submit(Callable<T> task);

    @Override
    ScheduledFuture2<?> schedule(Runnable command, long delay, TimeUnit unit);

    @Override
    <V> ScheduledFuture2<V> schedule(Callable<V> callable, long delay, TimeUnit unit);

    @Override
    ScheduledFuture2<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit);

    @Override
    ScheduledFuture2<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit);
}
