/*
 * A channel context placed in front of another context for one handler. Nearly every call is
 * forwarded to the delegate. The fire* methods, flush, next and readAgain discard the delegate's
 * result and return this wrapper, so chained calls stay on the wrapper. It keeps its own removed
 * flag and runs the wrapped handler's lifecycle: invokeHandlerAdded queues a RunnableTask on the
 * executor, or goes straight to removal if the executor is shutting down, and invokeHandlerRemoved
 * calls handlerRemoved at most once.
 */
package app.support;

import io.netty.channel.ChannelPipelineException;

import java.net.SocketAddress;

public class ForwardingContext implements ChannelContext3 {
    /**
     * Only this wrapper's flag; isRemoved also reports true when the delegate itself is removed.
     */
    boolean removed;
    private final ChannelContext3 delegate;
    private final ChannelHandlerLike handler;

    ForwardingContext(ChannelContext3 delegate, ChannelHandlerLike handler) {
        this.delegate = delegate;
        this.handler = handler;
    }

    final void invokeHandlerRemoved() {
        // The flag is set before handlerRemoved runs, so a repeated or reentrant call returns at
        // once instead of calling the handler twice.
        if (!removed) {
            removed = true;
            try {
                // The handler receives this wrapper as its context, not the delegate.
                handler.handlerRemoved(this);
            } catch (Throwable throwable) {
                // A throwing handler is not rethrown: the error is wrapped in a
                // ChannelPipelineException whose message starts with the handler's class name,
                // then passed on through the delegate's fireExceptionCaught.
                fireExceptionCaught(new ChannelPipelineException(handler.getClass().getName() + StringTable.decode(45817), throwable));
            }
        }
    }

    @Override
    public ChannelPromise newPromise() {
        return this.delegate.newPromise();
    }

    @Override
    public boolean isRemoved() {
        return this.removed || this.delegate.isRemoved();
    }

    @Override
    public Pipeline pipeline() {
        return this.delegate.pipeline();
    }

    @Override
    public ChannelContext3 fireChannelRegistered() {
        this.delegate.fireChannelRegistered();
        return this;
    }

    @Override
    public String name() {
        return this.delegate.name();
    }

    final void invokeHandlerAdded() {
        // executor() is the delegate's executor, so the added-callback work runs on the same
        // executor as the delegate.
        EventExecutor executor = executor();
        
        // A shutting-down executor gets no task, and the handler is sent straight to
        // invokeHandlerRemoved; otherwise a RunnableTask built on this wrapper is queued to run
        // later.
        if (executor.isShuttingDown()) {
            invokeHandlerRemoved();
        } else {
            executor.execute(new RunnableTask(this));
        }
    }

    @Override
    public VoidPromise2 config() {
        return this.delegate.config();
    }

    @Override
    public ChannelOperations read() {
        return this.delegate.read();
    }

    @Override
    public ChannelFutureExt connect(SocketAddress socketAddress, SocketAddress socketAddress2, ChannelPromise promise) {
        // Outbound operations such as bind, connect, write, close and deregister return the
        // delegate's futures unchanged, unlike the fire* methods.
        return this.delegate.connect(socketAddress, socketAddress2, promise);
    }

    @Override
    public <T> boolean hasAttr(TypedKey2<T> key) {
        // Attribute checks and lookups go to the delegate's channel, not to either context, so
        // this wrapper and the delegate see the same attributes.
        return this.delegate.channel().canHandle(key);
    }

    @Override
    public ChannelFutureExt close3() {
        return this.delegate.close3();
    }

    @Override
    public ChannelPromise voidPromise() {
        return this.delegate.voidPromise();
    }

    @Override
    public ChannelFutureExt disconnect() {
        return this.delegate.disconnect();
    }

    @Override
    public ChannelFutureExt deregister() {
        return this.delegate.deregister();
    }

    @Override
    public <T> ValueHolder<T> attr(TypedKey2<T> key) {
        return this.delegate.channel().attr(key);
    }

    @Override
    public ChannelContext3 flush() {
        this.delegate.flush();
        return this;
    }

    @Override
    public ChannelContext3 fireChannelRead(Object msg) {
        this.delegate.fireChannelRead(msg);
        return this;
    }

    @Override
    public ChannelContext3 fireExceptionCaught(Throwable cause) {
        this.delegate.fireExceptionCaught(cause);
        return this;
    }

    @Override
    public ChannelFutureExt bind(SocketAddress socketAddress, ChannelPromise promise) {
        return this.delegate.bind(socketAddress, promise);
    }

    @Override
    public ChannelFutureExt connect(SocketAddress socketAddress, SocketAddress socketAddress2) {
        return this.delegate.connect(socketAddress, socketAddress2);
    }

    @Override
    public ChannelFutureExt close2(ChannelPromise promise) {
        return this.delegate.close2(promise);
    }

    @Override
    public ChannelFutureExt write(Object msg, ChannelPromise promise) {
        return this.delegate.write(msg, promise);
    }

    @Override
    public ChannelFutureExt bind(SocketAddress socketAddress) {
        return this.delegate.bind(socketAddress);
    }

    @Override
    public ChannelFutureExt bind2(SocketAddress socketAddress, ChannelPromise promise) {
        return this.delegate.bind2(socketAddress, promise);
    }

    @Override
    public ChannelFutureExt writeAndFlush(Object msg, ChannelPromise promise) {
        return this.delegate.writeAndFlush(msg, promise);
    }

    @Override
    public ChannelFutureExt fail(Throwable cause) {
        return this.delegate.fail(cause);
    }

    @Override
    public ChannelFutureExt connect(SocketAddress socketAddress) {
        return this.delegate.connect(socketAddress);
    }

    @Override
    public NetworkChannel2 channel() {
        return this.delegate.channel();
    }

    /**
     * next() also forwards and returns this wrapper instead of the delegate's result.
     */
    @Override
    public ChannelContext3 next() {
        this.delegate.next();
        return this;
    }

    @Override
    public ChannelContext3 fireUserEventTriggered(Object event) {
        this.delegate.fireUserEventTriggered(event);
        return this;
    }

    @Override
    public ChannelFutureExt deregister(ChannelPromise promise) {
        return this.delegate.deregister(promise);
    }

    @Override
    public ChannelContext3 fireChannelReadComplete() {
        this.delegate.fireChannelReadComplete();
        return this;
    }

    @Override
    public ChannelFutureExt writeAndFlush(Object msg) {
        return this.delegate.writeAndFlush(msg);
    }

    @Override
    public ChannelFutureExt disconnect(ChannelPromise promise) {
        return this.delegate.disconnect(promise);
    }

    @Override
    public ChannelFutureExt sendEvent(Object event) {
        return this.delegate.sendEvent(event);
    }

    @Override
    public ChannelContext3 fireChannelInactive() {
        this.delegate.fireChannelInactive();
        return this;
    }

    @Override
    public ChannelHandlerLike handler() {
        // Returns the delegate's handler; the handler field held here is read only by
        // invokeHandlerRemoved.
        return this.delegate.handler();
    }

    @Override
    public ChannelContext3 fireChannelActive() {
        this.delegate.fireChannelActive();
        return this;
    }

    @Override
    public Allocator allocator() {
        return this.delegate.allocator();
    }

    @Override
    public ChannelContext3 fireChannelUnregistered() {
        this.delegate.fireChannelUnregistered();
        return this;
    }

    @Override
    public ChannelContext3 readAgain() {
        this.delegate.readAgain();
        return this;
    }

    @Override
    public EventExecutor executor() {
        return this.delegate.executor();
    }
}
