package app.support;

import io.netty.util.NettyRuntime;
import io.netty.util.internal.SystemPropertyUtil;

import java.util.concurrent.Executor;
import java.util.concurrent.ThreadFactory;

/**
 * The base of the event loop groups that run several loops (netty's MultithreadEventLoopGroup),
 * written from {@link SelectorEventLoopGroup}: a {@link ShardedExecutorService} whose children are
 * event loops; a channel is registered with the next loop its chooser picks. Zero threads means
 * twice the processors, or the io.netty.eventLoopThreads property.
 */
public abstract class EventLoopGroupBase extends ShardedExecutorService implements ConnectionBootstrap {

    private static final int DEFAULT_EVENT_LOOP_THREADS =
            Math.max(1, SystemPropertyUtil.getInt("io.netty.eventLoopThreads", NettyRuntime.availableProcessors() * 2));

    protected EventLoopGroupBase(int nThreads, Executor executor, Object... args) {
        super(nThreads == 0 ? DEFAULT_EVENT_LOOP_THREADS : nThreads, executor, args);
    }

    protected EventLoopGroupBase(int nThreads, ThreadFactory threadFactory, Object... args) {
        super(nThreads == 0 ? DEFAULT_EVENT_LOOP_THREADS : nThreads, threadFactory, args);
    }

    protected EventLoopGroupBase(int nThreads, Executor executor, ProviderFactory chooserFactory, Object... args) {
        super(nThreads == 0 ? DEFAULT_EVENT_LOOP_THREADS : nThreads, executor, chooserFactory, args);
    }

    @Override
    public abstract BufferProvider newChild(Executor executor, Object... args) throws Exception;

    /** The next loop, as the chooser picks it. */
    @Override
    public BufferProvider getConfig() {
        return (BufferProvider) super.getConfig();
    }

    @Override
    public ChannelFutureExt connect(NetworkChannel2 channel) {
        return getConfig().connect(channel);
    }

    @Override
    public ChannelFutureExt connectWith(NetworkChannel2 channel, ChannelPromise promise) {
        return getConfig().connectWith(channel, promise);
    }

    @Override
    public ChannelFutureExt bind(ChannelPromise promise) {
        return getConfig().bind(promise);
    }
}
