/*
 * SOCKS response of type UNKNOWN whose encode writes nothing to the buffer.
 */
package app.support;

import io.netty.handler.codec.socks.SocksResponseType;

public final class UnknownSocksResponse extends SocksResponseBase {
    public UnknownSocksResponse() {
        super(SocksResponseType.UNKNOWN);
    }

    @Override
    public void encode(final ReferenceCountedBuffer2 byteBuf) {
    }
}
