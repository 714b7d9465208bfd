package com.huawei.hms.feature.dynamic.certificate;

/**
 * Stand-in for the HMS hex encoder: two hex digits a byte, in upper or lower case.
 */
public final class HexUtils {
    private HexUtils() {
    }

    public static String toHexString(byte[] data, boolean upperCase) {
        String digits = upperCase ? "0123456789ABCDEF" : "0123456789abcdef";
        StringBuilder text = new StringBuilder(data.length * 2);
        for (byte value : data) {
            text.append(digits.charAt((value >> 4) & 0xF)).append(digits.charAt(value & 0xF));
        }
        return text.toString();
    }
}
