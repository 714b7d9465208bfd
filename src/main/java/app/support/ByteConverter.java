/*
 * Provides static conversions between chars, shorts, longs and bytes, taking byte order from
 * PlatformSupport.littleEndian.
 */
package app.support;

public final class ByteConverter {

  private ByteConverter() {}

  static short packShort(char first, char second) {
    // Example: 'A' (0x41) and 'B' (0x42) give 0x4241 when little-endian and 0x4142 otherwise.
    return (short) (PlatformSupport.littleEndian ? (first | (second << 8))
        : ((first << 8) | second));
  }

  static byte[] longToAsciiBytes(long value) {
    return Long.toString(value).getBytes(CharsetCoders.charsetSix);
  }

  static byte[] shortToBytes(short num) {
    byte[] bytes = new byte[2];
    // In little-endian order the low byte goes at index 0; otherwise the high byte comes first.
    if (PlatformSupport.littleEndian) {
      bytes[1] = (byte) (num >> 8 & 0xff);
      bytes[0] = (byte) (num & 0xff);
    } else {
      bytes[0] = (byte) (num >> 8 & 0xff);
      bytes[1] = (byte) (num & 0xff);
    }
    return bytes;
  }
}
