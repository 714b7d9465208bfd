package com.peltara.javacommons.util;

import java.util.Arrays;

/**
 * String helpers shared by the SDK's modules.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** A string of count copies of c (empty when count is 0 or less). */
    public static String createCharacterString(char c, int count) {
        if (count <= 0) {
            return "";
        }
        char[] chars = new char[count];
        Arrays.fill(chars, c);
        return new String(chars);
    }
}
