package app.support;

import io.netty.handler.codec.socks.SocksAuthScheme;
import io.netty.handler.codec.socks.SocksRequestType;

import java.util.List;

/**
 * The SOCKS5 initial request: the authentication schemes the client supports.
 */
public final class AuthSchemesRequest extends SocksRequestMessage {
    private final List<SocksAuthScheme> authSchemes;

    public AuthSchemesRequest(List<SocksAuthScheme> authSchemes) {
        super(SocksRequestType.INIT);
        this.authSchemes = Preconditions2.checkNotNull(authSchemes, "authSchemes");
    }

    /** Writes the version byte, the scheme count, then one byte per scheme. */
    @Override
    public void encode(ReferenceCountedBuffer2 byteBuf) {
        byteBuf.writeByte(getProtocolVersion().byteValue());
        byteBuf.writeByte(authSchemes.size());
        for (SocksAuthScheme authScheme : authSchemes) {
            byteBuf.writeByte(authScheme.byteValue());
        }
    }
}
