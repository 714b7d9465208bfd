package app.support;

/**
 * What a server name resolves to for {@link CachingLoader} (netty's SslContext as SniHandler uses it):
 * it builds the SSL handler that replaces the SNI handler.
 */
public abstract class HandlerSource {
    public abstract ChannelReadOwner newHandler(Allocator alloc);
}
