package app.support;

import io.netty.handler.codec.DecoderException;
import io.netty.util.NetUtil;

public final class StringDecoder implements StringResolver {

    private static final int      DEFAULT_FLAGS   = 0;

    static {
      NativeBridge.register(StringDecoder.class, 1398);
    }

    StringDecoder() {
    }

    public static String decode(int index) {
        return StringTable.decode(index);
    }

    @Override
    public String resolve(SeverityLevel length,
      ReferenceCountedBuffer2 buffer) throws Exception {

        // LOW yields the IPv4 text of a 4-byte int. MEDIUM reads a little-endian short length and then
        // that many characters. HIGH yields the IPv6 text of exactly 16 bytes.
        if (length == SeverityLevel.LOW) {
            int address = buffer.getIntAt(buffer.writableOffset());
            buffer.slice(4);
            return NetUtil.intToIpAddress(address);

        } else if (length == SeverityLevel.MEDIUM) {
            short len = buffer.getShortLE();
            String s = buffer.getStringAt(
              buffer.writableOffset(), len, CharsetCoders.charsetSix);
            // Advances past the string only after reading it, because getStringAt reads at
            // writableOffset.
            buffer.slice(len);
            return s;

        } else if (length == SeverityLevel.HIGH) {
            if (buffer.isContiguous()) {
                int offset = buffer.writableOffset();
                // Moves the position past the 16 bytes first, then reads them straight from the
                // backing array, shifted by its base offset, into IPv6 text.
                buffer.asReadOnly(offset + 16);
                return NetUtil.bytesToIpAddress(buffer.array(),
                  buffer.ensureCapacityValue() + offset, 16);

            } else {
                byte[] bytes = new byte[16];
                buffer.setBytesAt(buffer.writableOffset(), bytes);
                buffer.slice(16);
                return NetUtil.bytesToIpAddress(bytes);
            }

        } else {
            // Any other level is rejected, with its value masked to 0..255 in the message.
            throw new DecoderException(
              StringTable.decode(52773) + (length.getValue() & 0xFF));
        }
    }
}
