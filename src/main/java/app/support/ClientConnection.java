package app.support;

import io.netty.channel.ChannelPipelineException;
import io.netty.util.internal.logging.InternalLogger;

import java.net.SocketAddress;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * The channel pipeline (netty's DefaultChannelPipeline), written from its callers: a doubly linked
 * list of handler contexts ({@link DispatchEvent}, each a {@link PayloadMessage}) between a head,
 * which hands outbound operations to the channel's unsafe, and a tail, which releases what no
 * handler took. Handlers added before the channel is registered get their handlerAdded when
 * fireChannelRegistered reaches the head ({@link ScheduledTaskRunner} keeps them till then).
 */
public class ClientConnection implements Pipeline {

    static final InternalLogger logger = LoggerFactory2.getLogger(ClientConnection.class);

    private static final String HEAD_NAME = simpleClassName(HeadHandler.class) + "#0";
    /** The tail context's name. */
    static final String TYPE = simpleClassName(TailHandler.class) + "#0";

    final DispatchEvent head;
    final DispatchEvent tail;
    private final NetworkChannel2 channel;
    private final Map<Class<?>, Integer> nameCounts = new IdentityHashMap<>();
    private boolean registered;
    private boolean firstRegistration = true;
    /** The handlers whose handlerAdded waits for the registration, linked through parent. */
    private Task3 pendingHandlerCallbackHead;
    private SizeEstimate estimatorHandle;

    protected ClientConnection(NetworkChannel2 channel) {
        this.channel = Preconditions2.checkNotNull(channel, "channel");
        tail = new PayloadMessage(this, null, TYPE, new TailHandler());
        head = new PayloadMessage(this, null, HEAD_NAME, new HeadHandler());
        head.next = tail;
        tail.prev = head;
        head.setAddPending();
        tail.setAddPending();
        try {
            head.callHandlerAdded();
            tail.callHandlerAdded();
        } catch (Exception e) {
            throw new ChannelPipelineException("head or tail", e);
        }
    }

    public final NetworkChannel2 channel() {
        return channel;
    }

    /**
     * The handle of the channel config's message size estimator ({@link Codec#getConfig()}, whose
     * handle sizes a message through {@link IntExtractor#toInt}), made once; the unsafe sizes each
     * write with it.
     */
    final SizeEstimate estimatorHandle() {
        SizeEstimate handle = estimatorHandle;
        if (handle == null) {
            IntExtractor sizes = channel.allocator().getConfig().get();
            estimatorHandle = handle = sizes::toInt;
        }
        return handle;
    }

    /** A message's size in bytes, as the outbound buffer counts it. */
    interface SizeEstimate {
        int size(Object msg);
    }

    // ---- adding and removing ----

    private String filterName(String name, ChannelHandlerLike handler) {
        if (name == null) {
            Class<?> type = handler.getClass();
            String base = simpleClassName(type) + '#';
            int i = nameCounts.getOrDefault(type, 0);
            while (context0(base + i) != null) {
                i++;
            }
            nameCounts.put(type, i + 1);
            return base + i;
        }
        if (context0(name) != null) {
            throw new IllegalArgumentException("Duplicate handler name: " + name);
        }
        return name;
    }

    private static String simpleClassName(Class<?> type) {
        String name = type.getName();
        return name.substring(name.lastIndexOf('.') + 1);
    }

    private static void checkMultiplicity(ChannelHandlerLike handler) {
        if (handler instanceof SharableHandlerAdapter) {
            SharableHandlerAdapter h = (SharableHandlerAdapter) handler;
            if (!h.isSharable() && h.added) {
                throw new ChannelPipelineException(h.getClass().getName()
                        + " is not a @Sharable handler, so can't be added or removed multiple times.");
            }
            h.added = true;
        }
    }

    @Override
    public final Pipeline addLast(ChannelHandlerLike... handlers) {
        for (ChannelHandlerLike h : handlers) {
            if (h == null) {
                break;
            }
            addLast(null, null, h);
        }
        return this;
    }

    public final Pipeline addLast(TaskExecutor2 executor, String name, ChannelHandlerLike handler) {
        synchronized (this) {
            checkMultiplicity(handler);
            insertAfter(tail.prev, new PayloadMessage(this, executor, filterName(name, handler), handler));
        }
        return this;
    }

    @Override
    public final Pipeline addBefore(String baseName, String name, ChannelHandlerLike handler) {
        synchronized (this) {
            checkMultiplicity(handler);
            DispatchEvent ctx = getContextOrDie(baseName);
            insertAfter(ctx.prev, new PayloadMessage(this, null, filterName(name, handler), handler));
        }
        return this;
    }

    @Override
    public final Pipeline addAfter(String baseName, String name, ChannelHandlerLike handler) {
        synchronized (this) {
            checkMultiplicity(handler);
            DispatchEvent ctx = getContextOrDie(baseName);
            insertAfter(ctx, new PayloadMessage(this, null, filterName(name, handler), handler));
        }
        return this;
    }

    /** Links the new context after prev and runs (or schedules) its handlerAdded. */
    private void insertAfter(DispatchEvent prev, DispatchEvent newCtx) {
        newCtx.prev = prev;
        newCtx.next = prev.next;
        prev.next.prev = newCtx;
        prev.next = newCtx;
        newCtx.setAddPending();
        if (!registered) {
            Task3 task = new ScheduledTaskRunner(this, newCtx);
            if (pendingHandlerCallbackHead == null) {
                pendingHandlerCallbackHead = task;
            } else {
                Task3 last = pendingHandlerCallbackHead;
                while (last.parent != null) {
                    last = last.parent;
                }
                last.parent = task;
            }
            return;
        }
        TaskExecutor2 executor = newCtx.executor();
        if (executor.inEventLoop()) {
            callHandlerAdded0(newCtx);
        } else {
            executor.execute(new ListenerDispatchTask(this, newCtx));
        }
    }

    /** Runs the handlerAdded of a context added from another thread. */
    static void access$5300(ClientConnection pipeline, DispatchEvent ctx) {
        pipeline.callHandlerAdded0(ctx);
    }

    static void runTask(ClientConnection pipeline, DispatchEvent ctx) {
        pipeline.callHandlerAdded0(ctx);
    }

    /** The new handler's handlerAdded, for a replace. */
    static void runPendingFirst(ClientConnection pipeline, DispatchEvent ctx) {
        pipeline.callHandlerAdded0(ctx);
    }

    /** The old handler's handlerRemoved, for a replace. */
    static void runPendingSecond(ClientConnection pipeline, DispatchEvent ctx) {
        pipeline.callHandlerRemoved0(ctx);
    }

    /** Unlinks a context whose pending handlerAdded could not be scheduled. */
    static void rejectTask(ClientConnection pipeline, DispatchEvent ctx) {
        synchronized (pipeline) {
            unlink(ctx);
        }
    }

    private static void unlink(DispatchEvent ctx) {
        DispatchEvent prev = ctx.prev;
        DispatchEvent next = ctx.next;
        prev.next = next;
        next.prev = prev;
    }

    private void callHandlerAdded0(DispatchEvent ctx) {
        try {
            ctx.callHandlerAdded();
        } catch (Throwable t) {
            boolean removed = false;
            try {
                synchronized (this) {
                    unlink(ctx);
                }
                ctx.callHandlerRemoved();
                removed = true;
            } catch (Throwable t2) {
                logger.warn("Failed to remove a handler: " + ctx.name(), t2);
            }
            String what = removed ? ".handlerAdded() has thrown an exception; removed."
                    : ".handlerAdded() has thrown an exception; also failed to remove.";
            fireExceptionCaught(new ChannelPipelineException(ctx.handler().getClass().getName() + what, t));
        }
    }

    private void callHandlerRemoved0(DispatchEvent ctx) {
        try {
            ctx.callHandlerRemoved();
        } catch (Throwable t) {
            fireExceptionCaught(new ChannelPipelineException(
                    ctx.handler().getClass().getName() + ".handlerRemoved() has thrown an exception.", t));
        }
    }

    /** Runs the removed context's handlerRemoved: here when on its executor, else there. */
    void remove(DispatchEvent ctx, boolean inEventLoop) {
        if (inEventLoop) {
            callHandlerRemoved0(ctx);
        } else {
            ctx.executor().execute(new RemoveTask(this, ctx));
        }
    }

    private DispatchEvent remove(DispatchEvent ctx) {
        synchronized (this) {
            unlink(ctx);
            if (!registered) {
                dropPending(ctx);
                ctx.execute();
                return ctx;
            }
        }
        remove(ctx, ctx.executor().inEventLoop());
        return ctx;
    }

    private void dropPending(DispatchEvent ctx) {
        Task3 prev = null;
        for (Task3 task = pendingHandlerCallbackHead; task != null; prev = task, task = task.parent) {
            if (task.owner == ctx) {
                if (prev == null) {
                    pendingHandlerCallbackHead = task.parent;
                } else {
                    prev.parent = task.parent;
                }
                return;
            }
        }
    }

    @Override
    public final Pipeline remove(ChannelHandlerLike handler) {
        remove(getContextOrDie(handler));
        return this;
    }

    @Override
    public final ChannelHandlerLike remove(String name) {
        return remove(getContextOrDie(name)).handler();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final <T extends ChannelHandlerLike> T remove(Class<T> handlerType) {
        DispatchEvent ctx = (DispatchEvent) context(handlerType);
        if (ctx == null) {
            throw new NoSuchElementException(handlerType.getName());
        }
        return (T) remove(ctx).handler();
    }

    @Override
    public final Pipeline replace(ChannelHandlerLike oldHandler, String newName, ChannelHandlerLike newHandler) {
        replace(getContextOrDie(oldHandler).name(), newName, newHandler);
        return this;
    }

    @Override
    public final ChannelHandlerLike replace(String oldName, String newName, ChannelHandlerLike newHandler) {
        DispatchEvent oldCtx;
        DispatchEvent newCtx;
        synchronized (this) {
            checkMultiplicity(newHandler);
            oldCtx = getContextOrDie(oldName);
            if (newName == null) {
                newName = oldCtx.name();
            } else if (!newName.equals(oldCtx.name())) {
                newName = filterName(newName, newHandler);
            }
            newCtx = new PayloadMessage(this, oldCtx.executor, newName, newHandler);
            newCtx.prev = oldCtx.prev;
            newCtx.next = oldCtx.next;
            oldCtx.prev.next = newCtx;
            oldCtx.next.prev = newCtx;
            // Events still passing through the old context go on to the new one.
            oldCtx.prev = newCtx;
            oldCtx.next = newCtx;
            newCtx.setAddPending();
            if (!registered) {
                dropPending(oldCtx);
                oldCtx.execute();
                insertPending(newCtx);
                return oldCtx.handler();
            }
        }
        TaskExecutor2 executor = newCtx.executor();
        if (executor.inEventLoop()) {
            runPendingFirst(this, newCtx);
            runPendingSecond(this, oldCtx);
        } else {
            executor.execute(new ProcessTask(this, newCtx, oldCtx));
        }
        return oldCtx.handler();
    }

    private void insertPending(DispatchEvent ctx) {
        Task3 task = new ScheduledTaskRunner(this, ctx);
        task.parent = pendingHandlerCallbackHead;
        pendingHandlerCallbackHead = task;
    }

    /** Runs the handlerAdded of every handler added before the first registration. */
    final void invokeHandlerAddedIfNeeded() {
        if (firstRegistration) {
            firstRegistration = false;
            Task3 task;
            synchronized (this) {
                registered = true;
                task = pendingHandlerCallbackHead;
                pendingHandlerCallbackHead = null;
            }
            for (; task != null; task = task.parent) {
                task.execute();
            }
        }
    }

    // ---- lookup ----

    private DispatchEvent context0(String name) {
        for (DispatchEvent ctx = head.next; ctx != tail; ctx = ctx.next) {
            if (ctx.name().equals(name)) {
                return ctx;
            }
        }
        return null;
    }

    private DispatchEvent getContextOrDie(String name) {
        DispatchEvent ctx = context0(name);
        if (ctx == null) {
            throw new NoSuchElementException(name);
        }
        return ctx;
    }

    private DispatchEvent getContextOrDie(ChannelHandlerLike handler) {
        DispatchEvent ctx = (DispatchEvent) context(handler);
        if (ctx == null) {
            throw new NoSuchElementException(handler.getClass().getName());
        }
        return ctx;
    }

    @Override
    public final ChannelContext3 context(ChannelHandlerLike handler) {
        Preconditions2.checkNotNull(handler, "handler");
        for (DispatchEvent ctx = head.next; ctx != tail; ctx = ctx.next) {
            if (ctx.handler() == handler) {
                return ctx;
            }
        }
        return null;
    }

    @Override
    public final ChannelContext3 context(Class<? extends ChannelHandlerLike> handlerType) {
        for (DispatchEvent ctx = head.next; ctx != tail; ctx = ctx.next) {
            if (handlerType.isInstance(ctx.handler())) {
                return ctx;
            }
        }
        return null;
    }

    @Override
    public final ChannelHandlerLike get(String name) {
        DispatchEvent ctx = context0(name);
        return ctx == null ? null : ctx.handler();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final <T extends ChannelHandlerLike> T get(Class<T> handlerType) {
        for (DispatchEvent ctx = head.next; ctx != tail; ctx = ctx.next) {
            if (handlerType.isInstance(ctx.handler())) {
                return (T) ctx.handler();
            }
        }
        return null;
    }

    // ---- events ----

    @Override
    public final Pipeline fireChannelRegistered() {
        DispatchEvent.invokeChannelRegistered(head);
        return this;
    }

    public final Pipeline fireChannelUnregistered() {
        DispatchEvent.invokeChannelUnregistered(head);
        return this;
    }

    @Override
    public final Pipeline fireChannelActive() {
        DispatchEvent.invokeChannelActive(head);
        return this;
    }

    public final Pipeline fireChannelInactive() {
        DispatchEvent.invokeChannelInactive(head);
        return this;
    }

    @Override
    public final Pipeline fireChannelRead(Object msg) {
        DispatchEvent.invokeChannelRead(head, msg);
        return this;
    }

    @Override
    public final Pipeline fireChannelReadComplete() {
        DispatchEvent.invokeChannelReadComplete(head);
        return this;
    }

    @Override
    public final Pipeline fireExceptionCaught(Throwable cause) {
        DispatchEvent.invokeExceptionCaught(head, cause);
        return this;
    }

    @Override
    public final Pipeline fireUserEventTriggered(Object event) {
        DispatchEvent.invokeUserEventTriggered(head, event);
        return this;
    }

    @Override
    public final Pipeline flush() {
        tail.flush();
        return this;
    }

    @Override
    public final ChannelFutureExt write(Object msg) {
        return tail.sendEvent(msg);
    }

    // ---- what reaches the tail ----

    /** A message no handler took: logged and released. */
    public void onMessage(ChannelContext3 ctx, Object msg) {
        try {
            logger.debug("Discarded inbound message {} that reached at the tail of the pipeline.", msg);
        } finally {
            ReferenceCountUtil.release3(msg);
        }
    }

    /** An exception no handler took: logged and released. */
    public void onError(Throwable cause) {
        try {
            logger.warn("An exceptionCaught() event was fired, and it reached at the tail of the pipeline.", cause);
        } finally {
            ReferenceCountUtil.release3(cause);
        }
    }

    /** Bytes that left the write queue (a child channel's pipeline counts them towards its parent). */
    public void onInboundBytes(long size) {
    }

    /** Bytes that are queued for writing. */
    public void onOutboundBytes(long size) {
    }

    /** The head: inbound events pass on; outbound operations go to the channel's unsafe. */
    final class HeadHandler extends DuplexChannelHandler {

        @Override
        public void channelRegistered(ChannelContext3 ctx) throws Exception {
            invokeHandlerAddedIfNeeded();
            ctx.fireChannelRegistered();
        }

        @Override
        public void channelUnregistered(ChannelContext3 ctx) throws Exception {
            ctx.fireChannelUnregistered();
            if (!channel.isOpen()) {
                synchronized (ClientConnection.this) {
                    registered = false;
                }
            }
        }

        @Override
        public void bind(ChannelContext3 ctx, SocketAddress localAddress, ChannelPromise promise) {
            channel.unsafe().bind(localAddress, promise);
        }

        @Override
        public void connect(ChannelContext3 ctx, SocketAddress remoteAddress, SocketAddress localAddress,
                            ChannelPromise promise) {
            channel.unsafe().connect(remoteAddress, localAddress, promise);
        }

        @Override
        public void disconnect(ChannelContext3 ctx, ChannelPromise promise) {
            channel.unsafe().disconnect(promise);
        }

        @Override
        public void close(ChannelContext3 ctx, ChannelPromise promise) {
            channel.unsafe().close(promise);
        }

        @Override
        public void deregister(ChannelContext3 ctx, ChannelPromise promise) {
            channel.unsafe().deregister(promise);
        }

        @Override
        public void read(ChannelContext3 ctx) {
            channel.unsafe().beginRead();
        }

        @Override
        public void write(ChannelContext3 ctx, Object msg, ChannelPromise promise) {
            channel.unsafe().write(msg, promise);
        }

        @Override
        public void flush(ChannelContext3 ctx) {
            channel.unsafe().flush();
        }
    }

    /** The tail: what reaches it is handed to onMessage/onError. */
    final class TailHandler extends ByteToMessageCodecBase {

        @Override
        public void channelRead(ChannelContext3 ctx, Object msg) {
            onMessage(ctx, msg);
        }

        @Override
        public void channelRegistered(ChannelContext3 ctx) {
        }

        @Override
        public void channelUnregistered(ChannelContext3 ctx) {
        }

        @Override
        public void channelActive(ChannelContext3 ctx) {
        }

        @Override
        public void channelInactive(ChannelContext3 ctx) {
        }

        @Override
        public void channelReadComplete(ChannelContext3 ctx) {
        }

        @Override
        public void channelWritabilityChanged(ChannelContext3 ctx) {
        }

        @Override
        public void eventReceived(ChannelContext3 ctx, Object event) {
            ReferenceCountUtil.release3(event);
        }

        @Override
        public void exceptionCaught(ChannelContext3 ctx, Throwable cause) {
            onError(cause);
        }
    }
}
