package app.support;

/**
 * Constant AsciiText keys built once at class load. The private constructor prevents instances.
 */
public final class StringKeys {

    public static final AsciiText baseKey = AsciiText.of(StringTable.decode(18978));

    public static final AsciiText firstKey = AsciiText.of(StringTable.decode(18979));
    public static final AsciiText secondKey = AsciiText.of(StringTable.decode(18980));
    public static final AsciiText thirdKey = AsciiText.of(StringTable.decode(18981));
    public static final AsciiText fourthKey = AsciiText.of(StringTable.decode(18982));
    public static final AsciiText sixthKey = AsciiText.of(StringTable.decode(18983));

    private StringKeys() {}
}
