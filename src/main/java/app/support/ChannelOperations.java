/*
 * Describes outbound channel operations: bind, connect, disconnect, close, deregister, write and
 * flush, plus firing an event or a failure. Most operations come in a form that takes the caller's
 * ChannelPromise and a form that does not. These operations return a ChannelFutureExt, while
 * flush, read and next return the interface itself so calls can be chained; newPromise and
 * voidPromise supply promises to pass in.
 */
package app.support;

import java.net.SocketAddress;

public interface ChannelOperations {
    ChannelPromise newPromise();

    ChannelOperations flush();


    ChannelOperations read();

    ChannelFutureExt connect(SocketAddress socketAddress, SocketAddress secondAddress, ChannelPromise channelPromise);

    ChannelFutureExt close3();

    ChannelPromise voidPromise();

    ChannelFutureExt disconnect();

    ChannelFutureExt deregister();

    ChannelFutureExt bind(SocketAddress socketAddress, ChannelPromise channelPromise);

    ChannelFutureExt connect(SocketAddress socketAddress, SocketAddress secondAddress);

    ChannelFutureExt close2(ChannelPromise channelPromise);

    ChannelFutureExt write(Object message, ChannelPromise channelPromise);

    ChannelFutureExt bind(SocketAddress socketAddress);

    ChannelFutureExt bind2(SocketAddress socketAddress, ChannelPromise channelPromise);

    ChannelFutureExt writeAndFlush(Object message, ChannelPromise channelPromise);

    ChannelFutureExt fail(Throwable cause);

    ChannelFutureExt connect(SocketAddress socketAddress);

    ChannelFutureExt deregister(ChannelPromise channelPromise);

    ChannelFutureExt writeAndFlush(Object message);

    ChannelFutureExt disconnect(ChannelPromise channelPromise);

    ChannelFutureExt sendEvent(Object event);

    ChannelOperations next();

    /**
     * Both close overloads are defaults that forward to close3 and close2. An implementer
     * therefore supplies those two, and callers use close.
     */
    default ChannelFutureExt close() {
        return close3();
    }

    default ChannelFutureExt close(ChannelPromise promise) {
        return close2(promise);
    }
}
