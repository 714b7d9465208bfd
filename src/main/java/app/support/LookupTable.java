package app.support;

/**
 * Fixed list of name/value pairs stored flat: a name at each even index, its value right after it.
 */
public class LookupTable {

    final CharSequence[] entries;

    public LookupTable(CharSequence... entries) {
        if ((entries.length & 1) != 0) {
            throw new IllegalArgumentException();
        }
        this.entries = entries;
    }
}
