package app.support;

/**
 * Provides static access to the string decoder.
 */
public class StringTable {
    /**
     * The decoder instance.
     */
    static ProfileSource decoder = new CountingResolver();

    /**
     * Returns the decoded string at the given index.
     * 
     * @param paramInt The string index to decode
     * @return The decoded string.
     */
    public static String decode(int paramInt) {
        return decoder.getStringAt(paramInt);
    }

    /**
     * Replaces the decoder with a newly created one. The application's static block calls it
     * before any decode of its own.
     */
    public static void init() {
        // Affects every later decode call, because decoder is a static field.
        decoder = createDecoder();
    }

    private static ProfileSource createDecoder() {
        // Reset swaps in an IntStringCache in place of the initial CountingResolver.
        return new IntStringCache(3397);
    }

    // The other names the callers use for decode.
    public static String get(int paramInt) { return decode(paramInt); }
    public static String lookup(int paramInt) { return decode(paramInt); }
    public static String decrypt(int paramInt) { return decode(paramInt); }
    public static String readString(int paramInt) { return decode(paramInt); }
    public static String getString(int paramInt) { return decode(paramInt); }
    public static String decodeClinit(int paramInt) { return decode(paramInt); }
    public static String decodeStringTable0(int paramInt) { return decode(paramInt); }
    public static String araToDouble(int paramInt) { return decode(paramInt); }
    public static String a(int paramInt) { return decode(paramInt); }
}
