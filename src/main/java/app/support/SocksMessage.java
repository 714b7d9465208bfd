package app.support;

import io.netty.handler.codec.socks.SocksMessageType;
import io.netty.handler.codec.socks.SocksProtocolVersion;

/**
 * Base of the SOCKS messages: the message type, the protocol version (always SOCKS5) and the
 * subclass's encoding into a buffer.
 */
public abstract class SocksMessage {
    private final SocksMessageType type;
    private final SocksProtocolVersion protocolVersion = SocksProtocolVersion.SOCKS5;

    protected SocksMessage(SocksMessageType type) {
        this.type = Preconditions2.checkNotNull(type, "type");
    }

    public SocksMessageType type() {
        return this.type;
    }

    public SocksProtocolVersion getProtocolVersion() {
        return this.protocolVersion;
    }

    public abstract void encode(ReferenceCountedBuffer2 buf);
}
