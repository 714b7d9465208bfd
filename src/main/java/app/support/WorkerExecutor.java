package app.support;

import java.util.Queue;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadFactory;

/**
 * The single-thread event loop base (netty's SingleThreadEventLoop), written from its subclass
 * {@link TaskLoopExecutor}: a {@link TaskQueue} whose loop is {@link #runTasks()}, and which
 * registers channels through their unsafe. {@link LoaderHolder}, the NIO loop, extends it.
 */
public abstract class WorkerExecutor extends TaskQueue implements BufferProvider {

    protected WorkerExecutor(ConnectionBootstrap parent, Executor executor, boolean addTaskWakesUp) {
        super(parent, executor, addTaskWakesUp);
    }

    protected WorkerExecutor(ConnectionBootstrap parent, ThreadFactory threadFactory, boolean addTaskWakesUp) {
        super(parent, threadFactory, addTaskWakesUp);
    }

    WorkerExecutor(EventExecutorBase parent, Executor executor, boolean addTaskWakesUp, Queue<Runnable> taskQueue,
                   RetryPolicy2 rejectedHandler) {
        super(parent, executor, addTaskWakesUp, taskQueue, rejectedHandler);
    }

    /** The loop, run on the executor's thread until confirmShutdown lets it end. */
    public abstract void runTasks();

    @Override
    protected final void runAllTasks() {
        runTasks();
    }

    @Override
    public ConnectionBootstrap parent() {
        return (ConnectionBootstrap) super.parent();
    }

    @Override
    public WorkerExecutor getConfig() {
        return this;
    }

    /** How many channels are registered with this loop, -1 when it does not count them (netty's registeredChannels). */
    public int getPriority() {
        return -1;
    }

    /** Registers the channel with this loop. */
    @Override
    public ChannelFutureExt connect(NetworkChannel2 channel) {
        return bind(new VoidFutureTask(channel, this));
    }

    @Override
    public ChannelFutureExt connectWith(NetworkChannel2 channel, ChannelPromise promise) {
        channel.unsafe().register(this, promise);
        return promise;
    }

    /** Registers the promise's channel with this loop. */
    @Override
    public ChannelFutureExt bind(ChannelPromise promise) {
        promise.channel().unsafe().register(this, promise);
        return promise;
    }
}
