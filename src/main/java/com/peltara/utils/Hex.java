package com.peltara.utils;

/**
 * A utility class for hex byte conversion.
 */
public class Hex {

    /** Digits to lookup into for encoding. */
    public static final byte[] DIGITS = {
        '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c',
        'd', 'e', 'f'
    };

    /**
     * Encodes the input byte array.
     *
     * @param data The input data to encode.
     *
     * @return The encoded byte array.
     */
    public static byte[] encode(byte[] data) {
        return encode(data, 0, data.length);
    }

    /**
     * Encodes the input byte array.
     *
     * @param data The input data to encode.
     * @param off The offset to begin.
     * @param len The length of the data.
     *
     * @return The encoded byte array. Length = len * 2.
     */
    public static byte[] encode(byte[] data, int off, int len) {
        // Each input byte becomes two lowercase digits. For example, {0x1F, 0xA0} gives "1fa0".
        // Masking with 0x0F after the shift drops sign extension, so 0xA0 gives 'a','0'.
        byte[] hex = new byte[len * 2];
        // off + len must lie within data. With len 0, an empty array is returned.
        for (int i = off; i != len + off; i++) {
            int offset = (i - off) * 2;
            hex[offset] = DIGITS[(data[i] >> 4) & 0x0F];
            hex[offset + 1] = DIGITS[data[i] & 0x0F];
        }
        return hex;
    }

    /**
     * Converts a byte array into a hex encoded string.
     *
     * @param data The data to hex encode into a string.
     *
     * @return A hex encoded string representing the input data, or null if
     * the input is null.
     */
    public static String toHexString(byte[] data) {
        if (data == null)  {
            return null;
        }
        // The digits are all ASCII, so decoding with the default charset gives the same
        // characters.
        return new String(encode(data));
    }
}
