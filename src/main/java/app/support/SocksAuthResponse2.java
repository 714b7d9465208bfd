/*
 * SOCKS INIT response carrying one authentication scheme, which the constructor checks against
 * null through Preconditions2. encode hands the buffer's ensureMin the protocol version byte and
 * then the scheme byte, in that order.
 */
package app.support;

import io.netty.handler.codec.socks.SocksAuthScheme;
import io.netty.handler.codec.socks.SocksResponseType;

public final class SocksAuthResponse2 extends SocksResponseBase {
    private final SocksAuthScheme scheme;

    public SocksAuthResponse2(SocksAuthScheme scheme) {
        super(SocksResponseType.INIT);
        this.scheme = Preconditions2.checkNotNull(scheme, StringTable.decode(45230));
    }

    public SocksAuthScheme getScheme() {
        return this.scheme;
    }

    @Override
    public void encode(ReferenceCountedBuffer2 buffer) {
        buffer.ensureMin(this.getProtocolVersion().byteValue());
        buffer.ensureMin(this.scheme.byteValue());
    }
}
