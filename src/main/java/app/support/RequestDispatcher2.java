/*
 * Opens child streams on the parent channel, held in injector. Through setHandler, setAttribute
 * and setGlobalAttribute it collects a handler, socket options and typed attributes.
 * dispatchRequest finds the StreamHandler or MultiplexStreamHandler context in the parent pipeline
 * and moves onto that context's executor thread. There, dispatchWith creates the stream and
 * applies the stored configuration via dispatchGlobals. It then hands the stream to the parent's
 * event loop and lets CompletionHandler settle the promise. Configuration is snapshotted at each
 * dispatch, so setters affect only streams dispatched afterwards.
 */
package app.support;

import io.netty.util.internal.logging.InternalLogger;
import java.nio.channels.ClosedChannelException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class RequestDispatcher2 {
    private static final InternalLogger log = LoggerFactory2.getLogger(RequestDispatcher2.class);
    /**
     * Guarded by synchronizing on the map itself. Insertion order keeps options applied in the
     * order they were first set.
     */
    private final Map<SocketOption2<?>, Object> attributes = new LinkedHashMap();
    /**
     * Caches the lookup from findContext; volatile, so a context cached on one thread is seen by
     * dispatches from others.
     */
    private volatile ChannelContext3 context;
    private volatile ChannelHandlerLike handler;
    final NetworkChannel2 injector;
    /**
     * A ConcurrentHashMap needs no extra lock, but it rejects null values, which is why
     * setGlobalAttribute removes the key on null.
     */
    private final Map<TypedKey2<?>, Object> globalAttributes = new ConcurrentHashMap();
    /**
     * Zero-length typed arrays passed to toArray, so the snapshots come back with the right
     * element type.
     */
    private static final Map.Entry<SocketOption2<?>, Object>[] noAttributes = new Map.Entry[0];
    private static final Map.Entry<TypedKey2<?>, Object>[] noGlobalAttributes = new Map.Entry[0];

    public RequestDispatcher2(NetworkChannel2 channel) {
        this.injector = Preconditions2.checkNotNull(channel, StringTable.decode(10169));
    }

    /**
     * Reuses the cached context unless it was removed from the pipeline. Otherwise it looks up a
     * StreamHandler first, then a MultiplexStreamHandler. If neither is found, an active channel
     * gets IllegalStateException because its pipeline lacks the handler, while an inactive one
     * gets ClosedChannelException.
     */
    private ChannelContext3 findContext() throws ClosedChannelException {
        ChannelContext3 cached = this.context;
        if (cached != null && !cached.isRemoved()) {
            return cached;
        }
        Pipeline pipeline = this.injector.metadata();
        ChannelContext3 ctx = pipeline.context(StreamHandler.class);
        if (ctx == null) {
            ctx = pipeline.context(MultiplexStreamHandler.class);
        }
        if (ctx == null) {
            if (this.injector.isActive()) {
                throw new IllegalStateException(TypeNames.simpleClassName(StreamHandler.class) + StringTable.decode(10170) + TypeNames.simpleClassName(MultiplexStreamHandler.class) + StringTable.decode(10171) + this.injector);
            }
            throw new ClosedChannelException();
        }
        this.context = ctx;
        return ctx;
    }

    /**
     * Adds the handler, if any, at the end of the stream's pipeline. It then applies socket
     * options from a snapshot copied under the lock, so option setting runs without holding it.
     * Typed attributes come last.
     */
    private void dispatchGlobals(NetworkChannel2 channel) {
        Map.Entry[] entries;
        Map.Entry<TypedKey2<?>, Object>[] globalEntries;
        Pipeline pipeline = channel.metadata();
        ChannelHandlerLike currentHandler = this.handler;
        if (currentHandler != null) {
            pipeline.addLast(currentHandler);
        }
        synchronized (this.attributes) {
            entries = this.attributes.entrySet().toArray(noAttributes);
        }
        dispatchAttributes(channel, entries);
        globalEntries = this.globalAttributes.entrySet().toArray(noGlobalAttributes);
        dispatchGlobalAttributes(channel, globalEntries);
    }

    /**
     * One rejected or failing option is only logged, so the remaining options are still applied to
     * the stream.
     */
    private static void dispatchAttribute(NetworkChannel2 channel, SocketOption2<?> option, Object value) {
        try {
            if (!channel.allocator().setOption((SocketOption2) option, value)) {
                log.warn(StringTable.decode(10172), option, channel);
            }
        } catch (Throwable cause) {
            log.warn(StringTable.decode(10173), option, value, channel, cause);
        }
    }

    /**
     * Sets each value on the stream's attribute, replacing whatever was there.
     */
    private static void dispatchGlobalAttributes(NetworkChannel2 channel, Map.Entry<TypedKey2<?>, Object>[] entries) {
        for (Map.Entry entry : entries) {
            channel.attr((TypedKey2) entry.getKey()).set(entry.getValue());
        }
    }

    private static void dispatchAttributes(NetworkChannel2 channel, Map.Entry<SocketOption2<?>, Object>[] entries) {
        for (Map.Entry<SocketOption2<?>, Object> entry : entries) {
            dispatchAttribute(channel, entry.getKey(), entry.getValue());
        }
    }

    /**
     * Any failure in finding the context or scheduling the work fails the given promise instead of
     * throwing. The same promise object is returned.
     */
    public PendingFuture<SessionSource> dispatchRequest(BatchListener<SessionSource> promise) {
        try {
            ChannelContext3 ctx = findContext();
            EventExecutor executor = ctx.executor();
            // Runs inline on the executor's own thread. Otherwise the work is queued on that
            // executor.
            if (executor.inEventLoop(Thread.currentThread())) {
                dispatchWith(ctx, promise);
            } else {
                // DispatchTask4 carries this dispatcher, the context and the promise to run
                // dispatchWith on the executor's thread.
                executor.execute(new DispatchTask4(this, ctx, promise));
            }
        } catch (Throwable cause) {
            promise.setFailure(cause);
        }
        return promise;
    }

    /**
     * A null option is rejected. A null value removes the option, so it is no longer applied to
     * new streams.
     */
    public <T> RequestDispatcher2 setAttribute(SocketOption2<T> option, T value) {
        Preconditions2.checkNotNull(option, StringTable.decode(10176));
        synchronized (this.attributes) {
            if (value == null) {
                this.attributes.remove(option);
            } else {
                this.attributes.put(option, value);
            }
        }
        return this;
    }

    public <T> RequestDispatcher2 setGlobalAttribute(TypedKey2<T> key, T value) {
        Preconditions2.checkNotNull(key, StringTable.decode(10174));
        if (value == null) {
            this.globalAttributes.remove(key);
        } else {
            this.globalAttributes.put(key, value);
        }
        return this;
    }

    public RequestDispatcher2 setHandler(ChannelHandlerLike handler) {
        // A null handler is rejected. If setHandler is never called, streams get no handler added
        // by dispatchGlobals.
        this.handler = Preconditions2.checkNotNull(handler, StringTable.decode(10175));
        return this;
    }

    @Deprecated
    public void dispatchWith(ChannelContext3 ctx, BatchListener<SessionSource> promise) {
        if (!promise.setUncancellable()) {
            return;
        }
        SessionSource stream;
        try {
            // The handler type was chosen in findContext, so anything that is not a StreamHandler
            // here is a MultiplexStreamHandler.
            if (ctx.handler() instanceof StreamHandler) {
                stream = ((StreamHandler) ctx.handler()).createStream();
            } else {
                stream = ((MultiplexStreamHandler) ctx.handler()).newStreamHandle();
            }
        } catch (Exception e) {
            promise.setFailure(e);
            return;
        }
        try {
            dispatchGlobals(stream);
        } catch (Exception e) {
            stream.unsafe().closeForcibly();
            promise.setFailure(e);
            return;
        }
        ctx.channel().eventLoop().connect(stream).addListener(new CompletionHandler(this, promise, stream));
    }

    /**
     * Uses a fresh promise from the parent channel's event loop.
     */
    public PendingFuture<SessionSource> dispatchDefault() {
        return dispatchRequest(this.injector.eventLoop().newPromise());
    }
}
