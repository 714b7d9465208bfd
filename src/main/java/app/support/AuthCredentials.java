package app.support;

import io.netty.handler.codec.socks.SocksRequestType;
import io.netty.handler.codec.socks.SocksSubnegotiationVersion;

import java.nio.charset.StandardCharsets;

/**
 * The SOCKS5 username/password subnegotiation request.
 */
public final class AuthCredentials extends SocksRequestMessage {
    private final String username;
    private final String password;

    public AuthCredentials(String username, String password) {
        super(SocksRequestType.AUTH);
        this.username = Preconditions2.checkNotNull(username, "username");
        this.password = Preconditions2.checkNotNull(password, "password");
    }

    /** Writes the subnegotiation version, then the username and the password, each after its length. */
    @Override
    public void encode(ReferenceCountedBuffer2 byteBuf) {
        byteBuf.writeByte(SocksSubnegotiationVersion.AUTH_PASSWORD.byteValue());
        byteBuf.writeByte(username.length());
        byteBuf.writeCharSequence(username, StandardCharsets.US_ASCII);
        byteBuf.writeByte(password.length());
        byteBuf.writeCharSequence(password, StandardCharsets.US_ASCII);
    }
}
