package app.support;

/**
 * A handler's place in a channel's pipeline: forwards inbound events to the next handler and outbound
 * operations towards the channel.
 */
public interface ChannelContext3 extends ChannelOperations {
    NetworkChannel2 channel();

    EventExecutor executor();

    String name();

    VoidPromise2 config();

    ChannelHandlerLike handler();

    boolean isRemoved();

    Pipeline pipeline();

    Allocator allocator();

    <T> ValueHolder<T> attr(TypedKey2<T> key);

    <T> boolean hasAttr(TypedKey2<T> key);

    @Override
    ChannelContext3 flush();

    @Override
    ChannelContext3 next();

    ChannelContext3 readAgain();

    ChannelContext3 fireChannelRegistered();

    ChannelContext3 fireChannelUnregistered();

    ChannelContext3 fireChannelActive();

    ChannelContext3 fireChannelInactive();

    ChannelContext3 fireChannelRead(Object msg);

    ChannelContext3 fireChannelReadComplete();

    ChannelContext3 fireExceptionCaught(Throwable cause);

    ChannelContext3 fireUserEventTriggered(Object event);

    default Allocator alloc() {
        return allocator();
    }

    /** Writes msg and flushes; the result completes promise. */
    default ChannelFutureExt deliver(Object msg, ChannelPromise promise) {
        return writeAndFlush(msg, promise);
    }

    /** Closes, completing promise. */
    default ChannelFutureExt deliver(ChannelPromise promise) {
        return close(promise);
    }

    default ChannelFutureExt write(Object msg) {
        return write(msg, newPromise());
    }

    default Allocator getAllocator() {
        return allocator();
    }

    default Pipeline getPipeline() {
        return pipeline();
    }

    default NetworkChannel2 getChannel() {
        return channel();
    }

    default ChannelContext3 fireMessage(Object msg) {
        return fireChannelRead(msg);
    }

    default ChannelContext3 fireRead(Object msg) {
        return fireChannelRead(msg);
    }

    default ChannelContext3 fireReadComplete() {
        return fireChannelReadComplete();
    }

    default ChannelContext3 fireInactive() {
        return fireChannelInactive();
    }

    default ChannelContext3 fireError(Throwable cause) {
        return fireExceptionCaught(cause);
    }

    default ChannelContext3 fireEvent(Object event) {
        return fireUserEventTriggered(event);
    }
}
