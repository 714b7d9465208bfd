/*
 * Channel contract that joins handler-factory, channel-operation and ordering interfaces, and
 * exposes identity, state flags, byte counters, addresses and related collaborators. attr is its
 * only default method. It delegates to the inherited createHandler, so attribute lookup behaves
 * however that factory builds handlers.
 */
package app.support;

import io.netty.channel.ChannelId;

import java.net.SocketAddress;

public interface NetworkChannel2 extends TypeHandlerFactory, ChannelOperations, Comparable<NetworkChannel2> {

    ChannelId id();
    BufferProvider eventLoop();
    NetworkChannel2 next();
    boolean isActive();
    boolean isRegistered();
    Pipeline metadata();
    boolean isOpen();
    boolean isWritable();
    long bytesSent();
    long bytesRead();
    SocketAddress localAddress();
    SocketAddress remoteAddress();
    Allocator pipeline();
    Codec allocator();
    ChannelFutureExt recvBufAllocator();
    CapacityConfig config();
    NetworkChannel2 read();
    NetworkChannel2 flush();
    ChannelHandle unsafe();
    default <T> ValueHolder<T> attr(TypedKey2<T> key) { return createHandler(key); }

}
