package app.support;

import io.netty.channel.ChannelException;
import io.netty.util.concurrent.ThreadPerTaskExecutor;
import java.util.Collections;
import java.util.Iterator;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

/**
 * The group that gives every channel a loop of its own (netty's deprecated
 * ThreadPerChannelEventLoopGroup), written from {@link EventLoopWorker}: a channel takes an idle
 * {@link EventLoopWorker} or a new one, which goes back to {@link #idle} once its channel is
 * deregistered. {@link #capacity} is the executor every worker runs on.
 */
@Deprecated
public class WorkerPool extends DelegatingScheduledExecutor implements ConnectionBootstrap {
    private final int maxChannels;
    final Executor capacity;
    final Set<WorkerExecutor> active = Collections.newSetFromMap(new ConcurrentHashMap<WorkerExecutor, Boolean>());
    final Queue<WorkerExecutor> idle = new ConcurrentLinkedQueue<WorkerExecutor>();
    private volatile boolean shuttingDown;
    private final BatchListener<Object> terminationFuture = new AbstractTask<Object>(GlobalExecutor.INSTANCE);
    private final ResultFuture<Object> childTerminationListener = future -> {
        if (isTerminated()) {
            terminationFuture.trySuccess(null);
        }
    };

    /** With 0 channels the group has no limit; with no executor each worker gets a new thread. */
    protected WorkerPool(int maxChannels, Executor executor) {
        Preconditions2.checkPositiveOrZero(maxChannels, "maxChannels");
        this.maxChannels = maxChannels;
        this.capacity = executor == null ? new ThreadPerTaskExecutor(new NamedThreadFactory2(getClass())) : executor;
    }

    protected WorkerExecutor newChild() {
        return new EventLoopWorker(this);
    }

    @Override
    public Iterator<TaskExecutor2> iterator() {
        return Collections.<TaskExecutor2>unmodifiableSet(active).iterator();
    }

    /** A channel's loop comes only from registration. */
    @Override
    public BufferProvider getConfig() {
        throw new UnsupportedOperationException();
    }

    @Override
    public PendingFuture<?> scheduleShutdown(long quietPeriod, long timeout, TimeUnit unit) {
        shuttingDown = true;
        for (WorkerExecutor l : active) {
            l.shutdownGracefully(quietPeriod, timeout, unit);
        }
        for (WorkerExecutor l : idle) {
            l.shutdownGracefully(quietPeriod, timeout, unit);
        }
        // With no workers at all nothing else completes the future.
        if (isTerminated()) {
            terminationFuture.trySuccess(null);
        }
        return terminationFuture();
    }

    @Override
    public PendingFuture<?> terminationFuture() {
        return terminationFuture;
    }

    @Override
    @Deprecated
    public void shutdown() {
        shuttingDown = true;
        for (WorkerExecutor l : active) {
            l.shutdown();
        }
        for (WorkerExecutor l : idle) {
            l.shutdown();
        }
        if (isTerminated()) {
            terminationFuture.trySuccess(null);
        }
    }

    @Override
    public boolean isShutdownNow() {
        for (WorkerExecutor l : active) {
            if (!l.isShutdownNow()) {
                return false;
            }
        }
        for (WorkerExecutor l : idle) {
            if (!l.isShutdownNow()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean isShutdown() {
        for (WorkerExecutor l : active) {
            if (!l.isShutdown()) {
                return false;
            }
        }
        for (WorkerExecutor l : idle) {
            if (!l.isShutdown()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean isTerminated() {
        for (WorkerExecutor l : active) {
            if (!l.isTerminated()) {
                return false;
            }
        }
        for (WorkerExecutor l : idle) {
            if (!l.isTerminated()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        for (WorkerExecutor l : active) {
            for (;;) {
                long timeLeft = deadline - System.nanoTime();
                if (timeLeft <= 0) {
                    return isTerminated();
                }
                if (l.awaitTermination(timeLeft, TimeUnit.NANOSECONDS)) {
                    break;
                }
            }
        }
        for (WorkerExecutor l : idle) {
            for (;;) {
                long timeLeft = deadline - System.nanoTime();
                if (timeLeft <= 0) {
                    return isTerminated();
                }
                if (l.awaitTermination(timeLeft, TimeUnit.NANOSECONDS)) {
                    break;
                }
            }
        }
        return isTerminated();
    }

    @Override
    public ChannelFutureExt connect(NetworkChannel2 channel) {
        Preconditions2.checkNotNull(channel, "channel");
        try {
            WorkerExecutor l = nextChild();
            return l.bind(new VoidFutureTask(channel, l));
        } catch (Throwable t) {
            return new FailedFuture(channel, GlobalExecutor.INSTANCE, t);
        }
    }

    @Override
    public ChannelFutureExt bind(ChannelPromise promise) {
        try {
            return nextChild().bind(promise);
        } catch (Throwable t) {
            promise.setFailure(t);
            return promise;
        }
    }

    @Override
    @Deprecated
    public ChannelFutureExt connectWith(NetworkChannel2 channel, ChannelPromise promise) {
        Preconditions2.checkNotNull(channel, "channel");
        try {
            return nextChild().connectWith(channel, promise);
        } catch (Throwable t) {
            promise.setFailure(t);
            return promise;
        }
    }

    /** An idle worker, or a new one while the limit allows; it is active from here on. */
    private WorkerExecutor nextChild() {
        if (shuttingDown) {
            throw new RejectedExecutionException("shutting down");
        }
        WorkerExecutor loop = idle.poll();
        if (loop == null) {
            if (maxChannels > 0 && active.size() >= maxChannels) {
                throw new ChannelException("too many channels (max: " + maxChannels + ')');
            }
            loop = newChild();
            loop.terminationFuture().addListener(childTerminationListener);
        }
        active.add(loop);
        return loop;
    }
}
