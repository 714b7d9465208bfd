package app.support;

import io.netty.handler.codec.socks.SocksResponseType;

public final class UnknownSocksResponse extends BaseSocksResponse {
    public UnknownSocksResponse() {
        super(SocksResponseType.UNKNOWN);
    }

    @Override
    public void writeTo(final ReferenceCountedBuffer2 byteBuf) {
    }
}
