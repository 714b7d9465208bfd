package app.support;

/**
 * A handler's place in a channel's pipeline: forwards inbound events to the next handler and outbound
 * operations towards the channel.
 */
public interface ChannelContext3 extends ChannelOperations {
    ChannelOperations channel();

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

    default ChannelFutureExt close() {
        return close3();
    }

    default ChannelFutureExt close(ChannelPromise promise) {
        return close2(promise);
    }

    default ChannelFutureExt write(Object msg) {
        return write(msg, newPromise());
    }
}
