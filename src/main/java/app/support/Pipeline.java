package app.support;

/**
 * The ordered, named handlers of one channel.
 */
public interface Pipeline {
    Pipeline addLast(ChannelHandlerLike... handlers);

    Pipeline addAfter(String baseName, String name, ChannelHandlerLike handler);

    Pipeline addBefore(String baseName, String name, ChannelHandlerLike handler);

    Pipeline remove(ChannelHandlerLike handler);

    ChannelHandlerLike remove(String name);

    <T extends ChannelHandlerLike> T remove(Class<T> handlerType);

    Pipeline replace(ChannelHandlerLike oldHandler, String newName, ChannelHandlerLike newHandler);

    ChannelHandlerLike replace(String oldName, String newName, ChannelHandlerLike newHandler);

    <T extends ChannelHandlerLike> T get(Class<T> handlerType);

    ChannelHandlerLike get(String name);

    ChannelContext3 context(ChannelHandlerLike handler);

    ChannelContext3 context(Class<? extends ChannelHandlerLike> handlerType);

    Pipeline fireChannelRegistered();

    Pipeline fireChannelActive();

    Pipeline fireChannelRead(Object msg);

    Pipeline fireChannelReadComplete();

    Pipeline fireExceptionCaught(Throwable cause);

    Pipeline fireUserEventTriggered(Object event);

    Pipeline flush();

    ChannelFutureExt write(Object msg);

    default Pipeline fireRead(Object msg) {
        return fireChannelRead(msg);
    }

    default Pipeline fireReadComplete() {
        return fireChannelReadComplete();
    }

    default Pipeline fireException(Throwable cause) {
        return fireExceptionCaught(cause);
    }
}
