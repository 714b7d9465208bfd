package com.peltara.utils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Utility class for common functions dealing with byte arrays and their
 * relationships to common primitives.
 */
public final class ByteUtils {

    /** Class logger instance. */
    private static final Logger LOG = LoggerFactory.getLogger(ByteUtils.class);

    /** Hex digit array to take value -> ascii representation in dump. */
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3',
                                              '4', '5', '6', '7',
                                              '8', '9', 'a', 'b',
                                              'c', 'd', 'e', 'f' };

    /**
     * Utility method to generate a hex dump of a byte buffer.
     *
     * Note: this reads with absolute indices starting at zero; the position
     * of the buffer is not taken into account.
     *
     * @param buf The buffer to dump.
     * @param len The maximum length to dump.
     *
     * @return The hex dump string based on the input buffer.
     */
    public static String toHex(ByteBuffer buf, int len)
    {
        int offset = 0;
        // Each line holds 32 bytes.
        final int linemax = 0x20;
        StringBuilder sb = new StringBuilder();

        while (len > 0)
        {
            StringBuilder hex = new StringBuilder();
            StringBuilder ascii = new StringBuilder();

            for (int i = 0; i < linemax && i < len; i += 1)
            {
                // Reads are absolute from index 0, so the buffer limit must cover len bytes, or
                // get throws.
                byte val = buf.get(i + offset);
                // Masking with 0xff before the shift stops sign extension. A byte of -1 prints as
                // "ff".
                hex.append(HEX_DIGITS[(0xff & val) >> 4]);
                hex.append(HEX_DIGITS[0xf & val]);
                // Only 0x21..0x7e are shown. Space and bytes of 0x80 and above, which are negative
                // here, print as '.'.
                ascii.append(val > 0x20 && val <= 0x7e ? (char)val : '.');
                hex.append(" ");
                ascii.append(" ");
            }
            // Only the final partial line is padded. With 5 bytes left, 27 ".." cells are added.
            if (len < linemax)
            {
                for (int i = 0; i < linemax - len; i += 1)
                {
                    hex.append(".. ");
                    ascii.append("  ");
                }
            }

            sb.append(String.format("%08x: | %s | %s |\n",
                    offset, hex.toString(), ascii.toString()));
            offset += linemax;
            // When len reaches zero or below, the loop ends. len <= 0 from the start gives an
            // empty string.
            len -= linemax;
        }

        return sb.toString();
    }


    /**
     * Utility method to generate a hex dump of the content of a byte array.
     *
     * @param arr The buffer to dump.
     * @param paylen The maximum length of the array to dump.
     * @param w The width of ascii per row dumped.
     * @param dispSpace True if the ascii dump should space out individual
     * bytes.
     * @return The hex dump string based on the content of the input byte
     * array.
     */
    public static String hexDump(byte[] arr, int paylen, int w,
            boolean dispSpace) {
        int len = paylen, offset = 0;
        StringBuilder sb = new StringBuilder();

        while (len > 0) {
            StringBuilder hex = new StringBuilder();
            StringBuilder ascii = new StringBuilder();
            // w must be positive. With w = 0, len never decreases and the loop does not end.
            for (int i = 0; i < w && i < len; i += 1) {
                byte val = arr[i + offset];
                hex.append(HEX_DIGITS[(0xff & val) >> 4]);
                hex.append(HEX_DIGITS[0xf & val]);
                // Unlike toHex, space 0x20 is printed as itself here.
                ascii.append((val >= 0x20 && val < 0x7f ? (char) val : '.'));
                hex.append(" ");
                if (dispSpace) {
                    ascii.append(" ");
                }
            }
            if (len < w) {
                for (int i = 0; i < w - len; i += 1) {
                    hex.append(".. ");
                    // Padding adds ". " to the ascii column whether or not dispSpace is set.
                    ascii.append(". ");
                }
            }

            sb.append(String.format("%08x: | %s | %s |\n",
                    offset, hex.toString(), ascii.toString()));
            offset += w;
            len -= w;
        }
        return sb.toString();
    }

    /**
     * Utility method to reverse the endianness of a 32 bit int.
     *
     * @param i The integer to swap the endianness of.
     * @return The integer with swapped endianness.
     */
    public static int reverseInt(int i) {
        // For example, 0x12345678 becomes 0x78563412. The masks remove the sign bits that >>
        // brings in.
        return ((((i) >> 24) & 0xff) | (((i) << 8) & 0xff0000)
                | (((i) >> 8) & 0xff00) | (((i) << 24) & 0xff000000));
    }

    /**
     * Utility method to reverse the endianness of a 16 bit short.
     *
     * @param s The short to swap the endianness of.
     * @return The short with swapped endianness.
     */
    public static short reverseShort(short s) {
        // For example, 0x1234 becomes 0x3412. The masks drop sign extension from the shift.
        return (short)((((s >> 8) & 0xff) | ((s << 8) & 0xff00)));
    }

    /**
     * Convenience method to read a little-endian short from a {@link
     * ByteBuffer} at an absolute offset. The buffer position is not changed.
     *
     * @param buffer The buffer to read from.
     * @param offset The offset to begin reading from.
     * @return The read {@link Short} as a 32 bit int from the input buffer.
     */
    public static int unsignedShortLE(ByteBuffer buffer, int offset) {
        int temp;
        // Bytes 0x34, 0x12 give 0x1234. The result is unsigned, from 0 to 65535, and offset is a
        // local copy.
        temp = (buffer.get(offset++) & 0xff);
        temp |= (buffer.get(offset++) << 8) & 0x00ff00;
        return temp;
    }

    /**
     * Convenience method to read a little-endian int from a {@link
     * ByteBuffer}.
     *
     * @param buffer The buffer to read from.
     * @param offset The offset to begin reading from.
     * @return The read {@link Integer} from the input buffer.
     */
    public static int readIntLE(ByteBuffer buffer, int offset) {
        int temp;
        // Bytes 78 56 34 12 give 0x12345678. The result is negative when the last byte is 0x80 or
        // more.
        temp = (buffer.get(offset++) & 0xff);
        temp |= (buffer.get(offset++) << 8) & 0xff00;
        temp |= (buffer.get(offset++) << 16) & 0xff0000;
        temp |= (buffer.get(offset++) << 24) & 0xff000000;
        return temp;
    }

    /**
     * Reads a little endian varint from the input stream.
     *
     * @param in The input stream to read a varint from.
     * @return The uint64 represention of the read variable int from the input
     * stream.
     * @throws IOException If underlying errors are encountered in reading the
     * stream.
     */
    public static long readVarint (InputStream in) throws IOException {
        long result = 0;
        int offset = 0;

        // Each byte adds 7 bits, low group first, while its high bit is set. Bytes 0xAC 0x02 give
        // 44 + (2 << 7) = 300.
        for (offset = 0; ; offset += 7) {
            long temp = in.read();
            if (temp == -1) {
                // End of stream on any byte, the first one included, throws rather than returning
                // a partial value.
                throw new IOException("EOF reached during decode");
            }
            // There is no byte limit. Java masks a long shift count to 6 bits, so an eleventh
            // byte, at shift 70, lands at bit 6.
            result |= ((temp & 0x7F) << offset);
            if ((temp & 0x80) == 0) {
                return result;
            }
        }
    }

}
