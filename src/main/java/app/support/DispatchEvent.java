package app.support;

import java.net.SocketAddress;

/**
 * A handler's place in the pipeline {@link ClientConnection} (netty's AbstractChannelHandlerContext),
 * written from its callers: the contexts form a doubly linked list; inbound events go towards the
 * tail through the contexts whose handler is inbound ({@link ByteToMessageCodecBase}), outbound
 * operations towards the head through the outbound ones ({@link HandshakeAware}). Each call runs on
 * the context's executor, directly when already on it, else as a task: the named tasks
 * ({@link DeliverTask}, {@link ErrorDispatchRunnable}, {@link TaskRunnable}, {@link ConnectTask2}, {@link ConnectTask3},
 * {@link AccessRunnable}, {@link WriteTask2}, {@link FlushTask}) call back through the static
 * accessors below.
 */
public abstract class DispatchEvent implements ChannelContext3 {

    private static final int ADD_PENDING = 1;
    private static final int ADD_COMPLETE = 2;
    private static final int REMOVE_COMPLETE = 3;
    private static final int INIT = 0;

    volatile DispatchEvent next;
    volatile DispatchEvent prev;

    private final ClientConnection pipeline;
    private final String name;
    private final boolean inbound;
    private final boolean outbound;
    /** Null: the channel's event loop. */
    final TaskExecutor2 executor;
    private volatile int handlerState = INIT;

    DispatchEvent(ClientConnection pipeline, TaskExecutor2 executor, String name, Class<?> handlerClass) {
        this.name = Preconditions2.checkNotNull(name, "name");
        this.pipeline = pipeline;
        this.executor = executor;
        this.inbound = ByteToMessageCodecBase.class.isAssignableFrom(handlerClass);
        this.outbound = HandshakeAware.class.isAssignableFrom(handlerClass);
    }

    /** The handler this context holds. */
    public abstract ChannelHandlerLike getPayload();

    @Override
    public ChannelHandlerLike handler() {
        return getPayload();
    }

    @Override
    public NetworkChannel2 channel() {
        return pipeline.channel();
    }

    @Override
    public Pipeline pipeline() {
        return pipeline;
    }

    /** The allocator: the channel's {@code pipeline()} returns it (the two names stand swapped there). */
    @Override
    public Allocator allocator() {
        return channel().pipeline();
    }

    @Override
    public TaskExecutor2 executor() {
        return executor == null ? channel().eventLoop() : executor;
    }

    public TaskExecutor2 getExecutor() {
        return executor();
    }

    @Override
    public String name() {
        return name;
    }

    /** The progressive promise: no class of the tree implements {@link VoidPromise2}. */
    @Override
    public VoidPromise2 config() {
        throw new UnsupportedOperationException("no progressive channel promise");
    }

    @Override
    public <T> ValueHolder<T> attr(TypedKey2<T> key) {
        return channel().attr(key);
    }

    @Override
    public <T> boolean hasAttr(TypedKey2<T> key) {
        return channel().canHandle(key);
    }

    // ---- handler state ----

    final void setAddPending() {
        handlerState = ADD_PENDING;
    }

    /** Marks the handler removed (the pending-add task calls it when its executor refused the task). */
    final void execute() {
        handlerState = REMOVE_COMPLETE;
    }

    final void callHandlerAdded() throws Exception {
        if (handlerState != REMOVE_COMPLETE) {
            handlerState = ADD_COMPLETE;
            handler().handlerAdded(this);
        }
    }

    final void callHandlerRemoved() throws Exception {
        try {
            if (handlerState == ADD_COMPLETE) {
                handler().handlerRemoved(this);
            }
        } finally {
            execute();
        }
    }

    @Override
    public boolean isRemoved() {
        return handlerState == REMOVE_COMPLETE;
    }

    /** A handler whose handlerAdded is still pending sees no events yet; they pass it by. */
    private boolean invokeHandler() {
        int state = handlerState;
        return state == ADD_COMPLETE || (executor == null && state == ADD_PENDING);
    }

    private DispatchEvent findContextInbound() {
        DispatchEvent ctx = this;
        do {
            ctx = ctx.next;
        } while (!ctx.inbound);
        return ctx;
    }

    private DispatchEvent findContextOutbound() {
        DispatchEvent ctx = this;
        do {
            ctx = ctx.prev;
        } while (!ctx.outbound);
        return ctx;
    }

    private ByteToMessageCodecBase inboundHandler() {
        return (ByteToMessageCodecBase) handler();
    }

    private HandshakeAware outboundHandler() {
        return (HandshakeAware) handler();
    }

    private static void run(TaskExecutor2 executor, Runnable task) {
        if (executor.inEventLoop()) {
            task.run();
        } else {
            executor.execute(task);
        }
    }

    /** A handler call of an inbound event with no argument. */
    private interface InboundCall {
        void call(ByteToMessageCodecBase handler, ChannelContext3 ctx) throws Exception;
    }

    /** Calls the handler, or passes the event on while its handlerAdded is pending. */
    private void invokeInbound(InboundCall call, Runnable passOn) {
        if (!invokeHandler()) {
            passOn.run();
            return;
        }
        try {
            call.call(inboundHandler(), this);
        } catch (Throwable t) {
            dispatchError(t);
        }
    }

    /** A handler call of an outbound operation that completes a promise. */
    private interface OutboundCall {
        void call(HandshakeAware handler, ChannelContext3 ctx, ChannelPromise promise) throws Exception;
    }

    /** Calls the handler, or passes the operation on while its handlerAdded is pending. */
    private void invokeOutbound(OutboundCall call, ChannelPromise promise, Runnable passOn) {
        if (!invokeHandler()) {
            passOn.run();
            return;
        }
        try {
            call.call(outboundHandler(), this, promise);
        } catch (Throwable t) {
            failed(t, promise);
        }
    }

    // ---- inbound ----

    static void invokeChannelRegistered(DispatchEvent ctx) {
        run(ctx.executor(), ctx::invokeChannelRegistered);
    }

    private void invokeChannelRegistered() {
        invokeInbound(ByteToMessageCodecBase::channelRegistered, this::fireChannelRegistered);
    }

    @Override
    public ChannelContext3 fireChannelRegistered() {
        invokeChannelRegistered(findContextInbound());
        return this;
    }

    static void invokeChannelUnregistered(DispatchEvent ctx) {
        run(ctx.executor(), ctx::invokeChannelUnregistered);
    }

    private void invokeChannelUnregistered() {
        invokeInbound(ByteToMessageCodecBase::channelUnregistered, this::fireChannelUnregistered);
    }

    @Override
    public ChannelContext3 fireChannelUnregistered() {
        invokeChannelUnregistered(findContextInbound());
        return this;
    }

    static void invokeChannelActive(DispatchEvent ctx) {
        run(ctx.executor(), ctx::invokeChannelActive);
    }

    private void invokeChannelActive() {
        invokeInbound(ByteToMessageCodecBase::channelActive, this::fireChannelActive);
    }

    @Override
    public ChannelContext3 fireChannelActive() {
        invokeChannelActive(findContextInbound());
        return this;
    }

    static void invokeChannelInactive(DispatchEvent ctx) {
        run(ctx.executor(), ctx::invokeChannelInactive);
    }

    private void invokeChannelInactive() {
        invokeInbound(ByteToMessageCodecBase::channelInactive, this::fireChannelInactive);
    }

    @Override
    public ChannelContext3 fireChannelInactive() {
        invokeChannelInactive(findContextInbound());
        return this;
    }

    static void invokeExceptionCaught(DispatchEvent ctx, Throwable cause) {
        Preconditions2.checkNotNull(cause, "cause");
        TaskExecutor2 executor = ctx.executor();
        if (executor.inEventLoop()) {
            ctx.dispatchError(cause);
        } else {
            executor.execute(new ErrorDispatchRunnable(ctx, cause));
        }
    }

    /** Hands the cause to this context's handler (the pipeline logs what its handler throws). */
    void dispatchError(Throwable cause) {
        if (!invokeHandler()) {
            fireExceptionCaught(cause);
            return;
        }
        try {
            handler().exceptionCaught(this, cause);
        } catch (Throwable error) {
            ClientConnection.logger.warn("exceptionCaught() threw while handling an exception", error);
        }
    }

    @Override
    public ChannelContext3 fireExceptionCaught(Throwable cause) {
        invokeExceptionCaught(findContextInbound(), cause);
        return this;
    }

    static void invokeUserEventTriggered(DispatchEvent ctx, Object event) {
        Preconditions2.checkNotNull(event, "event");
        TaskExecutor2 executor = ctx.executor();
        if (executor.inEventLoop()) {
            ctx.task(event);
        } else {
            executor.execute(new TaskRunnable(ctx, event));
        }
    }

    /** Hands a user event to this context's handler. */
    void task(Object event) {
        if (!invokeHandler()) {
            fireUserEventTriggered(event);
            return;
        }
        try {
            inboundHandler().eventReceived(this, event);
        } catch (Throwable t) {
            dispatchError(t);
        }
    }

    @Override
    public ChannelContext3 fireUserEventTriggered(Object event) {
        invokeUserEventTriggered(findContextInbound(), event);
        return this;
    }

    static void invokeChannelRead(DispatchEvent ctx, Object msg) {
        Preconditions2.checkNotNull(msg, "msg");
        TaskExecutor2 executor = ctx.executor();
        if (executor.inEventLoop()) {
            deliver(ctx, msg);
        } else {
            executor.execute(new DeliverTask(ctx, msg));
        }
    }

    static void deliver(DispatchEvent ctx, Object msg) {
        if (!ctx.invokeHandler()) {
            ctx.fireChannelRead(msg);
            return;
        }
        try {
            ctx.inboundHandler().channelRead(ctx, msg);
        } catch (Throwable t) {
            ctx.dispatchError(t);
        }
    }

    @Override
    public ChannelContext3 fireChannelRead(Object msg) {
        invokeChannelRead(findContextInbound(), msg);
        return this;
    }

    static void invokeChannelReadComplete(DispatchEvent ctx) {
        run(ctx.executor(), ctx::invokeChannelReadComplete);
    }

    private void invokeChannelReadComplete() {
        invokeInbound(ByteToMessageCodecBase::channelReadComplete, this::fireChannelReadComplete);
    }

    @Override
    public ChannelContext3 fireChannelReadComplete() {
        invokeChannelReadComplete(findContextInbound());
        return this;
    }

    static void invokeChannelWritabilityChanged(DispatchEvent ctx) {
        run(ctx.executor(), ctx::invokeChannelWritabilityChanged);
    }

    private void invokeChannelWritabilityChanged() {
        invokeInbound(ByteToMessageCodecBase::channelWritabilityChanged, this::readAgain);
    }

    /** Fires the writability change to the next inbound handler. */
    @Override
    public ChannelContext3 readAgain() {
        invokeChannelWritabilityChanged(findContextInbound());
        return this;
    }

    // ---- outbound ----

    private static void failed(Throwable cause, ChannelPromise promise) {
        if (!promise.tryFailure(cause)) {
            ClientConnection.logger.warn("Failed to mark a promise as failure because it is done already", cause);
        }
    }

    @Override
    public ChannelFutureExt bind(SocketAddress localAddress) {
        return bind(localAddress, newPromise());
    }

    @Override
    public ChannelFutureExt bind(SocketAddress localAddress, ChannelPromise promise) {
        Preconditions2.checkNotNull(localAddress, "localAddress");
        DispatchEvent next = findContextOutbound();
        TaskExecutor2 executor = next.executor();
        if (executor.inEventLoop()) {
            doBind(next, localAddress, promise);
        } else {
            executor.execute(new ConnectTask2(this, next, localAddress, promise));
        }
        return promise;
    }

    static void doBind(DispatchEvent ctx, SocketAddress localAddress, ChannelPromise promise) {
        if (!ctx.invokeHandler()) {
            ctx.bind(localAddress, promise);
            return;
        }
        try {
            ctx.outboundHandler().bind(ctx, localAddress, promise);
        } catch (Throwable t) {
            failed(t, promise);
        }
    }

    @Override
    public ChannelFutureExt connect(SocketAddress remoteAddress) {
        return connect(remoteAddress, null, newPromise());
    }

    @Override
    public ChannelFutureExt connect(SocketAddress remoteAddress, SocketAddress localAddress) {
        return connect(remoteAddress, localAddress, newPromise());
    }

    /** Connects to the remote address with no local address. */
    @Override
    public ChannelFutureExt bind2(SocketAddress remoteAddress, ChannelPromise promise) {
        return connect(remoteAddress, null, promise);
    }

    @Override
    public ChannelFutureExt connect(SocketAddress remoteAddress, SocketAddress localAddress, ChannelPromise promise) {
        Preconditions2.checkNotNull(remoteAddress, "remoteAddress");
        DispatchEvent next = findContextOutbound();
        run(next.executor(), new ConnectTask3(this, next, remoteAddress, localAddress, promise));
        return promise;
    }

    void invokeConnect(SocketAddress remoteAddress, SocketAddress localAddress, ChannelPromise promise) {
        if (!invokeHandler()) {
            connect(remoteAddress, localAddress, promise);
            return;
        }
        try {
            outboundHandler().connect(this, remoteAddress, localAddress, promise);
        } catch (Throwable t) {
            failed(t, promise);
        }
    }

    @Override
    public ChannelFutureExt disconnect() {
        return disconnect(newPromise());
    }

    @Override
    public ChannelFutureExt disconnect(ChannelPromise promise) {
        DispatchEvent next = findContextOutbound();
        TaskExecutor2 executor = next.executor();
        if (executor.inEventLoop()) {
            dispatch(next, promise);
        } else {
            executor.execute(new AccessRunnable(this, next, promise));
        }
        return promise;
    }

    /** Runs the disconnect at the given context. */
    static void dispatch(DispatchEvent ctx, ChannelPromise promise) {
        ctx.invokeOutbound(HandshakeAware::disconnect, promise, () -> ctx.disconnect(promise));
    }

    @Override
    public ChannelFutureExt close3() {
        return close2(newPromise());
    }

    @Override
    public ChannelFutureExt close2(ChannelPromise promise) {
        DispatchEvent next = findContextOutbound();
        TaskExecutor2 executor = next.executor();
        if (executor.inEventLoop()) {
            access$4400(next, promise);
        } else {
            executor.execute(new WriteTask2(this, next, promise));
        }
        return promise;
    }

    /** Runs the close at the given context. */
    static void access$4400(DispatchEvent ctx, ChannelPromise promise) {
        ctx.invokeOutbound(HandshakeAware::close, promise, () -> ctx.close2(promise));
    }

    @Override
    public ChannelFutureExt deregister() {
        return deregister(newPromise());
    }

    @Override
    public ChannelFutureExt deregister(ChannelPromise promise) {
        DispatchEvent next = findContextOutbound();
        TaskExecutor2 executor = next.executor();
        if (executor.inEventLoop()) {
            access$5200(next, promise);
        } else {
            executor.execute(new FlushTask(this, next, promise));
        }
        return promise;
    }

    /** Runs the deregistration at the given context. */
    static void access$5200(DispatchEvent ctx, ChannelPromise promise) {
        ctx.invokeOutbound(HandshakeAware::deregister, promise, () -> ctx.deregister(promise));
    }

    @Override
    public ChannelContext3 read() {
        DispatchEvent next = findContextOutbound();
        run(next.executor(), next::invokeRead);
        return this;
    }

    /** Requests a read, as {@link #read()}. */
    @Override
    public ChannelContext3 next() {
        return read();
    }

    private void invokeRead() {
        if (!invokeHandler()) {
            read();
            return;
        }
        try {
            outboundHandler().read(this);
        } catch (Throwable t) {
            dispatchError(t);
        }
    }

    /** Writes the message with a new promise. */
    @Override
    public ChannelFutureExt sendEvent(Object msg) {
        return write(msg, newPromise());
    }

    @Override
    public ChannelFutureExt write(Object msg, ChannelPromise promise) {
        write(msg, false, promise);
        return promise;
    }

    @Override
    public ChannelContext3 flush() {
        DispatchEvent next = findContextOutbound();
        run(next.executor(), next::invokeFlush);
        return this;
    }

    private void invokeFlush() {
        if (!invokeHandler()) {
            flush();
            return;
        }
        try {
            outboundHandler().flush(this);
        } catch (Throwable t) {
            dispatchError(t);
        }
    }

    @Override
    public ChannelFutureExt writeAndFlush(Object msg) {
        return writeAndFlush(msg, newPromise());
    }

    @Override
    public ChannelFutureExt writeAndFlush(Object msg, ChannelPromise promise) {
        write(msg, true, promise);
        return promise;
    }

    private void write(Object msg, boolean flush, ChannelPromise promise) {
        Preconditions2.checkNotNull(msg, "msg");
        DispatchEvent next = findContextOutbound();
        TaskExecutor2 executor = next.executor();
        Runnable task = () -> {
            next.invokeWrite(msg, promise);
            if (flush) {
                next.invokeFlush();
            }
        };
        if (executor.inEventLoop()) {
            task.run();
        } else {
            try {
                executor.execute(task);
            } catch (Throwable t) {
                ReferenceCountUtil.release3(msg);
                failed(t, promise);
            }
        }
    }

    private void invokeWrite(Object msg, ChannelPromise promise) {
        if (!invokeHandler()) {
            write(msg, promise);
            return;
        }
        try {
            outboundHandler().write(this, msg, promise);
        } catch (Throwable t) {
            failed(t, promise);
        }
    }

    @Override
    public ChannelPromise newPromise() {
        return new VoidFutureTask(channel(), executor());
    }

    /** A future already failed with the cause. */
    @Override
    public ChannelFutureExt fail(Throwable cause) {
        return new FailedFuture(channel(), executor(), cause);
    }

    @Override
    public ChannelPromise voidPromise() {
        return channel().voidPromise();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + '(' + name + ", " + channel() + ')';
    }
}
