/*
 * A future that stands for a whole set of per-channel futures. Both constructors index the member
 * futures by channel in an unmodifiable map and attach one shared GroupCompletionListener to each
 * member. An empty set completes the group successfully at once. The public setSuccess,
 * setFailure, trySuccess and tryFailure all throw, so within this class the group completes only
 * through setEmptySuccess or failWith, and failWith is reached from outside through access$4400.
 * successCount and completedCount are read under the object's monitor.
 */
package app.support;

import io.netty.channel.group.ChannelGroupException;
import io.netty.util.concurrent.BlockingOperationException;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ChannelGroupFuture
        extends AbstractTask<Void> implements GroupFuture {
    private final ChannelCollection executor;
    /**
     * Keyed by channel and exposed through find and iterator.
     */
    final Map<NetworkChannel2, ChannelFutureExt> futures;
    // Added to every member future
    private final CompletionListener2 listener = new GroupCompletionListener(this);
    /**
     * Read under synchronized(this) in isPartialSuccess and isPartialFailure.
     */
    int successCount;
    int completedCount;

    ChannelGroupFuture(ChannelCollection executor, Collection<ChannelFutureExt> futures, TaskExecutor2 executor0) {
        super(executor0);
        this.executor = Preconditions2.checkNotNull(executor, StringTable.decode(77731));

        Preconditions2.checkNotNull(futures, StringTable.decode(77732));

        // Map each future by its channel, keeping the given order
        Map<NetworkChannel2, ChannelFutureExt> futureMap = new LinkedHashMap<NetworkChannel2, ChannelFutureExt>();

        // The LinkedHashMap keeps the given order. If two futures share a channel, the later one
        // replaces the earlier value, while the key keeps its first position.
        for (ChannelFutureExt f : futures) {
            futureMap.put(f.channel(), f);
        }

        this.futures = Collections.unmodifiableMap(futureMap);

        // This loop walks the map, not the input collection, so a future replaced as a duplicate
        // gets no listener.
        for (ChannelFutureExt future : this.futures.values()) {
            future.addListener(listener);
        }

        // If the number of futures is 0, mark the group future as complete
        if (this.futures.isEmpty()) {
            setEmptySuccess();
        }
    }
    ChannelGroupFuture(ChannelCollection executor, Map<NetworkChannel2, ChannelFutureExt> futures, TaskExecutor2 eventExecutor) {
        super(eventExecutor);
        this.executor = executor;
        // Unlike the other constructor, this one null-checks neither argument. It wraps the
        // caller's map rather than copying it, so later changes to that map show through.
        this.futures = Collections.unmodifiableMap(futures);

        for (ChannelFutureExt f : this.futures.values()) {
            f.addListener(listener);
        }

        // if empty, mark the group future as _complete_
        if (this.futures.isEmpty()) {
            setEmptySuccess();
        }
    }

    /**
     * A static entry point that lets code outside this class fail the group through the private
     * failWith.
     */
    static void access$4400(ChannelGroupFuture future, ChannelGroupException cause) {
        future.failWith(cause);
    }

    final void setEmptySuccess() {
        // Calls the superclass directly because this class's own setSuccess always throws.
        super.setSuccess(null);
    }
    private void failWith(ChannelGroupException cause) {
        super.setFailure(cause);
    }

    @Override
    public ChannelCollection group() {
        return executor;
    }

    @Override
    public ChannelFutureExt find(NetworkChannel2 channel) {
        return futures.get(channel);
    }

    @Override
    public boolean isPartialSuccess() {
        synchronized (this) {
            // True only when some but not all members succeeded. With 3 futures, 1 success gives
            // true, while 0 or 3 gives false.
            return successCount != 0 && successCount != futures.size();
        }
    }

    @Override
    public boolean isPartialFailure() {
        synchronized (this) {
            // Applies the same some-but-not-all test to completedCount.
            return completedCount != 0 && completedCount != futures.size();
        }
    }

    @Override
    public ChannelGroupFuture addListener(FutureListenerRef<? extends PendingFuture<? super Void>> listener) {
        // The listener and wait overrides call the superclass and return this, narrowing the
        // return type for chaining.
        super.addListener(listener);
        return this;
    }

    @Override
    public ChannelGroupFuture addListeners(FutureListenerRef<? extends PendingFuture<? super Void>>... listeners) {
        super.addListeners(listeners);
        return this;
    }

    @Override
    public ChannelGroupFuture removeListener(FutureListenerRef<? extends PendingFuture<? super Void>> listener) {
        super.removeListener(listener);
        return this;
    }

    @Override
    public ChannelGroupFuture removeListeners(FutureListenerRef<? extends PendingFuture<? super Void>>... listeners) {
        super.removeListeners(listeners);
        return this;
    }

    @Override
    public ChannelGroupException cause() {
        // The cast holds for failures set by this class, because failWith, its only failing path,
        // accepts only a ChannelGroupException.
        return (ChannelGroupException) super.cause();
    }

    @Override
    public ChannelGroupFuture sync() {
        super.sync();
        return this;
    }

    @Override
    public ChannelGroupFuture await() throws InterruptedException {
        super.await();
        return this;
    }

    @Override
    public boolean trySuccess(Void result) {
        // All four public completion setters throw, so callers cannot complete the group directly.
        throw new IllegalStateException();
    }

    @Override
    public boolean tryFailure(Throwable cause) {
        throw new IllegalStateException();
    }

    @Override
    public ChannelGroupFuture setSuccess(Void result) {
        throw new IllegalStateException();
    }

    @Override
    public ChannelGroupFuture setFailure(Throwable cause) {
        throw new IllegalStateException();
    }

    @Override
    public ChannelGroupFuture awaitUninterruptibly() throws InterruptedException {
        super.awaitUninterruptibly();
        return this;
    }

    @Override
    public ChannelGroupFuture syncUninterruptibly() {
        super.syncUninterruptibly();
        return this;
    }

    @Override
    public void checkDeadlock() {
        TaskExecutor2 executor1 = executor();
        if (executor1 != null && executor1 != ImmediateEventExecutor.INSTANCE
                && executor1.isShuttingDown()) {
            throw new BlockingOperationException();
        }
    }

    @Override
    public Iterator<ChannelFutureExt> iterator() {
        return futures.values().iterator();
    }
}
