/*
 * Value key wrapping one long, with equality and hash based only on that value.
 */
package app.support;

public final class LongKey extends AbstractCardHelper {

    private final long value;

    public LongKey(final long value) {
        super();
        this.value = value;
    }

    public final long getValue() {
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null or non-LongKey argument fails this test and yields false.
        if (!(obj instanceof LongKey)) {
            return false;
        }
        final LongKey valueKey = (LongKey) obj;
        return value == valueKey.value;
    }

    @Override
    public int hashCode() {
        // Equal values give equal hashes, keeping hashCode consistent with equals.
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return StringTable.araToDouble(52716) + value + StringTable.araToDouble(52717);
    }
}
