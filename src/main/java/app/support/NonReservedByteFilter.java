/*
 * AsciiString.isUpperCase covers only ASCII 'A' to 'Z', so lowercase letters, digits, punctuation
 * and bytes above 127 all match.
 */
package app.support;

import io.netty.util.AsciiString;

/**
 * Accepts every byte that AsciiString.isUpperCase rejects.
 */
public final class NonReservedByteFilter implements ByteMatcher2 {

    NonReservedByteFilter() {
    }

    @Override
    public boolean matches(byte bb) {
        return !AsciiString.isUpperCase(bb);
    }
}
