package app.support;

/**
 * Stands in for netty's HttpServerUpgradeHandler.SourceCodec: the HTTP/1 server codec an upgrade
 * starts from, told when the upgrade takes place.
 */
public interface ConnectionListener {
    void channelActive(ChannelContext3 ctx);
}
