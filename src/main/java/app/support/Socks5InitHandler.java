package app.support;

import io.netty.handler.codec.DecoderException;
import io.netty.handler.codec.socksx.SocksVersion;
import io.netty.handler.codec.socksx.v5.Socks5AuthMethod;

/**
 * Decodes the SOCKS5 initial request (netty's Socks5InitialRequestDecoder): one version byte, the
 * method count and the offered auth methods, emitted as one ImmutableItemList. Afterwards it only
 * forwards bytes.
 */
public class Socks5InitHandler extends Socks5MessageDecoder {

    @Override
    protected ImmutableItemList decodeMessage(ReferenceCountedBuffer2 in) {
        final byte version = in.readByte();
        if (version != SocksVersion.SOCKS5.byteValue()) {
            throw new DecoderException("unsupported version: " + version + " (expected: "
                    + SocksVersion.SOCKS5.byteValue() + ')');
        }
        final int methodCount = in.readByte() & 0xFF;
        final Socks5AuthMethod[] methods = new Socks5AuthMethod[methodCount];
        for (int i = 0; i < methodCount; i++) {
            methods[i] = Socks5AuthMethod.valueOf(in.readByte());
        }
        return new ImmutableItemList(methods);
    }

    @Override
    protected ImmutableItemList failureMessage() {
        return new ImmutableItemList(Socks5AuthMethod.NO_AUTH);
    }
}
