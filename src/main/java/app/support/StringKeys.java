/*
 * Exposes six AsciiString values. Each comes from AsciiString.of over its own StringTable entry,
 * in declaration order, and every user reads the same field objects.
 */
package app.support;

import io.netty.util.AsciiString;

/**
 * Constant AsciiString keys built once at class load. The private constructor prevents instances.
 */
public final class StringKeys {

    public static final AsciiString baseKey = AsciiString.of(StringTable.decode(18978));

    public static final AsciiString firstKey = AsciiString.of(StringTable.decode(18979));
    public static final AsciiString secondKey = AsciiString.of(StringTable.decode(18980));
    public static final AsciiString thirdKey = AsciiString.of(StringTable.decode(18981));
    public static final AsciiString fourthKey = AsciiString.of(StringTable.decode(18982));
    public static final AsciiString sixthKey = AsciiString.of(StringTable.decode(18983));

    private StringKeys() {}
}
