/*
 * Pair of two strings, both required non-null, with value equality and a shared DEFAULT whose two
 * parts are the same decoded string.
 */
package app.support;

public final class StringPair {
    public static final StringPair DEFAULT;

    private final String first;
    private final String second;

    static {
        String value;
        // The assignment inside the call lets both arguments share one decoded value.
        DEFAULT = new StringPair(value = StringTable.decode(78950), value);
    }

    public StringPair(String first, String second) {
        this.first = Preconditions2.checkNotNull(first, StringTable.decode(78951));
        this.second = Preconditions2.checkNotNull(second, StringTable.decode(78952));
    }

    public String getFirst() {
        return this.first;
    }

    public String getSecond() {
        return this.second;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof StringPair)) {
            return false;
        }
        StringPair pair = (StringPair) other;
        return this.first.equals(pair.first) && this.second.equals(pair.second);
    }

    @Override
    public int hashCode() {
        // Yields 31 * (31 + hash(first)) + hash(second); for example, two zero hashes give 961.
        int result = this.first.hashCode() + 31;
        return result * 31 + this.second.hashCode();
    }

    @Override
    public String toString() {
        return this.first + StringTable.decode(78953) + this.second;
    }
}
