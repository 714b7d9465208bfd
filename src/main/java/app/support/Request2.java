package app.support;

import io.netty.handler.codec.DecoderException;
import io.netty.handler.codec.socksx.SocksVersion;
import io.netty.handler.codec.socksx.v5.Socks5CommandStatus;

/**
 * Decodes the SOCKS5 command response (netty's Socks5CommandResponseDecoder): version, status, a
 * reserved byte, the bound address type, address and port, emitted as one CommandResponse.
 * Afterwards it only forwards bytes.
 */
public class Request2 extends Socks5MessageDecoder {
    private final StringResolver resolver;

    public Request2() {
        this(StringResolver.DEFAULT);
    }

    public Request2(StringResolver resolver) {
        this.resolver = Preconditions2.checkNotNull(resolver, "addressDecoder");
    }

    @Override
    protected CommandResponse decodeMessage(ReferenceCountedBuffer2 in) throws Exception {
        final byte version = in.readByte();
        if (version != SocksVersion.SOCKS5.byteValue()) {
            throw new DecoderException("unsupported version: " + version + " (expected: "
                    + SocksVersion.SOCKS5.byteValue() + ')');
        }
        final Socks5CommandStatus status = Socks5CommandStatus.valueOf(in.readByte());
        // skip the reserved byte
        in.slice(1);
        final SeverityLevel addrType = SeverityLevel.fromValue(in.readByte());
        final String addr = resolver.resolve(addrType, in);
        final int port = BufferUtil.readUnsignedShort(in);
        return new CommandResponse(status, addrType, addr, port);
    }

    @Override
    protected CommandResponse failureMessage() {
        return new CommandResponse(Socks5CommandStatus.FAILURE, SeverityLevel.LOW, null, 0);
    }
}
