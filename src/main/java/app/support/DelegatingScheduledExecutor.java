/*
 * Abstract executor that forwards every submit, schedule, execute and invoke call to whatever
 * getConfig() returns at the moment of the call. No state is kept between calls. Subclasses supply
 * getConfig and shutdown. Graceful shutdown is routed through scheduleShutdown with fixed
 * arguments. The deprecated shutdownNow only triggers shutdown and reports no tasks.
 */
package app.support;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class DelegatingScheduledExecutor implements EventExecutorBase {

    @Override
    public <T> PendingFuture<T> submit(Runnable task, T result) {
        // getConfig() is called afresh on each method, so a change in what it returns takes effect
        // on the next call. The returned future comes straight from that target.
        return this.getConfig().submit(task, result);
    }

    @Override
    public <T> PendingFuture<T> submit(Callable<T> task) {
        return this.getConfig().submit(task);
    }

    @Override
    public ScheduledFuture2<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        return this.getConfig().scheduleWithFixedDelay(command, initialDelay, delay, unit);
    }

    @Override
    public ScheduledFuture2<?> schedule(Runnable command, long delay, TimeUnit unit) {
        return this.getConfig().schedule(command, delay, unit);
    }

    @Override
    public <V> ScheduledFuture2<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
        return this.getConfig().schedule(callable, delay, unit);
    }

    @Override
    public ScheduledFuture2<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        return this.getConfig().scheduleAtFixedRate(command, initialDelay, period, unit);
    }

    @Override
    public void execute(Runnable command) {
        this.getConfig().execute(command);
    }

    @Override
    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks) throws InterruptedException {
        return this.getConfig().invokeAll(tasks);
    }

    @Override
    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit) throws InterruptedException {
        return this.getConfig().invokeAll(tasks, timeout, unit);
    }

    @Override
    public <T> T invokeAny(Collection<? extends Callable<T>> tasks) throws InterruptedException, ExecutionException {
        return this.getConfig().invokeAny(tasks);
    }

    @Override
    public <T> T invokeAny(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.getConfig().invokeAny(tasks, timeout, unit);
    }

    @Override
    public PendingFuture<?> submit(Runnable task) {
        return this.getConfig().submit(task);
    }

    @Override
    public PendingFuture<?> shutdownGracefully() {
        // Passes 2 and 15, both in seconds, to scheduleShutdown and returns its future.
        return this.scheduleShutdown(2L, 15L, TimeUnit.SECONDS);
    }

    @Override
    @Deprecated
    public abstract void shutdown();

    @Override
    @Deprecated
    public List<Runnable> shutdownNow() {
        // Queued tasks are not collected. The empty list returned here tells callers nothing about
        // work that was dropped.
        this.shutdown();
        return Collections.emptyList();
    }
}
