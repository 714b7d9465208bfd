package app.support;

/** Hidden-string accessor under the names its callers use; StringTable does the work. */
public class EncodedStrings {
    public static String decode(int index) {
        return StringTable.decode(index);
    }

    public static String get(int index) {
        return StringTable.decode(index);
    }
}
