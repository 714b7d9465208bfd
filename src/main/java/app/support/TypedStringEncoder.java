/*
 * Writes a string into a buffer in a form chosen by the SeverityLevel byte. LOW and HIGH parse the
 * string as an IP address literal with Netty's NetUtil and write the raw bytes. MEDIUM writes the
 * string's characters with CharsetCoders.charsetSix. Any other type throws EncoderException. A
 * null string takes a separate path in each case.
 */
package app.support;

import io.netty.util.NetUtil;
import io.netty.handler.codec.EncoderException;

public final class TypedStringEncoder implements Codec2 {
    TypedStringEncoder() {
    }

    @Override
    public void encode(SeverityLevel type, String severityLevel, ReferenceCountedBuffer2 validation) throws Exception {
        // The type is matched by its byte value, not by identity.
        byte key = type.getValue();
        if (key == SeverityLevel.LOW.getValue()) {
            if (severityLevel != null) {
                // NetUtil gives 4 bytes for an IPv4 literal and 16 bytes for an IPv6 literal.
                byte[] input = NetUtil.createByteArrayFromIpAddressString(severityLevel);
                validation.writeArray(input);
            } else {
                validation.ensureWritable(0);
            }
        } else if (key == SeverityLevel.MEDIUM.getValue()) {
            if (severityLevel != null) {
                validation.ensureMin(severityLevel.length());
                validation.writeCharSequence(severityLevel, CharsetCoders.charsetSix);
            } else {
                validation.ensureMin(0);
            }
        } else if (key == SeverityLevel.HIGH.getValue()) {
            if (severityLevel != null) {
                byte[] input = NetUtil.createByteArrayFromIpAddressString(severityLevel);
                validation.writeArray(input);
            } else {
                // With a null string, HIGH writes two zero longs, which is 16 zero bytes, the size
                // of an IPv6 address.
                validation.writeLong(0);
                validation.writeLong(0);
            }
        } else {
            // The & 255 prints the type byte as unsigned, so a byte of -1 appears as 255.
            throw new EncoderException(StringTable.decode(9430) + (type.getValue() & 255));
        }
    }
}
