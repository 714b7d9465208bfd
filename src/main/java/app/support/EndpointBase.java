package app.support;

import io.netty.handler.codec.socksx.SocksVersion;

/**
 * A SOCKS4a message (netty's AbstractSocks4Message): the decode result StatusHolder keeps, and
 * the version every such message reports.
 */
public abstract class EndpointBase extends StatusHolder implements VersionedSocksMessage {
    @Override
    public final SocksVersion getVersion() {
        return SocksVersion.SOCKS4a;
    }
}
