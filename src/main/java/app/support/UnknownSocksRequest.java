package app.support;

import io.netty.handler.codec.socks.SocksRequestType;

/**
 * A request that could not be decoded; it encodes to nothing.
 */
public final class UnknownSocksRequest extends SocksRequestMessage {
    public UnknownSocksRequest() {
        super(SocksRequestType.UNKNOWN);
    }

    @Override
    public void encode(ReferenceCountedBuffer2 byteBuf) {
    }
}
