/*
 * Gives case-insensitive hashing, ordering and equality for TextBuffer values by turning each one
 * into a String with asString and then applying String's ignore-case rules.
 */
package app.support;

public final class HashCompareUtil {
    private HashCompareUtil() {
    }

    static int hashIgnoreCase(TextBuffer text) {
        return hashIgnoreCase(text.asString());
    }

    /**
     * Folds each code point as equalsIgnoreCase compares it, so names equal ignoring case hash alike.
     */
    static int hashIgnoreCase(String s) {
        int h = 0;
        for (int i = 0; i < s.length();) {
            int cp = s.codePointAt(i);
            // Mapping to upper case and then to lower case folds pairs such as 'A' and 'a' to one
            // value. For "Ab", h becomes 97 and then 31*97+98 = 3105. An empty string returns 0.
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(cp));
            // Advances by one or two chars, so a surrogate pair counts as one code point.
            i += Character.charCount(cp);
        }
        return h;
    }

    static int compareIgnoreCase(TextBuffer w1, TextBuffer w2) {
        return w1.asString().compareToIgnoreCase(w2.asString());
    }

    static boolean equalsIgnoreCase2(TextBuffer w1, TextBuffer w2) {
        return w1.asString().equalsIgnoreCase(w2.asString());
    }
}
