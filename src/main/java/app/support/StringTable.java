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
     * Replaces the decoder with a newly created one.
     */
    public static void reset() {
        // Affects every later decode call, because decoder is a static field.
        decoder = createDecoder();
    }

    private static ProfileSource createDecoder() {
        // Reset swaps in an IntStringCache in place of the initial CountingResolver.
        return new IntStringCache(3397);
    }
}
