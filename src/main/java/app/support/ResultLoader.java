package app.support;

import io.netty.handler.codec.DecoderException;

/**
 * Decodes the SOCKS5 password authentication response (netty's Socks5PasswordAuthResponseDecoder):
 * the subnegotiation version 1 and a status byte, emitted as one PasswordAuthResponse. Afterwards
 * it only forwards bytes.
 */
public class ResultLoader extends Socks5MessageDecoder {

    @Override
    protected PasswordAuthResponse decodeMessage(ReferenceCountedBuffer2 in) {
        final byte version = in.readByte();
        if (version != 1) {
            throw new DecoderException("unsupported subnegotiation version: " + version + " (expected: 1)");
        }
        return new PasswordAuthResponse(ByteCode.fromByte(in.readByte()));
    }

    @Override
    protected PasswordAuthResponse failureMessage() {
        return new PasswordAuthResponse(ByteCode.MAX);
    }
}
