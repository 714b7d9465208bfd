package app.support;

import java.net.SocketAddress;

/**
 * A handler that takes part in the outbound operations of a pipeline (bind, connect, disconnect,
 * close, deregister, read, write, flush), each passed on towards the channel unless it handles it.
 */
public interface HandshakeAware extends ChannelHandlerLike {

    void bind(ChannelContext3 ctx, SocketAddress localAddress, ChannelPromise promise) throws Exception;

    void connect(ChannelContext3 ctx, SocketAddress remoteAddress, SocketAddress localAddress,
            ChannelPromise promise) throws Exception;

    void disconnect(ChannelContext3 ctx, ChannelPromise promise) throws Exception;

    void close(ChannelContext3 ctx, ChannelPromise promise) throws Exception;

    void deregister(ChannelContext3 ctx, ChannelPromise promise) throws Exception;

    void read(ChannelContext3 ctx) throws Exception;

    void write(ChannelContext3 ctx, Object msg, ChannelPromise promise) throws Exception;

    void flush(ChannelContext3 ctx) throws Exception;
}
