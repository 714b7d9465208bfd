/*
 * Wraps another EventExecutorBase and forwards nearly every ExecutorService call to it unchanged.
 * Only getConfig and iterator differ: they hand out children wrapped in BoundedTaskExecutor
 * carrying the configured pending limit, so tasks submitted straight through this class never meet
 * that limit. The constructor rejects a null parent or one whose children include a HandlerMarker,
 * then passes the limit through Preconditions2.checkPositive before storing it. The only state is
 * the delegate and the limit, both final, so shutdown and termination are wholly the delegate's.
 */
package app.support;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Adapter for another {@link EventExecutorBase} that hands out its {@link TaskExecutor2} children wrapped with a
 * configured limit of pending tasks.
 */
public final class ThrottledExecutorService implements EventExecutorBase {
    /**
     * Receives every call except getConfig and iterator as is.
     */
    private final EventExecutorBase delegate;
    /**
     * Limit given to each BoundedTaskExecutor built by newTaskHolder; 1024 when the one-argument
     * constructor is used.
     */
    private final int maxPending;

    /**
     * Uses a limit of 1024 pending tasks per child.
     */
    public ThrottledExecutorService(EventExecutorBase parent) {
        this(parent, 1024);
    }

    /**
     * checkDelegate runs first, so a rejected parent fails the constructor before the limit is
     * checked.
     */
    public ThrottledExecutorService(EventExecutorBase parent, int maxPendingMessagesPerChild) {
        delegate = checkDelegate(parent);
        maxPending = Preconditions2.checkPositive(maxPendingMessagesPerChild, StringTable.decode(2445));
    }

    /**
     * Builds a new wrapper on every call, so two calls for the same child return two separate
     * objects with the same limit.
     */
    BoundedTaskExecutor newTaskHolder(TaskExecutor2 childExecutor) {
        return new BoundedTaskExecutor(childExecutor, maxPending);
    }

    private static EventExecutorBase checkDelegate(EventExecutorBase delegate) {
        // Iterates the parent's children after the null check; a single HandlerMarker child
        // rejects the whole parent, and the message names both the parent and that child.
        for (TaskExecutor2 child : Preconditions2.checkNotNull(delegate, StringTable.decode(2446))) {
            if (child instanceof HandlerMarker) {
                throw new IllegalArgumentException(StringTable.decode(2447) + delegate + StringTable.decode(2448) + child);
            }
        }
        return delegate;
    }

    @Override
    public boolean isShutdownNow() {
        return delegate.isShutdownNow();
    }

    @Override
    public TaskExecutor2 getConfig() {
        // The delegate's result is cast to TaskExecutor2, so any other type fails with
        // ClassCastException; a new wrapper is returned on each call.
        return newTaskHolder((TaskExecutor2) delegate.getConfig());
    }

    @Override
    public PendingFuture<?> scheduleShutdown(long quietPeriod, long timeout, TimeUnit unit) {
        // Shutdown and termination calls are forwarded, so the state this class reports is always
        // the delegate's.
        return delegate.scheduleShutdown(quietPeriod, timeout, unit);
    }

    @Override
    public <T> PendingFuture<T> submit(Runnable task, T result) {
        // Submission and scheduling go straight to the delegate, bypassing the pending limit.
        return delegate.submit(task, result);
    }

    @Override
    public <T> PendingFuture<T> submit(Callable<T> task) {
        return delegate.submit(task);
    }

    @Override
    public ScheduledFuture2<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        return delegate.scheduleWithFixedDelay(command, initialDelay, delay, unit);
    }

    @Override
    public ScheduledFuture2<?> schedule(Runnable command, long delay, TimeUnit unit) {
        return delegate.schedule(command, delay, unit);
    }

    @Override
    public <V> ScheduledFuture2<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
        return delegate.schedule(callable, delay, unit);
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return delegate.awaitTermination(timeout, unit);
    }

    @Override
    public ScheduledFuture2<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        return delegate.scheduleAtFixedRate(command, initialDelay, period, unit);
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }

    @Override
    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks) throws InterruptedException {
        return delegate.invokeAll(tasks);
    }

    @Override
    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit)
            throws InterruptedException {
        return delegate.invokeAll(tasks, timeout, unit);
    }

    @Override
    public <T> T invokeAny(Collection<? extends Callable<T>> tasks)
            throws InterruptedException, ExecutionException {
        return delegate.invokeAny(tasks);
    }

    @Override
    public <T> T invokeAny(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.invokeAny(tasks, timeout, unit);
    }

    @Override
    public boolean isShutdown() {
        return delegate.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return delegate.isTerminated();
    }

    @Override
    public Iterator<TaskExecutor2> iterator() {
        // Iteration goes through MappingIterator, which receives both this instance and the
        // delegate's own iterator.
        final Iterator<TaskExecutor2> itr = delegate.iterator();
        return new MappingIterator(this, itr);
    }

    @Override
    public PendingFuture<?> submit(Runnable task) {
        return delegate.submit(task);
    }

    @Override
    public PendingFuture<?> shutdownGracefully() {
        return delegate.shutdownGracefully();
    }

    @Override
    public PendingFuture<?> terminationFuture() {
        return delegate.terminationFuture();
    }

    @Override
    public void shutdown() {
        delegate.shutdown();
    }

    @Override
    public List<Runnable> shutdownNow() {
        return delegate.shutdownNow();
    }
}
