package app.support;

import io.netty.handler.codec.socks.SocksAuthStatus;
import io.netty.handler.codec.socks.SocksResponseType;
import io.netty.handler.codec.socks.SocksSubnegotiationVersion;

public final class SocksAuthResponse extends SocksResponseBase {
    private final SocksAuthStatus authStatus;
    /**
     * Shared by every instance, so each response reports the username/password subnegotiation
     * version.
     */
    private static final SocksSubnegotiationVersion authVersion = SocksSubnegotiationVersion.AUTH_PASSWORD;

    /**
     * Constructs a Socks Auth Response
     *
     * @param authStatus The status for this response
     */
    public SocksAuthResponse(SocksAuthStatus authStatus) {
        super(SocksResponseType.AUTH);
        // A null status is rejected here, so encode never has to check for it.
        this.authStatus = Preconditions2.checkNotNull(authStatus, StringTable.decode(52927));
    }

    /**
     * Returns the {@link SocksAuthStatus} of this {@link SocksAuthResponse}
     *
     * @return The {@link SocksAuthStatus} of this {@link SocksAuthResponse}
     */
    public SocksAuthStatus getStatus() {
        return authStatus;
    }

    @Override
    public void encode(ReferenceCountedBuffer2 byteBuf) {
        // The wire format is exactly two bytes, the version first and then the status.
        byteBuf.writeByte(authVersion.byteValue());
        byteBuf.writeByte(authStatus.byteValue());
    }
}
